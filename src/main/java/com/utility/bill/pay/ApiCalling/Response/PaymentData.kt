package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * A bill payment as recorded by the server, with the wallet balance after it.
 */
data class PaymentData(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("bill_category_id")
	val billCategoryId: Int? = null,

	@field:SerializedName("customer_no")
	val customerNo: String? = null,

	@field:SerializedName("bill_type")
	val billType: String? = null,

	@field:SerializedName("amount")
	val amount: Double? = null,

	@field:SerializedName("total_amount")
	val totalAmount: Double? = null,

	@field:SerializedName("due_date")
	val dueDate: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("transaction_id")
	val transactionId: String? = null,

	@field:SerializedName("total_balance")
	val totalBalance: Double? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null
)
