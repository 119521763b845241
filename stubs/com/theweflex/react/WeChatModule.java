// Stand-in for the WeChat React Native plug-in's module; the WeChat SDK is not here, so an
// intent handed back from WeChat is only logged.
package com.theweflex.react;

import android.content.Intent;
import android.util.Log;

public class WeChatModule {
    public static void handleIntent(Intent intent) {
        Log.i("WeChatModule", "handleIntent " + intent);
    }
}
