package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * One page of notifications.
 */
data class NotificationData(

	@field:SerializedName("is_next_page")
	val isNextPage: Boolean? = null,

	@field:SerializedName("notification")
	val notification: List<NotificationItem>? = null
)
