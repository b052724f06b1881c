/*
 * Holds the views of one quick-payment row and themes them once, when the holder is built. Text
 * takes the primary text colour, and the radio uses the navigation colour when checked and gray
 * when not. getModeTitle turns a PaymentMode into its display title from string resources. The
 * class implements SelectableHolder so it can sit in the adapter's boundHolders set.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.StringIds;
import com.cashfree.pg.ui.ViewIds;
import com.cashfree.pg.ui.api.view.CFNetworkImageView;

import java.util.Locale;

public final class QuickPaymentViewHolder extends RecyclerView.ViewHolder implements SelectableHolder {

    public final RelativeLayout appContainer;
    public final CFNetworkImageView appImage;
    public final TextView appName;
    public final TextView paymentNumber;
    public final TextView modeLabel;
    public final AppCompatRadioButton radioButton;
    public final CFTheme theme;

    public QuickPaymentViewHolder(View view, CFTheme theme) {
        super(view);

        appContainer = view.findViewById(ViewIds.quick_checkout_app);
        appImage = view.findViewById(ViewIds.app_img);
        appName = view.findViewById(ViewIds.app_name);
        paymentNumber = view.findViewById(ViewIds.tv_payment_no);
        modeLabel = view.findViewById(ViewIds.app_mode);
        radioButton = view.findViewById(ViewIds.rb_quick_checkout);
        this.theme = theme;

        int navButtonColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int deselectedButtonRadioButtonColor = Color.GRAY;
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());
        int[] radioButtonColorStates = new int[]{
                navButtonColor,
                deselectedButtonRadioButtonColor
        };
        // ColorStateList uses the first spec that matches, so a checked radio gets navButtonColor
        // and every unchecked one gets gray.
        int[][] radioButtonStates = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };
        appName.setTextColor(primaryTextColor);
        paymentNumber.setTextColor(primaryTextColor);
        modeLabel.setTextColor(primaryTextColor);
        radioButton.setSupportButtonTintList(new ColorStateList(radioButtonStates, radioButtonColorStates));
    }

    /**
     * Switches on the ordinal, so the titles depend on the declaration order of PaymentMode
     * constants. Ordinals 4, 5 and any unlisted value get the UPI title, upper-cased with
     * Locale.ROOT so the device language cannot change the casing.
     */
    public final String getModeTitle(PaymentMode mode) {
        switch (mode.ordinal()) {
            case 2:
                return itemView.getResources().getString(StringIds.cf_title_nb);
            case 6:
                return itemView.getResources().getString(StringIds.cf_title_wallet);
            case 7:
                return itemView.getResources().getString(StringIds.cf_title_pay_later);
            case 4:
            case 5:
            default:
                return itemView.getResources().getString(StringIds.cf_title_upi).toUpperCase(Locale.ROOT);
        }
    }

}
