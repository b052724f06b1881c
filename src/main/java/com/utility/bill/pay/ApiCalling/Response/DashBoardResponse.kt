package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * Answer of the dashboard call.
 */
data class DashBoardResponse(

	@field:SerializedName("data")
	val data: DashBoardData? = null,

	@field:SerializedName("success")
	val success: Boolean = false,

	@field:SerializedName("message")
	val message: String? = null
)
