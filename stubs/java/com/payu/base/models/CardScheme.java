/* Stand-in for PayU's CardScheme (SDK not served): the card networks the checkout tells apart by number. */
package com.payu.base.models;

public enum CardScheme {
    VISA, MAST, AMEX, RUPAY, UNKNOWN
}
