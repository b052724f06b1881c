// Stand-in for the PayU UPI SDK's base of its optional-module wrappers, merged under the minified name
// androidx.core.text.k (SDK not served): b holds the app's UPI callback, d(context, hash, key,
// credentials) asks the module whether it can pay. Called members only.
package androidx.core.text;

import android.content.Context;

public abstract class k {
    public final int kind;
    public Object b;

    public k(int kind) {
        this.kind = kind;
    }

    public abstract void d(Context context, String paymentOptionHash, String merchantKey, String userCredentials);
}
