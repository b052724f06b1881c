package com.utility.bill.pay.ApiCalling.Response

import com.google.gson.annotations.SerializedName

/**
 * Home screen content: banners, available services and coming-soon services.
 */
data class DashBoardData(

	@field:SerializedName("banner")
	val banner: List<BannerItem>? = null,

	@field:SerializedName("available_services")
	val availableServices: List<AvailableServicesItem>? = null,

	@field:SerializedName("coming_soon_services")
	val comingSoonServices: List<ComingSoonServicesItem>? = null
)
