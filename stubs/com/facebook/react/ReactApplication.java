// Stand-in for React Native's ReactApplication (React Native is the host of this code and cannot run on this JVM).
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
