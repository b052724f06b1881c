/*
 * Gson model for the customer_details block of a Cashfree order. Each setter fills one field,
 * except setDefaultPhone, which writes a fixed number instead of taking an argument.
 */
package com.utility.bill.pay.CashFree_Billing;

import com.google.gson.annotations.SerializedName;

public final class CustomerDetails {
    /**
     * A field that is never set stays null, and Gson's default settings leave null fields out of
     * the JSON.
     */
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("customer_email")
    private String customerEmail;
    @SerializedName("customer_phone")
    private String customerPhone;

    public final void setCustomerEmail(String email) {
        this.customerEmail = email;
    }

    public final void setCustomerId(String id) {
        this.customerId = id;
    }

    public final void setCustomerName(String name) {
        this.customerName = name;
    }

    public final void setDefaultPhone() {
        this.customerPhone = "9000000000";
    }
}
