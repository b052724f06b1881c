package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * Answer of the bill payment call.
 */
data class PaymentResponse(

	@field:SerializedName("data")
	val data: PaymentData? = null,

	@field:SerializedName("success")
	val success: Boolean = false,

	@field:SerializedName("message")
	val message: String? = null
)
