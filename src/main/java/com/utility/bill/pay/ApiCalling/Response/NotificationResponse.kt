package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * Answer of the notifications call.
 */
data class NotificationResponse(

	@field:SerializedName("data")
	val data: NotificationData? = null,

	@field:SerializedName("success")
	val success: Boolean = false,

	@field:SerializedName("message")
	val message: String? = null
)
