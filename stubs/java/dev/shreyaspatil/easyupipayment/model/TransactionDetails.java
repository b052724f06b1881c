/*
 * Stand-in for EasyUpiPayment's TransactionDetails (library not served): the fields of a UPI app's answer.
 * A payment counts as paid only when a test's own answer says SUCCESS; the app itself never makes one up.
 */
package dev.shreyaspatil.easyupipayment.model;

/**
 * The library's data class also offers getResponseCode, getApprovalReferenceNo,
 * getTransactionRefId and value equality, while this stub has only three getters and identity
 * equality.
 */
public final class TransactionDetails {
    private final String transactionId;
    private final String responseCode;
    private final String approvalReferenceNo;
    private final TransactionStatus transactionStatus;
    private final String transactionRefId;
    private final String amount;

    public TransactionDetails(String transactionId, String responseCode, String approvalReferenceNo,
                              TransactionStatus transactionStatus, String transactionRefId, String amount) {
        this.transactionId = transactionId;
        this.responseCode = responseCode;
        this.approvalReferenceNo = approvalReferenceNo;
        this.transactionStatus = transactionStatus;
        this.transactionRefId = transactionRefId;
        this.amount = amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return "TransactionDetails(transactionId=" + transactionId + ", responseCode=" + responseCode
                + ", approvalReferenceNo=" + approvalReferenceNo + ", transactionStatus=" + transactionStatus
                + ", transactionRefId=" + transactionRefId + ", amount=" + amount + ")";
    }
}
