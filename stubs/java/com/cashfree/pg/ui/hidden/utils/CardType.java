/*
 * Stand-in for the Cashfree SDK's CardType (SDK not served): card brands by number pattern (the
 * brands' published number ranges), with their card art. The SDK's art is not known, so every
 * known brand shows the generic card image; UNKNOWN has none.
 */
package com.cashfree.pg.ui.hidden.utils;

import com.utility.bill.pay.R;

import java.util.regex.Pattern;

public enum CardType {
    VISA("4\\d*", R.drawable.cf_ic_card),
    MASTERCARD("(5[1-5]|2[2-7])\\d*", R.drawable.cf_ic_card),
    AMEX("3[47]\\d*", R.drawable.cf_ic_card),
    RUPAY("(60|65|81|82|508)\\d*", R.drawable.cf_ic_card),
    UNKNOWN(".*", null);

    private final Pattern pattern;
    private final Integer frontResource;

    CardType(String regex, Integer frontResource) {
        this.pattern = Pattern.compile(regex);
        this.frontResource = frontResource;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public Integer getFrontResource() {
        return frontResource;
    }
}
