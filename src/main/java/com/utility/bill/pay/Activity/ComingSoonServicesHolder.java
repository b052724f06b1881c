/*
 * Holds a final reference to a ComingSoonServicesActivity that is set once in the constructor.
 */
package com.utility.bill.pay.Activity;

public final class ComingSoonServicesHolder {
    public final ComingSoonServicesActivity activity;

    public ComingSoonServicesHolder(ComingSoonServicesActivity comingSoonsServicesActivityObj) {
        this.activity = comingSoonsServicesActivityObj;
    }
}
