/* Stand-in for a PayU standing-instruction enum (SDK not served): the billing cycle, read by name in ParcelCreator. */
package com.payu.paymentparamhelper.siparams.enums;

public enum b {
    DAILY, WEEKLY, MONTHLY, YEARLY, ONCE, ADHOC
}
