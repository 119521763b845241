/*
 * Exposes native Android actions to JavaScript under the bridge name "ReactMethod". These actions
 * cover push-alias registration, chat connection and chat screens, opening activities, reading a
 * device id, and downloading and installing an APK update. The methods share no state of their
 * own: each reads the current activity or the application context when it is called. Results come
 * back to JavaScript in three ways: some methods settle a Promise, the update download emits
 * progress events, and the remaining methods return nothing.
 */
package com.melteza.module;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.melteza.activity.ClassScheduleActivity;
import com.melteza.constant.Constants;
import com.melteza.helper.AppSPHelper;
import com.melteza.helper.DeviceUuidFactory;
import com.melteza.helper.RongCloudHelper;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.maning.updatelibrary.InstallUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class ReactMethodModule extends ReactContextBaseJavaModule {

    /**
     * Returned by getName, so JavaScript reaches these methods as NativeModules.ReactMethod.
     */
    private static final String INTENT_MODULE_NAME = "ReactMethod";

    public ReactMethodModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void setJpushAlias(String alias) {
        // The alias is registered using the foreground activity as context, with the same fixed
        // value 1 that deleteJpushAlias passes.
        JPushInterface.setAlias(getCurrentActivity(), 1, alias);
    }

    @ReactMethod
    public void deleteJpushAlias() {
        JPushInterface.deleteAlias(getCurrentActivity(), 1);
    }

    @ReactMethod
    public void setRongCloudToken(String userId, String rongToken, final Promise promise) {
        // User id and token are persisted before connecting, so they stay stored even when the
        // connection later fails.
        AppSPHelper.getInstance().putUserId(userId);
        AppSPHelper.getInstance().putRongCloudToken(rongToken);
        // Each callback settles the promise: onSuccess resolves "success", a bad token rejects
        // with code "rongConnectStatus" and message "failed", and any other error rejects with the
        // same code and the error code's text.
        RongCloudHelper.getInstance().connect(rongToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                promise.reject("rongConnectStatus", "failed");
            }

            @Override
            public void onSuccess(String s) {
                promise.resolve("success");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                promise.reject("rongConnectStatus", String.valueOf(errorCode));
            }
        });
    }

    @ReactMethod
    public void disConnectRongCloud() {
        RongCloudHelper.getInstance().disconnect();
    }

    @ReactMethod
    public void startCustomerServerActivity(String targetId, String title) {
        // With no foreground activity the call returns silently, and JavaScript gets no error.
        if (getCurrentActivity() == null) return;
        RongIM.getInstance().startPrivateChat(getCurrentActivity(), targetId, title);
    }

    @ReactMethod
    public void startClassScheduleActivity() {
        if (getCurrentActivity() == null) return;
        getCurrentActivity()
                .startActivity(new Intent(getCurrentActivity(), ClassScheduleActivity.class));
    }

    @ReactMethod
    public void getDeviceUniqueId(final Promise promise) {
        // Uses the application context rather than the activity, so this resolves the UUID's
        // string form even when no activity is in front.
        promise.resolve(new DeviceUuidFactory(getReactApplicationContext()).getDeviceUuid().toString());
    }

    @ReactMethod
    public void startActivityByClassName(String activityClassName) {
        try {
            Activity currentActivity = getCurrentActivity();

            if (currentActivity != null) {
                // Expects a fully qualified class name; a lookup failure or a failure to start is
                // caught below and rethrown with the cause's message.
                Class activityClass = Class.forName(activityClassName);

                Intent intent = new Intent(currentActivity, activityClass);
                currentActivity.startActivity(intent);
            }
        } catch (Exception e) {
            // When there is no current activity, nothing is started and nothing is thrown; only
            // exceptions reach this branch.
            throw new JSApplicationIllegalArgumentException(
                    "Could not open the activity : " + e.getMessage());
        }
    }

    @ReactMethod
    public void updateApk(String apkUrl) {
        // The download uses a fixed file name and the save path from Constants, and nothing
        // happens until startDownload at the end of the chain.
        InstallUtils.with(getCurrentActivity())
                .setApkUrl(apkUrl)
                .setApkName("melteza_update")
                .setApkPath(Constants.ApkUpdate.APK_SAVE_PATH)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(String path) {
                        // On completion the downloaded file's path goes straight to the installer,
                        // and the install result is shown as a toast on the current activity.
                        InstallUtils.installAPK(getCurrentActivity(), path, new InstallUtils.InstallCallBack() {
                            @Override
                            public void onSuccess() {
                                Toast.makeText(getCurrentActivity(), "安装成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFail(Exception e) {
                                Toast.makeText(getCurrentActivity(), "安装失败:" + e.toString(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onLoading(long total, long current) {
                        // Both sizes are sent as strings, e.g. total 1048576 and current 524288
                        // give {"total":"1048576","progress":"524288"} on the
                        // "downloadApkProgress" event.
                        WritableMap _event = Arguments.createMap();
                        _event.putString("total", String.valueOf(total));
                        _event.putString("progress", String.valueOf(current));
                        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).
                                emit("downloadApkProgress", _event);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Unlike the install toasts, this one uses the application context, so it
                        // can show without a foreground activity.
                        Toast.makeText(getReactApplicationContext(), "下载失败:" + e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void cancle() {

                    }
                })
                .startDownload();
    }

    @Override
    public String getName() {
        return INTENT_MODULE_NAME;
    }

}
