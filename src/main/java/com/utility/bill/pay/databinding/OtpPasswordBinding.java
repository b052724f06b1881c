/*
 * Binds a layout with two password fields, an OTP entry view, a countdown row, cancel and ok
 * buttons, a Lottie loader and a resend text. mapBindings fills a 17-slot array from the id table,
 * and the constructor casts each slot to its view type. One dirty flag is kept under the instance
 * lock: construction sets it to 1 and requests a rebind, executeBindings() resets it to 0, and
 * hasPendingBindings() reports whether it is nonzero.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.utility.bill.pay.ViewIds;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpPasswordBinding extends DataBindingBase {

    /**
     * Maps view ids to slot indexes. passwordTextField and passwordInput sit at 4 and 5, and the
     * confirm pair at 6 and 7, so each TextInputLayout is one slot before its TextInputEditText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set (-1). The constructor replaces it with 1 before calling requestRebind().
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.layContainer, 1);
        sViewsWithIds.put(ViewIds.textview_welcome, 2);
        sViewsWithIds.put(ViewIds.textview_description, 3);
        sViewsWithIds.put(ViewIds.passwordTextField, 4);
        sViewsWithIds.put(ViewIds.passwordInput, 5);
        sViewsWithIds.put(ViewIds.confirmPasswordTextField, 6);
        sViewsWithIds.put(ViewIds.confirmpasswordInput, 7);
        sViewsWithIds.put(ViewIds.otpView, 8);
        sViewsWithIds.put(ViewIds.OtpTimeRemainingLl, 9);
        sViewsWithIds.put(ViewIds.tvOtpTimeRemaining, 10);
        sViewsWithIds.put(ViewIds.laytwo, 11);
        sViewsWithIds.put(ViewIds.btnCancel, 12);
        sViewsWithIds.put(ViewIds.frameLayout, 13);
        sViewsWithIds.put(ViewIds.btnok, 14);
        sViewsWithIds.put(ViewIds.loaderAlertDialog, 15);
        sViewsWithIds.put(ViewIds.tvSendAgain, 16);

    }

    public OtpPasswordBinding(View view) {
        // 17 is the root slot 0 plus 16 mapped ids, so the highest index read, 16 for tvSendAgain,
        // is in range.
        this(view, mapBindings(null, view, 17, null, sViewsWithIds));
    }

    private OtpPasswordBinding(View view, Object[] bindings) {
        super(0, view, null);
        final LinearLayout OtpTimeRemainingLl = (LinearLayout) bindings[9];
        final TextView btnCancel = (TextView) bindings[12];
        final TextView btnok = (TextView) bindings[14];
        // The text fields must be Material TextInputLayout and TextInputEditText; a plain EditText
        // under these ids would fail the cast.
        final TextInputLayout confirmPasswordTextField = (TextInputLayout) bindings[6];
        final TextInputEditText confirmpasswordInput = (TextInputEditText) bindings[7];
        final FrameLayout frameLayout = (FrameLayout) bindings[13];
        final CardView layContainer = (CardView) bindings[1];
        final LinearLayout laytwo = (LinearLayout) bindings[11];
        // The loader slot must hold a Lottie LottieAnimationView, and slot 8 must hold the
        // otptextview library's OtpTextView.
        final LottieAnimationView loaderAlertDialog = (LottieAnimationView) bindings[15];
        final OtpTextView otpView = (OtpTextView) bindings[8];
        final TextInputEditText passwordInput = (TextInputEditText) bindings[5];
        final TextInputLayout passwordTextField = (TextInputLayout) bindings[4];
        final TextView textviewDescription = (TextView) bindings[3];
        final TextView textviewWelcome = (TextView) bindings[2];
        final TextView tvOtpTimeRemaining = (TextView) bindings[10];
        final TextView tvSendAgain = (TextView) bindings[16];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // This runs under the instance lock, which executeBindings() and hasPendingBindings() also take. hasPendingBindings() stays true until executeBindings()
        // clears the flag.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag set in the constructor, and this override sets no view properties.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for both the initial -1 and the constructor's 1, and false only after
            // executeBindings() has stored 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
