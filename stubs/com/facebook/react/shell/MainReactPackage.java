// Stand-in for React Native's MainReactPackage (the core modules, which need the real host).
package com.facebook.react.shell;

import com.facebook.react.ReactPackage;

public class MainReactPackage implements ReactPackage {
}
