package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * One page of wallet history.
 */
data class WalletHistoryData(

	@field:SerializedName("is_next_page")
	val isNextPage: Boolean? = null,

	@field:SerializedName("wallet_history")
	val walletHistory: List<WalletHistoryItem>? = null
)
