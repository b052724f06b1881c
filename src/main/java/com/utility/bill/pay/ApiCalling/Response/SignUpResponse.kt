package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * Answer of sign-up: the new account with its own referral code.
 */
data class SignUpResponse(

	@field:SerializedName("data")
	val data: SignUpData? = null,

	@field:SerializedName("success")
	val success: Boolean = false,

	@field:SerializedName("message")
	val message: String? = null
)
