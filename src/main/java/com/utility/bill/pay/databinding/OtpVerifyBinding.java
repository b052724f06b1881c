/*
 * Binds the same OTP entry, countdown, cancel and ok, loader and resend views as
 * OtpPasswordBinding, without the two password fields. mapBindings fills a 13-slot array from the
 * id table, and the constructor casts each slot to its view type. One dirty flag is set to 1 at
 * construction and cleared by executeBindings().
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import com.utility.bill.pay.ViewIds;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpVerifyBinding extends DataBindingBase {

    /**
     * With no password fields, otpView moves to slot 4 and tvSendAgain to slot 12, compared with 8
     * and 16 in OtpPasswordBinding. The constructor's indexes depend on these values.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.layContainer, 1);
        sViewsWithIds.put(ViewIds.textview_welcome, 2);
        sViewsWithIds.put(ViewIds.textview_description, 3);
        sViewsWithIds.put(ViewIds.otpView, 4);
        sViewsWithIds.put(ViewIds.OtpTimeRemainingLl, 5);
        sViewsWithIds.put(ViewIds.tvOtpTimeRemaining, 6);
        sViewsWithIds.put(ViewIds.laytwo, 7);
        sViewsWithIds.put(ViewIds.btnCancel, 8);
        sViewsWithIds.put(ViewIds.frameLayout, 9);
        sViewsWithIds.put(ViewIds.btnok, 10);
        sViewsWithIds.put(ViewIds.loaderAlertDialog, 11);
        sViewsWithIds.put(ViewIds.tvSendAgain, 12);

    }

    public OtpVerifyBinding(View view) {
        // 13 slots: the root at 0 plus 12 mapped ids.
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private OtpVerifyBinding(View view, Object[] bindings) {
        super(0, view, null);
        final LinearLayout OtpTimeRemainingLl = (LinearLayout) bindings[5];
        final TextView btnCancel = (TextView) bindings[8];
        final TextView btnok = (TextView) bindings[10];
        final FrameLayout frameLayout = (FrameLayout) bindings[9];
        final CardView layContainer = (CardView) bindings[1];
        final LinearLayout laytwo = (LinearLayout) bindings[7];
        final LottieAnimationView loaderAlertDialog = (LottieAnimationView) bindings[11];
        // The view under otpView must be the otptextview library's OtpTextView, and slot 11 must
        // be a LottieAnimationView.
        final OtpTextView otpView = (OtpTextView) bindings[4];
        final TextView textviewDescription = (TextView) bindings[3];
        final TextView textviewWelcome = (TextView) bindings[2];
        final TextView tvOtpTimeRemaining = (TextView) bindings[6];
        final TextView tvSendAgain = (TextView) bindings[12];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Written under the instance lock shared with executeBindings() and hasPendingBindings(), so hasPendingBindings() is true until executeBindings() runs.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only stores 0, and no view properties are set.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, -1 or 1, means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
