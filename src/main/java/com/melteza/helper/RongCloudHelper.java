/*
 * Wraps RongIM connect and disconnect behind a singleton that init creates once with a Context.
 * getInstance returns null until init has run. connect only goes ahead in the process whose name
 * equals the package name.
 */
package com.melteza.helper;

import android.content.Context;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 融云相关处理
 */
public class RongCloudHelper {
    private static RongCloudHelper mInstance = null;
    private Context mContext;

    /**
     * 初始化
     */
    public static void init(Context context) {
        // The first context passed wins, and later init calls are ignored.
        if (mInstance == null) {
            synchronized (RongCloudHelper.class) {
                if (mInstance == null) {
                    mInstance = new RongCloudHelper(context);
                }
            }
        }
    }

    /**
     * 获取单例对象
     */
    public static RongCloudHelper getInstance() {
        return mInstance;
    }

    /**
     * 构造方法
     */
    private RongCloudHelper(Context context) {
        mContext = context;
    }

    /**
     * <p>断开链接</p>
     */
    public void disconnect() {
        RongIM.getInstance().disconnect();
    }

    /**
     * <p>连接服务器</p>
     */
    public void connect(String rongCloudToken, RongIMClient.ConnectCallback callback) {
        // In any other process, or when the name lookup returns null, nothing happens and the
        // callback is never invoked.
        if (AppHelper.getAppPackageName().equals(AppHelper.getCurProcessName(mContext))) {
            RongIM.connect(rongCloudToken, callback);
        }
    }

}
