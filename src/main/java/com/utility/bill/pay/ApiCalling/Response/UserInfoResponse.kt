package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * Answer of sign-in, profile and wallet details. success reads false when the key is absent.
 */
data class UserInfoResponse(

	@field:SerializedName("data")
	val data: UserInfoData? = null,

	@field:SerializedName("success")
	val success: Boolean = false,

	@field:SerializedName("message")
	val message: String? = null
)
