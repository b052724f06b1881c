/* Stand-in for the PayU checkout UI's Bank (SDK not served): a bank, wallet or UPI app of a list. */
package com.payu.ui.view.fragments;

import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;

public class Bank extends PaymentOption {
    public Bank(String name, PaymentType paymentType) {
        super(name, paymentType);
    }
}
