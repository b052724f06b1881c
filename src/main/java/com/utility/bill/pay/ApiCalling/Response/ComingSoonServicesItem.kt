/*
 * Entry with an image, a name and an integer id; it has the same fields as AvailableServicesItem
 * but is a separate type.
 */
package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

data class ComingSoonServicesItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
