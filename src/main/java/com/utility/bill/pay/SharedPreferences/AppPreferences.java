/*
 * Single store for the app's saved state, backed by SharedPreferences with objects kept as Gson
 * JSON strings under fixed keys. Reads go through read() or getServiceList(), which turn a missing
 * preferences object or a missing key into null or an empty list. Writes check editor for null and
 * drop the change when it is unset. Every write ends with commit(), so it is applied before the
 * method returns. Sign-in and sign-out work as a pair: saveLoginUser() clears the logged-out flag,
 * and setLoggedOut(true) removes both stored users.
 */
package com.utility.bill.pay.SharedPreferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.utility.bill.pay.ApiCalling.Response.AppSettingData;
import com.utility.bill.pay.ApiCalling.Response.ComingSoonServicesItem;
import com.utility.bill.pay.ApiCalling.Response.UserInfoData;
import com.utility.bill.pay.ApiCalling.Response.UserInfoResponse;

import java.util.ArrayList;

/**
 * The app's stored state: the signed-in user, the latest user info (name, referral code, wallet
 * balance), the app settings from the server, the coming-soon services and a few screen flags.
 * BaseApplication sets preferences and editor; objects are kept as JSON in the preferences.
 */
public final class AppPreferences {
    /**
     * Created when the class loads, before preferences and editor are set.
     */
    private static final AppPreferences INSTANCE = new AppPreferences();
    private static final Gson jsonConverter = new Gson();

    /**
     * Both are public and null until they are assigned from outside. Each method checks the one it
     * uses.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public final String tag = "AppPreferences";

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    public static Gson getJsonConverter() {
        return jsonConverter;
    }

    /** The user that signed in, or null when nobody has. */
    public UserInfoData getLoginUser() {
        return read("login_user", UserInfoData.class);
    }

    /** Keeps the user that signed in and clears the logged-out flag. */
    public void saveLoginUser(UserInfoData user) {
        if (editor != null) {
            editor.putString("login_user", jsonConverter.toJson(user));
            // Written in the same commit as the user, so a stored user and a cleared flag land
            // together.
            editor.putBoolean("is_logged_out", false);
            editor.commit();
        }
    }

    /** The latest user info from the server, or null before the first answer. */
    public UserInfoData getUserProfile() {
        return read("user_info", UserInfoData.class);
    }

    public void saveUserInfo(UserInfoResponse response) {
        if (editor != null) {
            editor.putString("user_info", jsonConverter.toJson(response.getData()));
            editor.commit();
        }
    }

    /** The app settings from the server, or null before they were fetched. */
    public AppSettingData getAppSettings() {
        return read("app_settings", AppSettingData.class);
    }

    public void saveAppSettings(AppSettingData settings) {
        if (editor != null) {
            editor.putString("app_settings", jsonConverter.toJson(settings));
            editor.commit();
        }
    }

    /** True until a user signs in, and again after sign-out or when the server no longer knows the user. */
    public boolean isLoggedOut() {
        // With no preferences yet, or no flag ever written, the answer is true.
        return preferences == null || preferences.getBoolean("is_logged_out", true);
    }

    /** Signing out also forgets the user and the user info. */
    public void setLoggedOut(boolean loggedOut) {
        if (editor != null) {
            editor.putBoolean("is_logged_out", loggedOut);
            // Passing false only changes the flag; the stored user and user info stay.
            if (loggedOut) {
                editor.remove("login_user");
                editor.remove("user_info");
            }
            editor.commit();
        }
    }

    /** Whether the search screen shows its history section ("visible_history"). */
    public void setSearchHistoryVisible(boolean visible) {
        if (editor != null) {
            editor.putBoolean("visible_history", visible);
            editor.commit();
        }
    }

    /** The coming-soon services the home screen stored under "get_Plan_Details"; empty when none. */
    public ArrayList<ComingSoonServicesItem> getServiceList() {
        String json = preferences == null ? null : preferences.getString("get_Plan_Details", null);
        // The type token carries the list's element type, which Gson cannot learn from
        // ArrayList.class because of erasure.
        ArrayList<ComingSoonServicesItem> services = json == null ? null
                : jsonConverter.fromJson(json, new ComingSoonServicesTypeToken().getType());
        // Never null. With nothing stored, a fresh empty list comes back, and adding to it stores
        // nothing.
        return services == null ? new ArrayList<>() : services;
    }

    /**
     * Null when preferences is unset or the key holds nothing. Stored JSON that does not fit the
     * type makes Gson throw.
     */
    private <T> T read(String key, Class<T> type) {
        String json = preferences == null ? null : preferences.getString(key, null);
        return json == null ? null : jsonConverter.fromJson(json, type);
    }
}
