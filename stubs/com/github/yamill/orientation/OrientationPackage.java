// Stand-in for the package of the React Native plug-in react-native-orientation, which compiles only against the
// real React Native; it offers no modules or views here.
package com.github.yamill.orientation;

import com.facebook.react.ReactPackage;

public class OrientationPackage implements ReactPackage {
}
