/*
 * Lookup table from a PaymentMode ordinal to a case number: 1 to 6 for the six modes listed, with
 * every other mode left at 0. The array is sized from PaymentMode.values() when the class loads,
 * so any ordinal can index it.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import com.cashfree.pg.core.api.state.PaymentMode;

// Maps each PaymentMode ordinal to its case index
public abstract class PaymentModeOrdinalMap {
    public static final int[] $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode = new int[PaymentMode.values().length];

    static {
        // Each entry is set in its own try, so a constant missing from the runtime PaymentMode
        // throws NoSuchFieldError, which is caught. That leaves only its entry at 0 while the
        // others are still filled.
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.UPI_INTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.UPI_COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.NET_BANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.WALLET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.PAY_LATER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.CARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
