/*
 * Response envelope with a success flag, a message and an AppSettingData payload under the data
 * key; absent keys stay null.
 */
package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

data class AppSettingResponse(

	@field:SerializedName("data")
	val data: AppSettingData? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
)
