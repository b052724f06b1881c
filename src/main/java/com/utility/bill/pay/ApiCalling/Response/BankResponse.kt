/*
 * Response envelope whose data key holds a JSON array decoded into a list of BankDataItem, with a
 * success flag and message.
 */
package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

data class BankResponse(

	@field:SerializedName("data")
	val data: ArrayList<BankDataItem>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
)
