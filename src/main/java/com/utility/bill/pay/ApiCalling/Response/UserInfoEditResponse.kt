package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * Answer of a profile update: the user as stored after the change.
 */
data class UserInfoEditResponse(

	@field:SerializedName("data")
	val data: UserInfoData? = null,

	@field:SerializedName("success")
	val success: Boolean = false,

	@field:SerializedName("message")
	val message: String? = null
)
