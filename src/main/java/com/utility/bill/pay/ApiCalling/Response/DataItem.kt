package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * A bill service (biller) the user can pay: name, short name, state and image file.
 */
data class DataItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("short_name")
	val shortName: String? = null,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("img")
	val img: String? = null
)
