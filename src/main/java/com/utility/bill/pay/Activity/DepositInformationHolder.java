/*
 * Holds a final reference to a DepositInformation activity that is set once in the constructor.
 */
package com.utility.bill.pay.Activity;

public final class DepositInformationHolder {
    public final DepositInformation activity;

    public DepositInformationHolder(DepositInformation androidAdsSettingsActivityObj) {
        this.activity = androidAdsSettingsActivityObj;
    }
}
