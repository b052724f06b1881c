/* Stand-in for a PayU standing-instruction enum (SDK not served): the billing rule, read by name in ParcelCreator. */
package com.payu.paymentparamhelper.siparams.enums;

public enum d {
    MAX, EXACT
}
