/*
 * Holds the account details returned after sign-up: name, referral code, numeric id and email,
 * each null when its key is absent.
 */
package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

data class SignUpData(
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("referral_code")
    val referralCode: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("email")
    val email: String? = null
)
