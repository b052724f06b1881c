/* Stand-in for a PayU standing-instruction enum (SDK not served): the beneficiary account type, read by name in ParcelCreator. */
package com.payu.paymentparamhelper.siparams.enums;

public enum a {
    SAVINGS, CURRENT
}
