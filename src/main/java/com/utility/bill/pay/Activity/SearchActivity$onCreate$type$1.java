package com.utility.bill.pay.Activity;

import com.google.gson.reflect.TypeToken;
import com.utility.bill.pay.ApiCalling.Response.AvailableServicesItem;

import java.util.ArrayList;

/**
 * Captures ArrayList<AvailableServicesItem> as a runtime Type for Gson.
 */
public final class SearchActivity$onCreate$type$1 extends TypeToken<ArrayList<AvailableServicesItem>> {
}
