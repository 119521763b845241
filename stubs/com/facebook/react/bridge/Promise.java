// Stand-in for React Native's Promise: the answer a @ReactMethod gives JavaScript.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);
}
