// Stand-in for the app-bar offset listener under the minified name
// com.google.android.material.appbar.l (PayU CheckoutActivity's, not material code) whose field b,
// the activity, android.support.v4.os.d action 8 reads. Called members only.
package com.google.android.material.appbar;

public class l {
    public Object b;
}
