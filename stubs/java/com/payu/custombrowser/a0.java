// Stand-in for the PayU Custom Browser's string ids (minified name com.payu.custombrowser.a0) that
// android.support.v4.os.d action 7 names. Called members only.
package com.payu.custombrowser;

public final class a0 {
    public static int cb_check_visibility_cajs;
}
