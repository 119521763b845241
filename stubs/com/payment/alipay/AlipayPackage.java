// Stand-in for the package of the React Native Alipay payment plug-in, which compiles only against the
// real React Native; it offers no modules or views here.
package com.payment.alipay;

import com.facebook.react.ReactPackage;

public class AlipayPackage implements ReactPackage {
}
