package com.melteza;

import android.os.Bundle;

import com.facebook.react.ReactActivity;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shown before super.onCreate so the splash covers the screen before React Native starts
        // loading the JavaScript bundle.
        SplashScreen.show(this,true);//展示的第二个参数设置为 true ,以便图片显示在屏幕上方的状态栏部分
        super.onCreate(savedInstanceState);
    }


    /**
     * Returns the name of the main component registered from JavaScript. This is
     * used to schedule rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        return "MelteZa";
    }
}
