/* Stand-in for the PayU checkout UI's SavedCard (SDK not served): a saved option of a list. */
package com.payu.ui.view.fragments;

import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;

public class SavedCard extends PaymentOption {
    public SavedCard(String name, PaymentType paymentType) {
        super(name, paymentType);
    }
}
