package com.melteza;

import java.io.File;

/**
 * Robolectric picks this application for the tests by its name. Robolectric leaves
 * nativeLibraryDir null, as no device does, and SoLoader.init needs it.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = new File(getApplicationInfo().dataDir, "lib").getPath();
        super.onCreate();
    }
}
