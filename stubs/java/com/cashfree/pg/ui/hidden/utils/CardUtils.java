/*
 * Stand-in for the Cashfree SDK's CardUtils (SDK not served): the known card brands, tried in
 * order, and the "MM/YY" expiry check: month 01 to 12, and not before the current month.
 */
package com.cashfree.pg.ui.hidden.utils;

import java.util.Calendar;
import java.util.Arrays;
import java.util.List;

public final class CardUtils {
    public static final List<CardType> cardTypes = Arrays.asList(CardType.VISA, CardType.MASTERCARD, CardType.AMEX, CardType.RUPAY);

    private CardUtils() {
    }

    public static boolean isValidExpiry(String expiry) {
        if (expiry == null || !expiry.matches("\\d\\d/\\d\\d")) {
            return false;
        }
        int month = Integer.parseInt(expiry.substring(0, 2));
        int year = 2000 + Integer.parseInt(expiry.substring(3, 5));
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year > currentYear || (year == currentYear && month >= currentMonth);
    }
}
