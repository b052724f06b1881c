/*
 * Stand-in for the Cashfree SDK's CheckoutTask (SDK not served): the two tasks FetchResultHandler
 * starts once the UPI apps are known. The one built with the CheckoutRepository runs on its
 * executor and opens the quick checkout sheet with the customer's saved options (configBundle.e);
 * the one built with the UI handler runs on the main thread and lays out the payment-mode sections.
 */
package com.cashfree.pg.ui.hidden.checkout;

import androidx.appcompat.view.h;
import androidx.compose.ui.node.g;

import com.cashfree.pg.ui.hidden.dao.CheckoutRepository;
import com.cashfree.pg.ui.hidden.network.response.models.config.AppearanceConfig;

import java.util.ArrayList;
import java.util.List;

public final class CheckoutTask implements Runnable {
    public final Object owner;
    public final Object activity;
    public final Object configBundle;
    public final Object upiApps;
    public final Object appearanceConfig;
    public final List paymentModes;

    public CheckoutTask(CheckoutRepository repository, Object activity, List paymentModes, Object configBundle, Object upiApps, Object appearanceConfig) {
        this.owner = repository;
        this.activity = activity;
        this.paymentModes = paymentModes;
        this.configBundle = configBundle;
        this.upiApps = upiApps;
        this.appearanceConfig = appearanceConfig;
    }

    public CheckoutTask(h uiHandler, Object configBundle, Object activity, Object appearanceConfig, Object upiApps, List paymentModes) {
        this.owner = uiHandler;
        this.configBundle = configBundle;
        this.activity = activity;
        this.appearanceConfig = appearanceConfig;
        this.upiApps = upiApps;
        this.paymentModes = paymentModes;
    }

    @Override
    public void run() {
        CashfreeNativeCheckoutActivity checkout = (CashfreeNativeCheckoutActivity) activity;
        if (owner instanceof CheckoutRepository) {
            PaymentOptionsHolder holder = new PaymentOptionsHolder();
            holder.options = new ArrayList((List) ((g) configBundle).e);
            if (!holder.options.isEmpty()) {
                checkout.runOnUiThread(() -> checkout.showQuickCheckout(holder, (AppearanceConfig) appearanceConfig));
            }
        } else {
            checkout.showPaymentModes((g) configBundle, (AppearanceConfig) appearanceConfig, (ArrayList) upiApps, paymentModes);
        }
    }
}
