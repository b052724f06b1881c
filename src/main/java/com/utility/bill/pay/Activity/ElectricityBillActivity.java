/*
 * Shows the logged-in user's payment history as a paged list in a RecyclerView. onCreate sets up
 * the layout, the buttons and the adapter, empties the shared items list and asks for page 1
 * through fetchBillHistory. fetchBillHistory shows a blocking spinner and enqueues a request whose
 * callback is built with this activity and the page number. The adapter reports paging through
 * onPagingResult, which posts list updates and can request a page. items is shared by reference
 * with the adapter, so each removal here is followed by an adapter notification at the matching
 * position.
 */
package com.utility.bill.pay.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.Adapter.WithdrawHistoryAdapter;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.Paging_InterFace.PagingCallback;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.StringIds;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.databinding.WithdrawHistoryBaseBinding;

import java.util.ArrayList;
import java.util.HashMap;

public final class ElectricityBillActivity extends AppCompatActivity implements PagingCallback {
    public WithdrawHistoryBaseBinding binding;
    public final String TAG = "BillHistoryActivity";

    public Gson gson;
    public ProgressDialog progressDialog;
    /**
     * Besides data rows, this list can hold null entries and PaymentHistoryItem rows whose newid
     * is -11. Both are stripped as loader rows by the removal methods below.
     */
    public final ArrayList items = new ArrayList<>();
    public WithdrawHistoryAdapter adapter;
    public boolean hasLoadedItems;

    /**
     * handlePageResult compares against INITIAL_PAGE + 1, which is page 1, the page that onCreate
     * requests.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * Requests one page of history. The isDestroyed/isFinishing check keeps the dialog from being
     * shown on a window that is closing. An exception while showing the dialog is only printed,
     * and the request is still sent.
     */
    public final void fetchBillHistory(int pageNumber) {
        try {
            if (!isDestroyed() && !isFinishing()) {

                if (progressDialog == null) {
                    // The dialog is built once, on first use, and reused by later fetches. Because
                    // it is not cancelable, the user cannot dismiss it.
                    progressDialog = new ProgressDialog(ElectricityBillActivity.this, StyleIds.RoundedProgressDialog);
                    progressDialog.setMessage(getString(StringIds.loading));
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                } else if (progressDialog.isShowing()) {
                    progressDialog.setMessage(getString(StringIds.loading));
                } else {
                    if (!progressDialog.isShowing()) {
                        progressDialog.setMessage(getString(StringIds.loading));
                        progressDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Strips any -11 row and clears the adapter's loading flag before the new request, so a
        // stale loader does not stay in front of the incoming page.
        removeLoadingItem();
        if (adapter != null)
            adapter.setLoading(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
        params.put("pageNumber", String.valueOf(pageNumber));
        // Every request asks for 60 rows, keyed by the user's email and the page number.
        params.put("item_count", "60");
        ApiClient.createApiService().getPaymentHistory(params, com.payu.checkoutpro.utils.ServerSettings.token)
                .enqueue(new HistoryResponseCallback(ElectricityBillActivity.this, pageNumber, 1));

    }

    /**
     * Removes at most one -11 row, checking the last row first and then the second-to-last.
     * Example: with 5 rows and the marker at index 3, the second branch removes index 3, the size
     * drops to 4, and notifyItemRemoved(size - 1) reports 3, the index the row had. A row that is
     * not a PaymentHistoryItem, or a null adapter, throws here, and the exception is only printed.
     */
    public final void removeLoadingItem() {
        try {
            if (items.size() > 0 && items.get(items.size() - 1) != null && ((PaymentHistoryItem) items.get(items.size() - 1)).getNewid() == -11) {
                items.remove(items.size() - 1);
                adapter.notifyItemRemoved(items.size());
            } else if (items.size() > 1 && items.get(items.size() - 2) != null && ((PaymentHistoryItem) items.get(items.size() - 2)).getNewid() == -11) {
                items.remove(items.size() - 2);
                adapter.notifyItemRemoved(items.size() - 1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Removes a null last row. After the removal, the size equals the index the row had, so it is
     * the right position to notify.
     */
    public final void removeTrailingLoader() {
        if (items.size() > 0 && items.get(items.size() - 1) == null) {
            try {
                items.remove(items.size() - 1);
                adapter.notifyItemRemoved(items.size());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Called by the adapter while paging. It always posts updater 0 first. When isLast is true it
     * then fetches pageNumber directly; otherwise it posts updater 1. Posting runs the updaters
     * later on the main thread, not inside the adapter's call.
     */
    @Override
    public final void onPagingResult(Boolean isLast, int pageNumber) {
        binding.recyclerView.post(new ElectricityBillListUpdater(ElectricityBillActivity.this, 0));
        if (isLast) {
            fetchBillHistory(pageNumber);
        } else {
            binding.recyclerView.post(new ElectricityBillListUpdater(ElectricityBillActivity.this, 1));
        }

    }

    /**
     * Runs when a page has finished. Both loader forms are stripped first, so the list holds only
     * data rows before the adapter's loading state is reset. On success, pagination runnable 1 is
     * posted to the RecyclerView.
     */
    public static final void handlePageResult(ElectricityBillActivity activity, int pageNumber, boolean isSuccess) {
        activity.removeTrailingLoader();
        activity.removeLoadingItem();

        if (pageNumber == INITIAL_PAGE + 1) {
            if (activity.items == null || activity.items.size() == 0) {
                ArrayList arrayList = new ArrayList<>();
                if (arrayList.size() > 0) {
                    activity.items.addAll(arrayList);
                    activity.adapter.notifyItemInserted(activity.adapter.getItemCount());
                    activity.hasLoadedItems = true;
                }
            }
        }
        if (isSuccess) {
            activity.adapter.resetLoading();
            activity.binding.recyclerView.post(new ElectricityBillPaginationRunnable(activity, 1));
        }
    }


    /**
     * Hides the keyboard for the root layout's window before showing a long red error snackbar.
     */
    public static final void showErrorSnackbar(ElectricityBillActivity activity) {
        Snackbar snackbar = Snackbar.make(activity.binding.rootLayout, "Something went wrong please try again", Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(activity.getApplicationContext().getResources().getColor(ColorResources.red));
        snackbar.setTextColor(activity.getApplicationContext().getResources().getColor(ColorResources.white));
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.binding.rootLayout.getWindowToken(), 0);
        snackbar.show();
    }

    /**
     * The no-argument Handler is bound to the calling thread's looper, so the runnable runs on
     * that thread after the current work. onDestroy calls this after super.onDestroy.
     */
    public final void postUpdate() {
        new Handler().post(new ElectricityBillPaginationRunnable(ElectricityBillActivity.this, 0));

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_bill_ele);
        com.payu.ui.view.fragments.a.setUpWindow(ElectricityBillActivity.this);
        gson = new Gson();

        // One listener class serves all three buttons, told apart by the index 0, 1 or 2.
        binding.backButton.setOnClickListener(new ElectricityBillClickListener(ElectricityBillActivity.this, 0));
        binding.payBillButton.setOnClickListener(new ElectricityBillClickListener(ElectricityBillActivity.this, 1));
        binding.proceedButton.setOnClickListener(new ElectricityBillClickListener(ElectricityBillActivity.this, 2));



        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.recyclerView.setLayoutManager(mLayoutManager);

        // The pagingListener and pagingCallback fields are set after construction, so the
        // adapter reaches onPagingResult only once they are in place.
        adapter = new WithdrawHistoryAdapter(ElectricityBillActivity.this, items, binding.recyclerView, new PageAppendListener(ElectricityBillActivity.this, 1));
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so inserts and removals skip a full relayout.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.recyclerView.setAdapter(adapter);
        adapter.pagingListener = ElectricityBillActivity.this;
        adapter.pagingCallback = new PageAppendListener(ElectricityBillActivity.this, 1);

        // Starting from an empty list, with the adapter notified of the reset, means page 1 is
        // added to a list that holds nothing left over.
        items.clear();
        hasLoadedItems = false;
        adapter.notifyDataSetChanged();
        fetchBillHistory(1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        postUpdate();
    }
}
