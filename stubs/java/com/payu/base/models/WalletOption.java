/* Stand-in for PayU's WalletOption (SDK not served): a wallet, paid from by the payer's phone number. */
package com.payu.base.models;

public class WalletOption extends PaymentOption {
    private String phoneNumber;

    public WalletOption(String walletName) {
        super(walletName, PaymentType.WALLET);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
