/*
 * Stand-in for EasyUpiPayment's PaymentStatusListener (library not served). UPIActivity declares it but starts
 * the UPI app itself and reads the answer in onActivityResult, so nothing calls through this interface.
 */
package dev.shreyaspatil.easyupipayment.listener;

/**
 * Empty here, while the library's listener declares onTransactionCompleted(TransactionDetails) and
 * onTransactionCancelled().
 */
public interface PaymentStatusListener {
}
