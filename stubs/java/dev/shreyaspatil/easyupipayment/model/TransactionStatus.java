/* Stand-in for EasyUpiPayment's TransactionStatus (library not served): the three states of a UPI payment. */
package dev.shreyaspatil.easyupipayment.model;

public enum TransactionStatus {
    FAILURE,
    SUCCESS,
    SUBMITTED
}
