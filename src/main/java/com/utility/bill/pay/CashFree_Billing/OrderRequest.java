/*
 * Gson model for the order body sent by CashFreeOrderApi.createOrder. It nests CustomerDetails as
 * customer_details and CashFreeEnvironment as order_meta. Fields are filled one setter at a time,
 * and useInrCurrency and clearOrderNote write fixed values instead of taking arguments.
 */
package com.utility.bill.pay.CashFree_Billing;

import com.google.gson.annotations.SerializedName;

public final class OrderRequest {
    @SerializedName("order_amount")
    private Double orderAmount;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("order_currency")
    private String orderCurrency;
    @SerializedName("customer_details")
    private CustomerDetails customerDetails;
    @SerializedName("order_meta")
    private CashFreeEnvironment orderMeta;
    @SerializedName("order_note")
    private String orderNote;

    public final void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    public final void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public final void useInrCurrency() {
        this.orderCurrency = "INR";
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setOrderMeta(CashFreeEnvironment orderMeta) {
        this.orderMeta = orderMeta;
    }

    public final void clearOrderNote() {
        // An empty note is serialized as an empty string, unlike a null field, which is left out.
        this.orderNote = "";
    }
}
