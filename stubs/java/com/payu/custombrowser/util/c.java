// Stand-in for the PayU Custom Browser's logger (minified name com.payu.custombrowser.util.c) that
// android.support.v4.os.d action 7 calls. Called members only.
package com.payu.custombrowser.util;

public class c {
    public static void c(String message) {
    }
}
