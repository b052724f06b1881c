package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * A notification row. newid is the list's own row marker (-11 for the refresh row).
 */
data class NotificationItem @JvmOverloads constructor(

	@field:SerializedName("newid")
	var newid: Int,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("image")
	val image: String? = null
)
