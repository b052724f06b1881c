/*
 * Stand-in for the Cashfree SDK's CardType (SDK not served): card brands by number pattern, with
 * their card art. The brands and their art are not known, so only UNKNOWN is here (no art).
 */
package com.cashfree.pg.ui.hidden.utils;

import java.util.regex.Pattern;

public enum CardType {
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
