/*
 * Captures the generic type ArrayList<AvailableServicesItem> so Gson can turn a JSON array into a
 * typed list.
 */
package com.utility.bill.pay.Activity;

import com.google.gson.reflect.TypeToken;
import com.utility.bill.pay.ApiCalling.Response.AvailableServicesItem;

import java.util.ArrayList;

public final class AvailableServicesListType extends TypeToken<ArrayList<AvailableServicesItem>> {
}
