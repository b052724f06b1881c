package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * One page of bill payments. isNextPage is null when the server leaves it out.
 */
data class PaymentHistoryData(

	@field:SerializedName("is_next_page")
	val isNextPage: Boolean? = null,

	@field:SerializedName("payment_history")
	val paymentHistory: List<PaymentHistoryItem>? = null
)
