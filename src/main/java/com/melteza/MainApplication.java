/*
 * Sets up the process-wide application. It gives React Native its host, which lists the native
 * packages exposed to JavaScript, turns developer support off and names "index" as the entry
 * module. When the process starts, onCreate loads native libraries and starts crash reporting
 * through Bugly, Sentry and CrashHandler. It then initializes the utility library, the RongCloud
 * messaging client and JPush, and finally hands the current React context to ReactEventHelper.
 * Extending MultiDexApplication lets the app run with its classes split over several dex files.
 */
package com.melteza;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.reactnativejpush.JPushPackage;

import com.BV.LinearGradient.LinearGradientPackage;
import com.melteza.component.classSchedule.ClassScheduleReactPackage;
import com.melteza.component.smartRefresh.RefreshLayoutReactPackage;
import com.melteza.helper.AppHelper;
import com.melteza.helper.ReactEventHelper;
import com.melteza.helper.RongCloudHelper;
import com.melteza.listener.RongEventContext;
import com.melteza.module.ReactMethodPackage;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.brentvatne.react.ReactVideoPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.github.yamill.orientation.OrientationPackage;
import com.payment.alipay.AlipayPackage;
import com.react.rnspinkit.RNSpinkitPackage;
import com.tencent.bugly.crashreport.CrashReport;
import com.theweflex.react.WeChatPackage;

import io.rong.imkit.RongIM;
import io.rong.push.RongPushClient;
import io.sentry.Sentry;
import io.sentry.android.AndroidSentryClientFactory;

import java.util.Arrays;
import java.util.List;

import org.devio.rn.splashscreen.SplashScreenReactPackage;

public class MainApplication extends MultiDexApplication implements ReactApplication {

    /**
     * Both flags are passed unchanged to the JPushPackage constructor, and nothing else in this
     * class reads them.
     */
    private boolean SHUTDOWN_TOAST = true;
    private boolean SHUTDOWN_LOG = true;

    /**
     * Created once with the application and returned by getReactNativeHost, so every caller shares
     * the same host and React instance manager.
     */
    private final ReactNativeHost mReactNativeHost =
            new ReactNativeHost(this) {
                @Override
                public boolean getUseDeveloperSupport() {
                    // Returning false keeps React Native's developer tools off, so the JavaScript
                    // bundle is not loaded from a development server.
                    return false;
                }

                @Override
                protected List<ReactPackage> getPackages() {
                    // Each package registers native modules or view managers with the React
                    // instance, and MainReactPackage supplies the core set. Any native module that
                    // JavaScript asks for must appear in this list.
                    return Arrays.<ReactPackage>asList(
                            new MainReactPackage(),
                            new OrientationPackage(),
                            new ReactVideoPackage(),
                            new AlipayPackage(),
                            new WeChatPackage(),
                            new JPushPackage(SHUTDOWN_TOAST, SHUTDOWN_LOG),
                            new RNSpinkitPackage(),
                            new LinearGradientPackage(),
                            new RefreshLayoutReactPackage(),
                            new ReactMethodPackage(),
                            new SplashScreenReactPackage(),
                            new ClassScheduleReactPackage()
                    );
                }

                @Override
                protected String getJSMainModuleName() {
                    return "index";
                }
            };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SoLoader must be ready before React Native loads its native libraries.
        SoLoader.init(this, /* native exopackage */ false);
        initBugly();
        //初始化sentry错误上报
        Sentry.init("https://YOUR_SENTRY_KEY@sentry.io/YOUR_PROJECT_ID",
                new AndroidSentryClientFactory(this));
        CrashHandler.getInstance().init(getApplicationContext());
        Utils.init(this);
        initRongCloud();
        JPushInterface.init(this);
        //初始化react-native事件辅助类
        ReactEventHelper.init(getReactNativeHost().getReactInstanceManager().getCurrentReactContext());
    }

    private void initRongCloud() {
        // Compares the package name with the current process name, so the Huawei and Xiaomi push
        // registration happens only in the main process. RongIM.init below still runs in every
        // process.
        if (AppUtils.getAppPackageName().equals(AppHelper.getCurProcessName(this))) {
            // 只在主进程中注册华为、小米推送
            RongPushClient.registerHWPush(this);
            RongPushClient.registerMiPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        }

        RongIM.init(this);

        //监听上下文
        RongEventContext.init(this);

        //初始化RongCloudHelper工具类
        RongCloudHelper.init(this);
    }


    /**
     * 初始化腾讯bugly
     */
    private void initBugly() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = AppHelper.getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only the process whose name equals the package name, or whose name could not be found,
        // uploads reports. A process named "com.melteza:push", for example, gets false.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), strategy);
    }
}
