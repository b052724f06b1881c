/*
 * Shows a bottom sheet for picking a UPI app. onCreate inflates the UPI layout, styles the pay
 * button from the appearance config and theme, and fills a RecyclerView with an UpiAppAdapter over
 * the app list given at construction. The pay button's DispatchClickListener action 3 reads a
 * PaymentModeItem from the button's tag and starts a UPI intent payment through checkoutCallback's
 * host. The sheet can be dismissed with back or a tap outside it, and it expands once shown.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.CheckoutHostCallback;
import com.cashfree.pg.ui.hidden.network.response.models.config.AppearanceConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public final class UpiAppsDialog extends BottomSheetDialog {
    public final CheckoutHostCallback checkoutCallback;
    public final AppearanceConfig config;
    public final CFTheme theme;
    /**
     * The adapter receives this same list, not a copy, so later changes to it appear only after
     * the adapter is notified.
     */
    public final ArrayList upiApps;
    public MaterialButton payButton;

    public UpiAppsDialog(CashfreeNativeCheckoutActivity activity, ArrayList upiApps, AppearanceConfig config, CFTheme theme, CheckoutHostCallback checkoutCallback) {
        super(activity);
        this.upiApps = upiApps;
        this.checkoutCallback = checkoutCallback;
        this.config = config;
        this.theme = theme;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.cashfree.pg.ui.LayoutIds.cf_dialog_upi);
        MaterialButton button = (MaterialButton) findViewById(com.cashfree.pg.ui.ViewIds.btn_pay);
        this.payButton = button;
        com.bumptech.glide.d.j(button, this.config, this.theme);
        UpiAppAdapter upiAppAdapter = new UpiAppAdapter(this.theme, new androidx.core.app.h(this, 6));
        this.payButton.setOnClickListener(new DispatchClickListener(this, 3));
        upiAppAdapter.upiApps = this.upiApps;
        // The list is assigned before radioButtons is cleared and the adapter is notified, so it starts
        // from the new apps with no leftover buttons.
        upiAppAdapter.radioButtons.clear();
        upiAppAdapter.notifyDataSetChanged();
        RecyclerView recyclerView = (RecyclerView) findViewById(com.cashfree.pg.ui.ViewIds.upi_rv);
        recyclerView.setAdapter(upiAppAdapter);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Action 1 takes the default branch of ShowListener, which expands the sheet once shown.
        setOnShowListener(new ShowListener(1));
    }
}
