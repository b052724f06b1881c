/*
 * Holds five views that a refer screen binding resolves and passes up: back, copy and share
 * controls, plus the points text and the referral-code text. Each is a final field assigned once
 * in the constructor.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ReferBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The back button.
     */
    public final ImageView backButton;

    /**
     * The copy button.
     */
    public final RelativeLayout copyButton;

    /**
     * The share button.
     */
    public final ImageView shareButton;

    /**
     * The refer point text.
     */
    public final TextView referPointText;

    /**
     * The referral code text.
     */
    public final TextView referralCodeText;

    public ReferBaseBinding(View view, ImageView backButton, RelativeLayout copyButton, ImageView shareButton, TextView referPointText, TextView referralCodeText) {
        // Registers no binding component and zero local observable fields with ViewDataBinding.
        super(null, view, 0);
        // References are stored as given; a null argument becomes a null field.
        this.backButton = backButton;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.referPointText = referPointText;
        this.referralCodeText = referralCodeText;
    }
}
