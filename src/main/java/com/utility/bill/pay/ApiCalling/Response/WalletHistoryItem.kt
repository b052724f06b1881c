package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * A wallet history row. type "Add" is a credit; status "2" success, "1" pending.
 * newid is the row key the server sends, by which the pager skips repeats; -11 marks the list's own refresh row.
 */
data class WalletHistoryItem @JvmOverloads constructor(

	@field:SerializedName("newid")
	var newid: Int,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("amount")
	val amount: Double? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("transaction_id")
	val transactionId: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null
)
