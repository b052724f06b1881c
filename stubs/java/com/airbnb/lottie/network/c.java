// Stand-in for the class under the minified name com.airbnb.lottie.network.c (a merged holder, not
// Lottie code) whose ResourcesCompat.FontCallback android.support.v4.os.d action 4 reads.
// Called members only.
package com.airbnb.lottie.network;

public class c {
    public Object fontCallback;
}
