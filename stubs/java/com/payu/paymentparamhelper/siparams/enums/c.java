/* Stand-in for a PayU standing-instruction enum (SDK not served): the billing limit, read by name in ParcelCreator. */
package com.payu.paymentparamhelper.siparams.enums;

public enum c {
    ON, BEFORE, AFTER
}
