package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * Answer of the wallet history call.
 */
data class WalletHistoryResponse(

	@field:SerializedName("data")
	val data: WalletHistoryData? = null,

	@field:SerializedName("success")
	val success: Boolean = false,

	@field:SerializedName("message")
	val message: String? = null
)
