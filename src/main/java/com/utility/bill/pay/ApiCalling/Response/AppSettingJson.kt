/*
 * Holds app settings that Gson decodes from JSON; each field is bound to the key named in its
 * SerializedName.
 */
package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key absent from the JSON leaves its field null; the videoUrl
 * key is camelCase, unlike the others.
 */
data class AppSettingJson(

	@field:SerializedName("order_id")
	val orderId: String? = null,

	@field:SerializedName("merchant")
	val merchant: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("upi_id")
	val upiId: String? = null,

	@field:SerializedName("videoUrl")
	val videoUrl: String? = null,

	@field:SerializedName("is_upi_screen")
	val isUpiScreen: Boolean? = null
)
