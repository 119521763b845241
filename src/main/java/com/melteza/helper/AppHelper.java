/*
 * Looks up the app's package name and the name of a process. The current process is found in
 * ActivityManager's list of running processes, and any process by its PID can be looked up by
 * reading its command line from /proc.
 */
package com.melteza.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 本APP相关信息的获取
 */
public final class AppHelper {
    /**
     * 获取APPPackageName
     *
     * @return
     */
    public static String getAppPackageName() {
        return AppUtils.getAppPackageName();
    }

    /**
     * <p>通过方式二获取进程名字</p>
     *
     * @param context
     * @return
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The own PID is matched against each running process. If none matches, the loop ends and
        // the method returns null.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }

        return null;
    }

    /***
     * <p>通过方式一获取进程名字</p>
     *
     * @param pid 进程ID
     * @return
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The arguments in cmdline are separated by NUL characters. trim removes trailing NULs
            // from the line read, because it strips every character up to U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
