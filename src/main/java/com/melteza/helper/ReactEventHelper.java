/*
 * Keeps a ReactContext in a singleton created by the first init call. Any later init call leaves
 * the stored context unchanged.
 */
package com.melteza.helper;

import com.facebook.react.bridge.ReactContext;

/**
 * react事件处理类
 */
public class ReactEventHelper {
    private static ReactEventHelper mInstance = null;
    private ReactContext reactContext;

    /**
     * 初始化
     */
    public static void init(ReactContext reactContext) {
        // The double check under the class lock lets only one of several concurrent first calls
        // create the instance.
        if (mInstance == null) {
            synchronized (ReactEventHelper.class) {
                if (mInstance == null) {
                    mInstance = new ReactEventHelper(reactContext);
                }
            }
        }
    }

    /**
     * 构造方法
     */
    private ReactEventHelper(ReactContext reactContext) {
        this.reactContext = reactContext;
    }


}
