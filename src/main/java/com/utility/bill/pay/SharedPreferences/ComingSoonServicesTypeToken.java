/*
 * Gson type token that keeps the ArrayList<ComingSoonServicesItem> element type, so Gson can
 * deserialize that list.
 */
package com.utility.bill.pay.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.utility.bill.pay.ApiCalling.Response.ComingSoonServicesItem;

import java.util.ArrayList;

public final class ComingSoonServicesTypeToken extends TypeToken<ArrayList<ComingSoonServicesItem>> {
}
