/*
 * Builds the home screen from three server calls started in onCreate: the profile, the dashboard
 * and page 1 of the bill history, each answered by a callback class that is given this activity.
 * The history list is shared with WithdrawHistoryAdapter, which reports scroll paging through
 * onPagingResult; loadPage then fetches the next page. The helper methods keep at most one loading
 * row (null) and one refresh row at the tail. A slide-in menu is driven by toggleMenu and the
 * menuVisible and menuToggling flags, which onClick and onBackPressed check before acting.
 */
package com.utility.bill.pay.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.utility.bill.pay.Adapter.WithdrawHistoryAdapter;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.Dialogs.LogoutDialogFragment;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.Paging_InterFace.PagingCallback;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.StringIds;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.databinding.HomeBindingBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Home screen: user name and e-mail, banner pager, available and coming-soon services, the recent
 * bills list (paged like the bill history) and a slide-in menu that leads to the other screens.
 */
public final class MainActivity extends AppCompatActivity implements PagingCallback, View.OnClickListener {
    // Length of the menu slide and of the double-back window, in milliseconds.
    public static final long MENU_ANIMATION_MS = 300L;
    public static final long EXIT_WINDOW_MS = 2000L;

    public HomeBindingBase binding;
    /**
     * Also used to serialize availableServices for the search screen.
     */
    public Gson gson;
    /**
     * Created by the first loadPage and reused for later pages.
     */
    public ProgressDialog progressDialog;
    public WithdrawHistoryAdapter adapter;
    public final String tag = "MainActivity";
    // Banner image names, then the two service lists of the dashboard.
    public final ArrayList<String> items = new ArrayList<>();
    /**
     * Raw list sent to the search screen as JSON with whatever it holds at the moment of the
     * click, even if it is still empty.
     */
    public final ArrayList availableServices = new ArrayList<>();
    public final ArrayList entries = new ArrayList<>();
    // Recent bills; a null entry is the loading row, newid -11 the refresh row.
    public final ArrayList<PaymentHistoryItem> historyList = new ArrayList<>();
    /**
     * Flipped at the start of each slide, not its end, so clicks and back presses already see the
     * new state while the menu moves.
     */
    public boolean menuVisible;
    /**
     * Set by toggleMenu when a slide starts; while it is set, toggleMenu returns at once.
     */
    public boolean menuToggling;
    /**
     * Set by the first back press; a second press while it is still set leaves the screen.
     */
    public boolean exitPending;
    public boolean lastPageLoaded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_main);
        com.payu.ui.view.fragments.a.setUpWindow(this);
        gson = new Gson();

        // The menu icon only opens the menu; its close row and the dashboard entry toggle it.
        binding.imgGold.setOnClickListener(new MainActivityClickListener(this, 1));
        binding.btnCloseDrawer.setOnClickListener(new MainActivityClickListener(this, 0));
        binding.btnDashBoard.setOnClickListener(new MainActivityClickListener(this, 0));
        binding.btnManageProfile.setOnClickListener(this);
        binding.btnBillHistory.setOnClickListener(this);
        binding.btnMyWallet.setOnClickListener(this);
        binding.btnReferral.setOnClickListener(this);
        binding.btnSetting.setOnClickListener(this);
        binding.btnLogOut.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.btnNotification.setOnClickListener(this);
        binding.btnComingSoonServices.setOnClickListener(this);
        binding.btnViewAllBillingHistory.setOnClickListener(this);
        binding.layLayers.setVisibility(View.GONE);

        // The layout manager goes in first: the adapter attaches its scroll paging only to a list
        // that already has one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewWithdrawHistory.setLayoutManager(layoutManager);
        adapter = new WithdrawHistoryAdapter(this, historyList, binding.recyclerViewWithdrawHistory, new ActivityHolder(this));
        binding.recyclerViewWithdrawHistory.setAdapter(adapter);
        // The adapter's paging reports arrive at onPagingResult of this activity.
        adapter.pagingListener = this;
        adapter.pagingCallback = new PageAppendListener(this, 2);

        loadUserInfo();
        loadDashboard();
        // The list starts empty with the last-page flag cleared, and the history is requested
        // starting at page 1.
        historyList.clear();
        lastPageLoaded = false;
        adapter.notifyDataSetChanged();
        loadPage(1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // new Handler() here binds to the main thread's looper, so the runnable runs after
        // onDestroy has returned.
        new Handler().post(new MainActivityRunnable(this, 4));
    }

    @Override
    public final void onBackPressed() {
        // An open menu takes the back press and only closes.
        if (menuVisible) {
            toggleMenu();
            return;
        }
        if (exitPending) {
            super.onBackPressed();
            return;
        }
        // The first press only arms the exit and shows the hint; the runnable posted for
        // EXIT_WINDOW_MS ends that window, so two presses further apart than that each just show
        // the hint again.
        exitPending = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new MainActivityRunnable(this, 0), EXIT_WINDOW_MS);
    }

    @Override
    public final void onClick(View view) {
        // Menu entries and toolbar buttons act only while the menu is closed, except the menu's
        // own entries, which close it first.
        if (view == binding.btnSearch) {
            if (!menuVisible) {
                Intent intent = new Intent(this, SearchActivity.class);
                // The service list travels as a JSON string under the extra key
                // AvailableServicesItem.
                intent.putExtra("AvailableServicesItem", gson.toJson(availableServices));
                startActivity(intent);
            }
            return;
        }
        if (view == binding.btnNotification) {
            if (!menuVisible) {
                startActivity(new Intent(this, NotificationActivity.class));
            }
            return;
        }
        if (view == binding.btnComingSoonServices) {
            if (!menuVisible) {
                startActivity(new Intent(this, ComingSoonServicesActivity.class));
            }
            return;
        }
        if (view == binding.btnViewAllBillingHistory) {
            if (!menuVisible) {
                startActivity(new Intent(this, BillHistoryActivity.class));
            }
            return;
        }
        if (menuVisible) {
            // Menu entries close the open menu and then open their screen; the toggle only starts
            // the slide, so the new screen opens while the menu is still moving out.
            toggleMenu();
        }
        if (view == binding.btnManageProfile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (view == binding.btnBillHistory) {
            startActivity(new Intent(this, BillHistoryActivity.class));
        } else if (view == binding.btnMyWallet) {
            startActivity(new Intent(this, MyWalletActivity.class));
        } else if (view == binding.btnReferral) {
            startActivity(new Intent(this, ReferFriendActivity.class));
        } else if (view == binding.btnSetting) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (view == binding.btnLogOut) {
            // The dialog is shown only on a live activity; hostActivity hands it this screen, and
            // style 0 is DialogFragment.STYLE_NORMAL with a full-screen theme.
            if (!isDestroyed() && !isFinishing()) {
                LogoutDialogFragment dialog = new LogoutDialogFragment();
                dialog.setStyle(0, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                dialog.hostActivity = this;
                dialog.show(getSupportFragmentManager(), LogoutDialogFragment.class.getName());
            }
        }
    }

    /**
     * Slides the menu in from the left or out again. A second call while the slide runs is
     * ignored.
     */
    public final void toggleMenu() {
        if (menuToggling) {
            return;
        }
        menuToggling = true;
        View menu = binding.layLayers;
        // The hidden offset is the larger of the menu's width and the screen width, negated, so
        // the menu sits fully off the left edge even before it has been measured; a 0-wide menu on
        // a 1080-pixel screen starts at -1080.
        float hidden = -Math.max(menu.getWidth(), getResources().getDisplayMetrics().widthPixels);
        if (!menuVisible) {
            menuVisible = true;
            // Opening first jumps the menu to the hidden offset and then slides it to 0; closing
            // slides it from wherever it is.
            menu.setTranslationX(hidden);
            menu.animate().translationX(0f).setDuration(MENU_ANIMATION_MS)
                    .setListener(new MainAnimatorListener(this, 0)).start();
        } else {
            menuVisible = false;
            menu.animate().translationX(hidden).setDuration(MENU_ANIMATION_MS)
                    .setListener(new MainAnimatorListener(this, 1)).start();
        }
        // Posted on the menu view for the same duration as the slide.
        menu.postDelayed(new MainActivityRunnable(this, 1), MENU_ANIMATION_MS);
    }

    public final void loadUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        // Expects a logged-in user, since getLoginUser() is dereferenced directly; the profile
        // reply goes to MainCallback kind 0 and the dashboard's to kind 1.
        params.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
        ApiClient.createApiService().getProfile(params, com.payu.checkoutpro.utils.ServerSettings.token)
                .enqueue(new MainCallback(this, 0));
    }

    public final void loadDashboard() {
        ApiClient.createApiService().getDashboard(com.payu.checkoutpro.utils.ServerSettings.token)
                .enqueue(new MainCallback(this, 1));
    }

    /**
     * Requests one page of recent bills, 60 rows a page starting at 1, after dropping any refresh
     * row.
     */
    public final void loadPage(int pageNumber) {
        // Showing the dialog is wrapped so that a failure there does not stop the request below;
        // the dialog is built once and only shown again later.
        try {
            if (!isDestroyed() && !isFinishing()) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(this, StyleIds.RoundedProgressDialog);
                    progressDialog.setMessage(getString(StringIds.loading));
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                } else {
                    progressDialog.setMessage(getString(StringIds.loading));
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any refresh row is dropped before asking again, so a retry does not leave a stale one in
        // the list.
        removeLoadingItem();
        if (adapter != null) {
            adapter.setLoading(false);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
        params.put("pageNumber", String.valueOf(pageNumber));
        // Each request asks for 60 rows of the given page; the reply goes to
        // HistoryResponseCallback together with the page number.
        params.put("item_count", "60");
        ApiClient.createApiService().getPaymentHistory(params, com.payu.checkoutpro.utils.ServerSettings.token)
                .enqueue(new HistoryResponseCallback(this, pageNumber, 2));
    }

    @Override
    public final void onPagingResult(Boolean result, int nextPage) {
        // Both runnables are posted to the list rather than run here, so they run after the scroll
        // or layout pass that reported paging; RecyclerView rejects adapter changes made from
        // inside a scroll callback.
        binding.recyclerViewWithdrawHistory.post(new MainActivityRunnable(this, 2));
        if (result) {
            loadPage(nextPage);
        } else {
            binding.recyclerViewWithdrawHistory.post(new MainActivityRunnable(this, 3));
        }
    }

    /** Removes the refresh row (newid -11) from the last or the second-to-last slot. */
    public final void removeLoadingItem() {
        try {
            int size = historyList.size();
            // The refresh row may sit last, or second-to-last when a loading row came after it;
            // only one is removed per call, so [a, refresh, null] loses index 1 and becomes [a,
            // null].
            if (size > 0 && historyList.get(size - 1) != null && historyList.get(size - 1).getNewid() == -11) {
                historyList.remove(size - 1);
                // After the removal historyList.size() equals the old last index, so this notifies
                // the removed slot: 3 rows become 2 and slot 2 is notified.
                adapter.notifyItemRemoved(historyList.size());
            } else if (size > 1 && historyList.get(size - 2) != null && historyList.get(size - 2).getNewid() == -11) {
                historyList.remove(size - 2);
                adapter.notifyItemRemoved(size - 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Removes the loading row (null) from the last slot. */
    public final void removeTrailingNull() {
        int size = historyList.size();
        // For [a, b, null], index 2 is removed and notified; a list ending in a real row is left
        // alone.
        if (size > 0 && historyList.get(size - 1) == null) {
            historyList.remove(size - 1);
            adapter.notifyItemRemoved(size - 1);
        }
    }

    /** Appends the refresh row unless the list already ends with it or with the loading row. */
    public final void appendRefreshRow() {
        int size = historyList.size();
        // An empty list still gets the refresh row, so a failed first page can be retried; [a,
        // null] and [a, refresh] stay as they are.
        if (size != 0 && (historyList.get(size - 1) == null || historyList.get(size - 1).getNewid() == -11)) {
            return;
        }
        historyList.add(new PaymentHistoryItem(-11));
        // The new row takes the last index, such as index 2 for [a, b].
        adapter.notifyItemInserted(historyList.size() - 1);
    }

    /**
     * Called when a page brought nothing new or failed. With reload set, paging is re-armed and a
     * refresh row offers the same page again.
     */
    public static final void handleEmptyPage(MainActivity activity, int pageNumber, boolean reload) {
        // The loading row goes first, so removeLoadingItem then finds a refresh row that sat
        // before it in whichever slot it holds.
        activity.removeTrailingNull();
        activity.removeLoadingItem();
        if (reload) {
            // resetLoading re-arms the adapter's paging, and the refresh row is appended on the
            // list's queue so it lands after the current layout pass.
            activity.adapter.resetLoading();
            activity.binding.recyclerViewWithdrawHistory.post(activity::appendRefreshRow);
        }
    }

    public static final void showErrorSnackbar(MainActivity activity, String message) {
        // Same error styling as the add-money screen, anchored on the root layout; the keyboard is
        // hidden so it does not cover the bar.
        Snackbar snackbar = Snackbar.make(activity.binding.rootLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(activity.getApplicationContext().getResources().getColor(ColorResources.red));
        snackbar.setTextColor(activity.getApplicationContext().getResources().getColor(ColorResources.white));
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.binding.rootLayout.getWindowToken(), 0);
        snackbar.show();
    }
}
