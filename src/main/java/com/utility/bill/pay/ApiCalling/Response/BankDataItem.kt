/*
 * One bank account entry decoded from JSON, with IFSC code, holder name, bank name, account number
 * and integer id; any missing key leaves null.
 */
package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

data class BankDataItem(

	@field:SerializedName("ifsc_code")
	val ifscCode: String? = null,

	@field:SerializedName("ac_holder_name")
	val acHolderName: String? = null,

	@field:SerializedName("bank_name")
	val bankName: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("ac_no")
	val acNo: String? = null
)
