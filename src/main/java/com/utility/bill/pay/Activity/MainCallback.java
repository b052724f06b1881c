/*
 * Receives the two home-screen API replies for MainActivity: type 0 reads the user info response,
 * and every other type reads the dashboard response. User info either signs out a deleted account
 * or stores the profile and fills the name and email texts. The dashboard fills the banner pager
 * and the available and coming-soon service rows, and it saves the coming-soon list as JSON in
 * AppPreferences. Each section touches only MainActivity's binding and the lists it owns (items,
 * availableServices, entries), which are cleared and refilled when a reply carries a non-empty
 * list.
 */
package com.utility.bill.pay.Activity;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.utility.bill.pay.ApiCalling.Response.DashBoardResponse;
import com.utility.bill.pay.ApiCalling.Response.UserInfoResponse;
import com.utility.bill.pay.Adapter.MainPagerAdapter;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.databinding.HomeBindingBase;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ServiceListAdapter;

public final class MainCallback implements Callback {
    public final int type;
    public final MainActivity activity;

    public MainCallback(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // Types 0 and 1 show a "Something Wrong" snackbar on failure, while other types fail
        // silently. In onResponse, type 1 is handled as a dashboard reply.
        switch (this.type) {
            case 0:
            case 1:
                MainActivity.showErrorSnackbar(this.activity, "Something Wrong");
                return;
            default:
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        int type = this.type;
        MainActivity mainActivity = this.activity;
        // Loop counter for the coming-soon copy below, declared before the switch.
        int index = 0;
        switch (type) {
            case 0:
                try {
                    // Intrinsics.areEqual compares without failing on null. Only the exact "User
                    // not found." signs out; finishAffinity then closes this activity and those
                    // below it in the task, so LoginActivity is left on top.
                    if (response.body() != null && ((UserInfoResponse) response.body()).getMessage() != null && Intrinsics.areEqual(((UserInfoResponse) response.body()).getMessage(), "User not found.")) {
                        AppPreferences preferences = AppPreferences.getInstance();
                        preferences.setLoggedOut(true);
                        mainActivity.startActivity(new Intent(mainActivity, (Class<?>) LoginActivity.class));
                        mainActivity.finishAffinity();
                        return;
                    }
                } catch (Exception e) {
                    // An exception here is printed, and the method goes on to the data check
                    // below.
                    e.printStackTrace();
                }
                // Needs a body, non-null data and success set to true; anything else falls through
                // to the snackbar.
                if (response.body() != null && ((UserInfoResponse) response.body()).getData() != null && ((UserInfoResponse) response.body()).getSuccess()) {
                    // The profile is saved first because the texts below are read back from
                    // AppPreferences, not from the response.
                    AppPreferences.getInstance().saveUserInfo((UserInfoResponse) response.body());
                    try {
                        // "Welcome" stays when the stored profile or its full name is null, and
                        // the same text goes to both name views.
                        String fullName = "Welcome";
                        if (AppPreferences.getInstance().getUserProfile() != null && AppPreferences.getInstance().getUserProfile().getFullName() != null) {
                            fullName = AppPreferences.getInstance().getUserProfile().getFullName();
                        }
                        HomeBindingBase homeBindingBase = mainActivity.binding;
                        homeBindingBase.txtUserName.setText(fullName);
                        HomeBindingBase homeBindingBase2 = mainActivity.binding;
                        homeBindingBase2.txtUserName1.setText(fullName);
                        HomeBindingBase homeBindingBase3 = mainActivity.binding;
                        // If getLoginUser() returns null, this line throws. The catch prints it
                        // and leaves the email text unchanged, after the names are already set.
                        homeBindingBase3.txtUserEmail.setText(AppPreferences.getInstance().getLoginUser().getEmail());
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                MainActivity.showErrorSnackbar(mainActivity, "Something Wrong");
                return;
            default:
                // An incomplete or unsuccessful dashboard reply is dropped without any message.
                if (response.body() == null || ((DashBoardResponse) response.body()).getData() == null || !((DashBoardResponse) response.body()).getSuccess()) {
                    return;
                }
                DashBoardResponse dashBoardResponse = (DashBoardResponse) response.body();
                // Each section is replaced only when the reply carries a non-empty list; a missing
                // or empty list leaves the previous entries and adapter on screen.
                if (dashBoardResponse.getData().getBanner() != null && !dashBoardResponse.getData().getBanner().isEmpty()) {
                    mainActivity.items.clear();
                    for (int i = 0; i < dashBoardResponse.getData().getBanner().size(); i++) {
                        mainActivity.items.add(dashBoardResponse.getData().getBanner().get(i).getImage());
                    }
                    // A new MainPagerAdapter is built over items on every reply rather than
                    // notifying an existing one.
                    MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(mainActivity, mainActivity.items);
                    HomeBindingBase homeBindingBase4 = mainActivity.binding;
                    homeBindingBase4.viewPager.setAdapter(mainPagerAdapter);
                    HomeBindingBase homeBindingBase5 = mainActivity.binding;
                    homeBindingBase5.dotIndicator.setVisibility(0);
                    HomeBindingBase homeBindingBase6 = mainActivity.binding;
                    HomeBindingBase homeBindingBase7 = mainActivity.binding;
                    homeBindingBase6.dotIndicator.setViewPager(homeBindingBase7.viewPager);
                }
                if (dashBoardResponse.getData().getAvailableServices() != null && !dashBoardResponse.getData().getAvailableServices().isEmpty()) {
                    mainActivity.availableServices.clear();
                    for (int i = 0; i < dashBoardResponse.getData().getAvailableServices().size(); i++) {
                        // addAll of a one-element list adds that single service, so
                        // availableServices ends up holding the reply's services in order.
                        mainActivity.availableServices.addAll(Collections.singletonList(dashBoardResponse.getData().getAvailableServices().get(i)));
                    }
                    // MainActivityHolder is the third argument here, while the coming-soon row
                    // below gets an ActivityHolder instead.
                    ServiceListAdapter availableAdapter = new ServiceListAdapter(mainActivity, mainActivity.availableServices, new MainActivityHolder(mainActivity));
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, giving a sideways-scrolling
                    // row.
                    linearLayoutManager.setOrientation(0);
                    HomeBindingBase homeBindingBase8 = mainActivity.binding;
                    homeBindingBase8.recyclerViewAvailableService.setLayoutManager(linearLayoutManager);
                    HomeBindingBase homeBindingBase9 = mainActivity.binding;
                    homeBindingBase9.recyclerViewAvailableService.setLayoutManager(linearLayoutManager);
                    HomeBindingBase homeBindingBase10 = mainActivity.binding;
                    // setHasFixedSize tells RecyclerView that adapter content changes do not
                    // change the view's own size.
                    homeBindingBase10.recyclerViewAvailableService.setHasFixedSize(true);
                    HomeBindingBase homeBindingBase11 = mainActivity.binding;
                    homeBindingBase11.recyclerViewAvailableService.setDrawingCacheEnabled(true);
                    HomeBindingBase homeBindingBase12 = mainActivity.binding;
                    homeBindingBase12.recyclerViewAvailableService.setDrawingCacheQuality(1048576);
                    HomeBindingBase homeBindingBase13 = mainActivity.binding;
                    homeBindingBase13.recyclerViewAvailableService.setAdapter(availableAdapter);
                    HomeBindingBase homeBindingBase14 = mainActivity.binding;
                    homeBindingBase14.txtWelcome.setVisibility(0);
                }
                if (dashBoardResponse.getData().getComingSoonServices() != null && !dashBoardResponse.getData().getComingSoonServices().isEmpty()) {
                    mainActivity.entries.clear();
                    while (index < dashBoardResponse.getData().getComingSoonServices().size()) {
                        mainActivity.entries.addAll(Collections.singletonList(dashBoardResponse.getData().getComingSoonServices().get(index)));
                        index++;
                    }
                    // Keep the coming-soon list in preferences as JSON
                    AppPreferences preferences = AppPreferences.getInstance();
                    // The JSON covers the whole entries list after the refill. It is written under
                    // the key "get_Plan_Details" through the preferences' own editor and committed
                    // before the adapter is built.
                    String json = AppPreferences.getJsonConverter().toJson(mainActivity.entries);
                    String message = "KeyAppUseDate changed to: " + json;
                    Log.i(preferences.tag, message);
                    preferences.editor.putString("get_Plan_Details", json);
                    preferences.editor.commit();
                    ServiceListAdapter comingSoonAdapter = new ServiceListAdapter(mainActivity, mainActivity.entries, new ActivityHolder(mainActivity));
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mainActivity);
                    linearLayoutManager2.setOrientation(0);
                    HomeBindingBase homeBindingBase15 = mainActivity.binding;
                    homeBindingBase15.recyclerViewCommingService.setLayoutManager(linearLayoutManager2);
                    HomeBindingBase homeBindingBase16 = mainActivity.binding;
                    homeBindingBase16.recyclerViewCommingService.setLayoutManager(linearLayoutManager2);
                    HomeBindingBase homeBindingBase17 = mainActivity.binding;
                    homeBindingBase17.recyclerViewCommingService.setHasFixedSize(true);
                    HomeBindingBase homeBindingBase18 = mainActivity.binding;
                    homeBindingBase18.recyclerViewCommingService.setDrawingCacheEnabled(true);
                    HomeBindingBase homeBindingBase19 = mainActivity.binding;
                    homeBindingBase19.recyclerViewCommingService.setDrawingCacheQuality(1048576);
                    HomeBindingBase homeBindingBase20 = mainActivity.binding;
                    homeBindingBase20.recyclerViewCommingService.setAdapter(comingSoonAdapter);
                    HomeBindingBase homeBindingBase21 = mainActivity.binding;
                    // layServices becomes visible only when the coming-soon list is non-empty,
                    // even if the available services were filled.
                    homeBindingBase21.layServices.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
