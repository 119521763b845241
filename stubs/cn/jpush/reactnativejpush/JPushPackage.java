// Stand-in for the package of the JPush React Native plug-in, which compiles only against the
// real React Native; it offers no modules or views here.
package cn.jpush.reactnativejpush;

import com.facebook.react.ReactPackage;

public class JPushPackage implements ReactPackage {
    public JPushPackage(boolean shutdownToast, boolean shutdownLog) {
    }
}
