// Stand-in for the package of the React Native plug-in react-native-video, which compiles only against the
// real React Native; it offers no modules or views here.
package com.brentvatne.react;

import com.facebook.react.ReactPackage;

public class ReactVideoPackage implements ReactPackage {
}
