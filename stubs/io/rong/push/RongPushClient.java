// Stand-in for RongCloud's RongPushClient (vendor push, a device service): registration is only
// logged.
package io.rong.push;

import android.content.Context;
import android.util.Log;

public class RongPushClient {
    public static void registerHWPush(Context context) {
        Log.i("RongPushClient", "registerHWPush");
    }

    public static void registerMiPush(Context context, String appId, String appKey) {
        Log.i("RongPushClient", "registerMiPush " + appId);
    }
}
