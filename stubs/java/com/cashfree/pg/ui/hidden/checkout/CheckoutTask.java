/*
 * Stand-in for the Cashfree SDK's CheckoutTask (SDK not served): the tasks that would build the
 * quick checkout sheet and the payment-mode sections once the UPI apps are known. This stand-in
 * builds nothing.
 */
package com.cashfree.pg.ui.hidden.checkout;

import androidx.appcompat.view.h;

import com.cashfree.pg.ui.hidden.dao.CheckoutRepository;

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
    }
}
