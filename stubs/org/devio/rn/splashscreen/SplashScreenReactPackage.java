// Stand-in for the package of the React Native plug-in react-native-splash-screen, which compiles only against the
// real React Native; it offers no modules or views here.
package org.devio.rn.splashscreen;

import com.facebook.react.ReactPackage;

public class SplashScreenReactPackage implements ReactPackage {
}
