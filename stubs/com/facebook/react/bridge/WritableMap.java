// Stand-in for React Native's WritableMap: event data sent to JavaScript.
package com.facebook.react.bridge;

public interface WritableMap {
    void putString(String key, String value);
}
