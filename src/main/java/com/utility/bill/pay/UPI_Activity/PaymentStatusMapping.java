/*
 * Builds a lookup table once, when the class loads, that turns a TransactionStatus ordinal into a
 * small case number: SUCCESS becomes 1, FAILURE 2 and SUBMITTED 3.
 */
package com.utility.bill.pay.UPI_Activity;

public abstract class PaymentStatusMapping {

    // Maps each status constant's ordinal to the case label used by the payment result switch
    public static final int[] statusSwitchMap;

    static {
        // The array is sized to the enum as it exists at runtime, so any constant not assigned
        // below keeps 0, and 0 matches no case.
        int[] map = new int[dev.shreyaspatil.easyupipayment.model.TransactionStatus.values().length];
        // Each assignment has its own try, so a constant missing at runtime skips only its own
        // slot, which stays 0.
        try {
            map[dev.shreyaspatil.easyupipayment.model.TransactionStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[dev.shreyaspatil.easyupipayment.model.TransactionStatus.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[dev.shreyaspatil.easyupipayment.model.TransactionStatus.SUBMITTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        statusSwitchMap = map;
    }
}
