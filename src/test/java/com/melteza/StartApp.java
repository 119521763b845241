package com.melteza;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example (README): launches MainActivity, after MainApplication.onCreate, and prints
 * what the React host built.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ReactInstanceManager manager = ((MainApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager();
        System.out.println("component: " + activity.getMainComponentName());
        for (NativeModule module : manager.getNativeModules()) {
            System.out.println("native module: " + module.getName());
        }
        for (ViewManager viewManager : manager.getViewManagers()) {
            System.out.println("view manager: " + viewManager.getName());
        }
    }
}
