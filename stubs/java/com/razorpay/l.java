// Stand-in for the Razorpay SDK class under the minified name com.razorpay.l that
// android.support.v4.os.d's last action passes to com.razorpay.k1.h. Called members only.
package com.razorpay;

public class l {
}
