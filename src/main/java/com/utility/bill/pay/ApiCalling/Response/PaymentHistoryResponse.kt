/*
 * Wraps the payment history reply as a success flag, a message and a PaymentHistoryData payload.
 */
package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a reply lacking any key.
 */
data class PaymentHistoryResponse(
    @SerializedName("data")
    val data: PaymentHistoryData? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
