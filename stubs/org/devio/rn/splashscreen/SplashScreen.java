// Stand-in for react-native-splash-screen's SplashScreen; the splash is only logged here.
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.util.Log;

public class SplashScreen {
    public static void show(Activity activity, boolean fullScreen) {
        Log.i("SplashScreen", "show " + activity.getClass().getSimpleName() + " fullScreen=" + fullScreen);
    }
}
