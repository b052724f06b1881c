package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * A wallet movement: a top-up, a deposit or a withdrawal, with the balance after it.
 */
data class MoneyData(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("amount")
	val amount: Double? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("transaction_id")
	val transactionId: String? = null,

	@field:SerializedName("total_balance")
	val totalBalance: Double? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null
)
