package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the server reports it (sign-in, profile, wallet details).
 */
data class UserInfoData(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("full_name")
	val fullName: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("mobile")
	val mobile: String? = null,

	@field:SerializedName("referral_code")
	val referralCode: String? = null,

	@field:SerializedName("total_balance")
	val totalBalance: Double? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null
)
