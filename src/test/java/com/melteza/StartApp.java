/*
 * A Robolectric test with no assertions; it only prints the main component name and each native
 * module's and view manager's name.
 */
package com.melteza;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example (README): launches MainActivity, after MainApplication.onCreate, and prints
 * what the React host built.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ReactHost host = new ReactHost();
        System.out.println("component: " + host.activity.getMainComponentName());
        // With the stub ReactInstanceManager, these lists fill only in createReactContext, which
        // ReactActivity.onCreate calls; packages that offer nothing add no line.
        for (NativeModule module : host.manager.getNativeModules()) {
            System.out.println("native module: " + module.getName());
        }
        for (ViewManager viewManager : host.manager.getViewManagers()) {
            System.out.println("view manager: " + viewManager.getName());
        }
    }
}
