/*
 * Holds app-wide constants, such as the APK update folder under external storage.
 */
package com.melteza.constant;

import android.os.Environment;

public interface Constants {
    /**
     * APK更新相关常量
     */
    interface ApkUpdate {
        /**
         * apk存放的路径
         */
        String APK_SAVE_PATH = Environment.getExternalStorageDirectory() + "/MelteZaUpdateAPK";
    }
}
