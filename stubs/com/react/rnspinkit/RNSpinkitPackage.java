// Stand-in for the package of the React Native plug-in react-native-spinkit, which compiles only against the
// real React Native; it offers no modules or views here.
package com.react.rnspinkit;

import com.facebook.react.ReactPackage;

public class RNSpinkitPackage implements ReactPackage {
}
