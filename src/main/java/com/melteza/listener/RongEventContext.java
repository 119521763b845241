/*
 * The first init call builds one shared instance inside a lock on the class, with a second null
 * check so racing first calls create only one; later calls leave its Context unchanged.
 */
package com.melteza.listener;

import android.content.Context;

/**
 * 融云事件监听上下文
 */
public class RongEventContext {
    private static RongEventContext mInstance = null;
    private Context mContext;

    /**
     * 初始化，只保留第一次传入的上下文
     */
    public static void init(Context context) {
        if (mInstance == null) {
            synchronized (RongEventContext.class) {
                if (mInstance == null) {
                    mInstance = new RongEventContext(context);
                }
            }
        }
    }

    private RongEventContext(Context context) {
        mContext = context;
    }
}
