// Stand-in for React Native's ReadableArray: the arguments JavaScript sends with a command.
package com.facebook.react.bridge;

public interface ReadableArray {
    String getString(int index);
}
