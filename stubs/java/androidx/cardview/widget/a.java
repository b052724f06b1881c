// Stand-in for the class under the minified name androidx.cardview.widget.a (not CardView code: the
// minified build merged PayU analytics helpers and small callbacks into it by an int kind).
// com.bumptech.glide.load.m uses kind 0, Glide's Option.EMPTY_UPDATER, which updates nothing.
// The statics are the PayU checkout's analytics events; analytics are not kept here, so they send
// nothing. Called members only.
package androidx.cardview.widget;

import android.content.Context;

import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;

import org.json.JSONObject;

import java.security.MessageDigest;

public class a implements com.bumptech.glide.load.l {
    public a(int kind, int unused) {
    }

    @Override
    public void d(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    public static void r(Context context, String value, String key) {
    }

    public static void u(Context context, String label, boolean manageMode) {
    }

    public static void s(Context context, String value, String key, int step) {
    }

    public static void q(Context context, String errorMessage) {
    }

    public static void p(Context context, PaymentType paymentType, String option, String extra, boolean saved) {
    }

    public static void o(Context context, PaymentOption option, String verificationMode) {
    }

    /** A new analytics event to fill in. */
    public static JSONObject l() {
        return new JSONObject();
    }

    public static void w(Context context, JSONObject event) {
    }
}
