/*
 * Turns the raw reply string of a UPI app into a TransactionDetails: it splits the reply into
 * key-value pairs, maps the Status value to a TransactionStatus, and passes the caller's amount
 * through unchanged.
 */
package com.google.android.play.core.appupdate;

import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

import java.util.HashMap;
import java.util.Locale;

/**
 * The app's own reader of a UPI app's answer, for UPIActivity.
 * The answer is a query string such as
 * "txnId=T1&responseCode=00&Status=SUCCESS&txnRef=TID1&ApprovalRefNo=R1"; key case does not
 * matter. Status SUCCESS and SUBMITTED keep their meaning; anything else, or no status at all,
 * is a failure.
 */
public final class UpiResponseParser {
    /**
     * Not instantiable; only the static parse is used.
     */
    private UpiResponseParser() {
    }

    public static TransactionDetails parse(String response, String amount) {
        HashMap<String, String> values = new HashMap<>();
        for (String pair : response.split("&")) {
            int equals = pair.indexOf('=');
            // Pairs with no '=' or with an empty key (index 0) are skipped. Only the first '='
            // splits, so any later '=' stays in the value.
            if (equals > 0) {
                // Lowercased keys make "TxnId" and "txnid" the same entry; if a key repeats, the
                // later value overwrites the earlier one.
                values.put(pair.substring(0, equals).trim().toLowerCase(Locale.ROOT), pair.substring(equals + 1).trim());
            }
        }
        String status = values.get("status");
        TransactionStatus transactionStatus = TransactionStatus.FAILURE;
        if ("SUCCESS".equalsIgnoreCase(status)) {
            transactionStatus = TransactionStatus.SUCCESS;
        } else if ("SUBMITTED".equalsIgnoreCase(status)) {
            transactionStatus = TransactionStatus.SUBMITTED;
        }
        // A missing key gives a null field. A null response would already have thrown
        // NullPointerException at split.
        return new TransactionDetails(values.get("txnid"), values.get("responsecode"), values.get("approvalrefno"),
                transactionStatus, values.get("txnref"), amount);
    }
}
