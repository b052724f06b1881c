/*
 * Stand-in for PayU's BaseApiLayer (SDK not served; PayU is a billing service): what the checkout screens ask of
 * PayU. It takes no money: a payment made in the screens answers "not paid" to the app (see CheckoutActivity);
 * IFSC, eligibility and image look-ups answer nothing found. The options it lists are a fixed plain set: cards,
 * five banks, UPI by UPI ID, three wallets and one EMI lender, plus the payer's saved cards when a test gave some.
 */
package com.payu.base.models;

import com.payu.ui.model.adapters.CardImageCallback;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.fragments.Bank;
import com.payu.ui.viewmodel.CardEligibilityViewModel;
import com.payu.ui.viewmodel.CardPaymentViewModel;

import java.util.ArrayList;
import java.util.Arrays;

public class BaseApiLayer {
    private final PayUPaymentParams payUPaymentParams;
    private final BaseConfig config = new BaseConfig();
    private final ArrayList<SavedCardOption> savedCards;

    public BaseApiLayer(PayUPaymentParams payUPaymentParams, ArrayList<SavedCardOption> savedCards) {
        this.payUPaymentParams = payUPaymentParams;
        this.savedCards = savedCards;
    }

    public PayUPaymentParams getPayUPaymentParams() {
        return payUPaymentParams;
    }

    public BaseConfig getConfig() {
        return config;
    }

    public void makePayment(PaymentModel paymentModel, Object extras) {
        CheckoutActivity.paymentMade(paymentModel);
    }

    /** The look-up finds no branch for the code. */
    public void fetchIFSCDetails(String ifsc, CardPaymentViewModel viewModel) {
        viewModel.onIfscDetails(null);
    }

    /** The look-up finds no eligibility for the payer. */
    public void verifyEligibilityAPI(EMIOption emiOption, CardEligibilityViewModel viewModel) {
        viewModel.onEligibility(false);
    }

    /** The look-up finds no logo; the placeholder stays. */
    public void getImageForPaymentOption(ImageParam imageParam, CardImageCallback callback) {
        callback.onImageNotFound(imageParam.getPlaceholder());
    }

    public ArrayList<SavedCardOption> getSavedCards() {
        return savedCards;
    }

    /** The other options of the payment options screen. */
    public ArrayList<PaymentOption> getOtherOptions() {
        return new ArrayList<>(Arrays.asList(new PaymentOption("Cards", PaymentType.CARD),
                new PaymentOption("Net Banking", PaymentType.NB), new PaymentOption("UPI", PaymentType.UPI),
                new PaymentOption("Wallets", PaymentType.WALLET), new PaymentOption("EMI", PaymentType.EMI)));
    }

    /** The banks of net banking, the wallets, or the UPI ways, by kind. */
    public ArrayList<PaymentOption> getOptionsOf(PaymentType paymentType) {
        ArrayList<PaymentOption> options = new ArrayList<>();
        if (paymentType == PaymentType.NB) {
            for (String name : new String[]{"State Bank of India", "HDFC Bank", "ICICI Bank", "Axis Bank",
                    "Kotak Mahindra Bank"}) {
                options.add(new Bank(name, PaymentType.NB));
            }
        } else if (paymentType == PaymentType.WALLET) {
            for (String name : new String[]{"Amazon Pay", "Mobikwik", "Airtel Money"}) {
                options.add(new Bank(name, PaymentType.WALLET));
            }
        } else if (paymentType == PaymentType.UPI) {
            UPIOption byUpiId = new UPIOption();
            byUpiId.setPaymentType(PaymentType.VPA);
            options.add(byUpiId);
        }
        return options;
    }

    /** The EMI lenders and their tenures. */
    public ArrayList<EMIOption> getEmiOptions() {
        return new ArrayList<>(Arrays.asList(new EMIOption("Bajaj Finserv", 3), new EMIOption("Bajaj Finserv", 6)));
    }
}
