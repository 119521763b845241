/*
 * Logs each uncaught exception, with its thread's name and stack trace, under the CrashHandler
 * tag, then forwards it to the default handler that was in place before init. getInstance lazily
 * builds the one shared instance, and uncaught exceptions reach it only after init has run.
 */
package com.melteza;

import android.content.Context;
import android.util.Log;

/**
 * 全局未捕获异常处理：记录崩溃日志，再交给之前的默认处理器。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static CrashHandler mInstance = null;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    /**
     * 单例
     */
    public static CrashHandler getInstance() {
        if (mInstance == null) {
            synchronized (CrashHandler.class) {
                if (mInstance == null) {
                    mInstance = new CrashHandler();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化：保存之前的默认处理器，并将自己设为默认处理器
     */
    public void init(Context context) {
        // This must be read before the next line replaces it; reversed, this instance would
        // forward to itself and recurse.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "应用崩溃，线程: " + thread.getName(), throwable);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
