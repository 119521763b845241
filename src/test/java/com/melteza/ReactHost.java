package com.melteza;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * What the JavaScript side would do in the tests: start MainActivity, reach the native modules and
 * view managers that the React host built, create views and read the events sent to JS.
 */
final class ReactHost {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final ReactInstanceManager manager = ((MainApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager();

    @SuppressWarnings("unchecked")
    <T extends NativeModule> T nativeModule(String name) {
        for (NativeModule module : manager.getNativeModules()) {
            if (module.getName().equals(name)) return (T) module;
        }
        throw new AssertionError("no native module " + name);
    }

    @SuppressWarnings("unchecked")
    <T extends ViewManager> T viewManager(String name) {
        for (ViewManager viewManager : manager.getViewManagers()) {
            if (viewManager.getName().equals(name)) return (T) viewManager;
        }
        throw new AssertionError("no view manager " + name);
    }

    ThemedReactContext themedContext() {
        return new ThemedReactContext((ReactApplicationContext) manager.getCurrentReactContext(), activity);
    }

    /** The messages logged under a tag, oldest first. */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The calls JS received through RCTDeviceEventEmitter, as "emit[name, data]". */
    static List<String> jsEvents() {
        return logs("RCTDeviceEventEmitter");
    }

    static List<View> findAll(View root, Predicate<View> predicate) {
        List<View> found = new ArrayList<>();
        if (predicate.test(root)) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), predicate));
            }
        }
        return found;
    }
}
