// Stand-in for the package of the React Native plug-in react-native-linear-gradient, which compiles only against the
// real React Native; it offers no modules or views here.
package com.BV.LinearGradient;

import com.facebook.react.ReactPackage;

public class LinearGradientPackage implements ReactPackage {
}
