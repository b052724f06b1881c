/*
 * One available service, decoded from JSON, with an image, a name and an integer id; missing keys
 * give null.
 */
package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

data class AvailableServicesItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
