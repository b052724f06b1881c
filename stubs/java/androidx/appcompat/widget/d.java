/*
 * Stand-in for a Cashfree checkout SDK listener (SDK not served) that the minified build filed
 * under androidx.appcompat.widget.d: kind 3 ends the failure reveal of PaymentWaitDialog. This
 * stand-in does nothing when the animation ends.
 */
package androidx.appcompat.widget;

import android.animation.AnimatorListenerAdapter;

public final class d extends AnimatorListenerAdapter {
    public final Object dialog;
    public final int kind;

    public d(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }
}
