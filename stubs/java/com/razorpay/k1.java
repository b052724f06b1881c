// Stand-in for the Razorpay SDK class under the minified name com.razorpay.k1 whose h(int, l)
// android.support.v4.os.d's last action calls. Called members only.
package com.razorpay;

public class k1 {
    public void h(int code, l payload) {
    }
}
