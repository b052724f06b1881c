package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * App settings the server hands out (AppPreferences.getAppSettings()): gateway switches and keys, the UPI
 * merchant, cashback and reward figures, the privacy and terms URLs and the update mode.
 * The two is-flags and the update mode read false when the server leaves them out.
 */
data class AppSettingData(

	@field:SerializedName("cash_merchant_key")
	val cashMerchantKey: String? = null,

	@field:SerializedName("cash_solt_key")
	val cashSoltKey: String? = null,

	@field:SerializedName("json")
	val json: AppSettingJson? = null,

	@field:SerializedName("payu_old")
	val payuOld: Boolean? = null,

	@field:SerializedName("payu_new")
	val payuNew: Boolean? = null,

	@field:SerializedName("payu_old_solt_key")
	val payuOldSoltKey: String? = null,

	@field:SerializedName("payu_new_solt_key")
	val payuNewSoltKey: String? = null,

	@field:SerializedName("payu_new_merchant_key")
	val payuNewMerchantKey: String? = null,

	@field:SerializedName("razor_merchant_key")
	val razorMerchantKey: String? = null,

	@field:SerializedName("razor_pay")
	val razorPay: Boolean? = null,

	@field:SerializedName("upi")
	val upi: Boolean? = null,

	@field:SerializedName("upi_merchant")
	val upiMerchant: String? = null,

	@field:SerializedName("paytm")
	val paytm: Boolean? = null,

	@field:SerializedName("cash_free")
	val cashFree: Boolean? = null,

	@field:SerializedName("in_app_purchase")
	val inAppPurchase: Boolean? = null,

	@field:SerializedName("show_all_world")
	val showAllWorld: Boolean? = null,

	@field:SerializedName("outside_india")
	val outsideIndia: Boolean? = null,

	@field:SerializedName("upi_api")
	val upiApi: Boolean? = null,

	@field:SerializedName("is_show_purchase_entry_in_firebase")
	val isShowPurchaseEntryInFirebase: Boolean = false,

	@field:SerializedName("is_show_fail_purchase")
	val isShowFailPurchase: Boolean = false,

	@field:SerializedName("sender_reward_point")
	val senderRewardPoint: Int? = null,

	@field:SerializedName("app_update_type_immediate")
	val appUpdateTypeImmediate: Boolean = false,

	@field:SerializedName("privacy_policy")
	val privacyPolicy: String? = null,

	@field:SerializedName("terms_and_condition")
	val termsAndCondition: String? = null,

	@field:SerializedName("cashback")
	val cashback: Int? = null
)
