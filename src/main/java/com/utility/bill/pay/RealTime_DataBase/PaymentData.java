/*
 * Plain record of one UPI top-up attempt for the realtime database, filled in through its public
 * fields and read back the same way, with toString() giving a short line for logs.
 */
package com.utility.bill.pay.RealTime_DataBase;

/**
 * One top-up attempt as the UPI screen records it in the realtime database: the amount and the
 * user, the payment settings in force, and the outcome (status, the UPI app's answer, the gateway,
 * the entry's key and time). Public fields and a no-argument constructor, as the database needs.
 */
public final class PaymentData {
    public String amount_add;
    public String email_add;
    public Boolean allow_payu_old;
    public Boolean allow_payu_new;
    public String payu_salt_old;
    public String payu_salt_new;
    public String razoy_key;
    public Boolean allow_razor_pay;
    public Boolean allow_upi;
    public String upi_status;
    public Boolean allow_paytm;
    public Boolean allow_cashfree;
    public String cashFlow_key;
    public Boolean in_App_Purchase;
    public Boolean show_All_World;
    public Boolean is_Outside_Stock_Working;
    public Boolean upi_Status_Api;
    public String responseLog;
    public String status;
    public String payment_type;
    public String entryKey;
    public String dateTime;

    public PaymentData() {
    }

    @Override
    public String toString() {
        // The text holds only the amount, user, status, gateway, entry key, time and the UPI app's
        // answer. The payment settings, salts and keys are left out, so logging this object never
        // prints them.
        return "PaymentData{amount_add=" + amount_add + ", email_add=" + email_add + ", status=" + status
                + ", payment_type=" + payment_type + ", entryKey=" + entryKey + ", dateTime=" + dateTime
                + ", responseLog=" + responseLog + "}";
    }
}
