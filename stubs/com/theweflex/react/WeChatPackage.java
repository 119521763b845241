// Stand-in for the package of the React Native plug-in react-native-wechat, which compiles only against the
// real React Native; it offers no modules or views here.
package com.theweflex.react;

import com.facebook.react.ReactPackage;

public class WeChatPackage implements ReactPackage {
}
