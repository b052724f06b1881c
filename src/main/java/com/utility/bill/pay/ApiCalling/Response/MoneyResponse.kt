package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * Answer of withdraw, deposit and top-up calls.
 */
data class MoneyResponse(

	@field:SerializedName("data")
	val data: MoneyData? = null,

	@field:SerializedName("success")
	val success: Boolean = false,

	@field:SerializedName("message")
	val message: String? = null
)
