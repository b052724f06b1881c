/*
 * Describes one payment history record parsed from JSON, with each property bound to its JSON key
 * through @SerializedName. Only newid must be passed to the constructor; every other field
 * defaults to null, and all fields except newid are read-only.
 */
package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

data class PaymentHistoryItem @JvmOverloads constructor(
    @SerializedName("newid")
    var newid: Int,
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("short_name")
    val short_name: String? = null,
    @SerializedName("customer_no")
    val customerNo: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("gateway_saltkey")
    val gatewaySaltkey: String? = null,
    @SerializedName("payment_gateway")
    val paymentGateway: String? = null,
    @SerializedName("due_date")
    val dueDate: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("gateway_merchantkey")
    val gatewayMerchantkey: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("purchase_expire_time")
    val purchaseExpireTime: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("bill_type")
    val billType: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("state_board")
    val stateBoard: String? = null,
    @SerializedName("purchase_time")
    val purchaseTime: String? = null,
    @SerializedName("plan")
    val plan: String? = null,
    @SerializedName("refund")
    val refund: String? = null,
    @SerializedName("status")
    val status: String? = null
)
