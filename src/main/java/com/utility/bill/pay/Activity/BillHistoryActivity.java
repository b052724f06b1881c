/*
 * Lists the signed-in user's payment history page by page. onCreate sets up a vertical
 * RecyclerView whose WithdrawHistoryAdapter shares the items list, registers this activity as the
 * adapter's paging listener, and loads page 1. loadPage shows a spinner, strips any placeholder
 * row, clears the adapter's loading flag, and requests one page for the user's email;
 * HistoryResponseCallback receives the response along with the page number. onPagingResult either
 * loads the next page or posts a second runnable. onPageLoaded removes placeholder rows and can
 * reset paging.
 */
package com.utility.bill.pay.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.StringIds;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.Adapter.WithdrawHistoryAdapter;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.Paging_InterFace.PagingCallback;

import com.utility.bill.pay.SharedPreferences.AppPreferences;
import java.util.ArrayList;
import java.util.HashMap;

public final class BillHistoryActivity extends AppCompatActivity implements PagingCallback {


    /**
     * LOG_TAG is final, so it must be assigned here in the constructor.
     */
    public BillHistoryActivity() {
        this.LOG_TAG = "BillHistoryActivity";
    }

    public com.utility.bill.pay.databinding.RecyclerBaseBinding binding;
    public WithdrawHistoryAdapter adapter;
    /**
     * The adapter holds this same list. Rows can be null or placeholders with newid -11, which the
     * two remove methods strip.
     */
    public final java.util.ArrayList<PaymentHistoryItem> items = new ArrayList<>();
    public final String LOG_TAG;
    public boolean hasMoreItems;
    public Gson gson;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_bill_history);
        com.payu.ui.view.fragments.a.setUpWindow(this);
        gson = new Gson();

        binding.imageView.setOnClickListener(view -> finish());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        // Because the adapter keeps a reference to items, every add or remove here needs the
        // matching notify call to keep adapter positions in step.
        adapter = new WithdrawHistoryAdapter(
                BillHistoryActivity.this,
                items,
                binding.recyclerView,
                new PageAppendListener(BillHistoryActivity.this, 0)
        );
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.recyclerView.setAdapter(adapter);

        adapter.pagingListener = this;

        adapter.pagingCallback = new PageAppendListener(BillHistoryActivity.this, 0);

        // Starts from an empty list with hasMoreItems false before page 1 is requested.
        items.clear();
        hasMoreItems = false;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        loadPage(1);
    }

    public final void releaseDialogLater() {
        new Handler().post(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                if (!isDestroyed() && !isFinishing()) {
                    progressDialog.dismiss();
                }
            }
            if (progressDialog != null) {
                progressDialog = null;
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        releaseDialogLater();
    }

    /**
     * Always posts a mode-0 runnable to the RecyclerView first. If result is true, nextPage is
     * loaded at once; otherwise a mode-1 runnable is posted as well. Posting runs them on the UI
     * thread after the current message.
     */
    @Override
    public final void onPagingResult(Boolean result, int nextPage) {
        binding.recyclerView.post(new BillHistoryLoadingRunnable(this, 0));

        if (result) {
            loadPage(nextPage);
        } else {
            binding.recyclerView.post(new BillHistoryLoadingRunnable(this, 1));
        }
    }


    /**
     * paramInt is sent as pageNumber, and item_count is fixed at 60 per request. The spinner logic
     * matches the one in onCreate of the other screens: reuse, update the message, show if hidden.
     */
    public final void loadPage(int paramInt) {
        int stringId = StringIds.loading;
        try {
            if (!isDestroyed() && !isFinishing()) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(this,
                            StyleIds.RoundedProgressDialog);
                    progressDialog.setMessage(this.getString(stringId));
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.setMessage(this.getString(stringId));
                    } else {
                        progressDialog.setMessage(this.getString(stringId));
                        progressDialog.show();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Any -11 placeholder is removed before the request goes out, so it is already gone when
        // the new page's rows arrive.
        removeLoadingItem();
        if (adapter != null) {
            adapter.setLoading(false);
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // String.valueOf turns a null email into the text "null" instead of failing.
        hashMap.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
        hashMap.put("pageNumber", String.valueOf(paramInt));
        hashMap.put("item_count", "60");

        // The page number travels with the callback so the handler can tell which page the
        // response belongs to.
        ApiClient.createApiService().getPaymentHistory(hashMap, com.payu.checkoutpro.utils.ServerSettings.token)
                .enqueue(new HistoryResponseCallback(BillHistoryActivity.this, paramInt, 0));
    }


    /**
     * Drops the last row only when it is null. An empty list is left alone, and
     * exceptions from the notify are logged.
     */
    public final void removeTrailingLoader() {
        java.util.ArrayList<PaymentHistoryItem> items = this.items;
        if (items.size() > 0 && items.get(items.size() - 1) == null) {
            try {
                items.remove(items.size() - 1);
                adapter.notifyItemRemoved(items.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Placeholder rows carry newid -11. Only the last two positions are checked, and at most one
     * row is removed per call. With 5 rows and the placeholder at index 3, index 3 goes and the
     * adapter is notified with 3. A null last row falls through to the second-to-last check.
     */
    public final void removeLoadingItem() {
        java.util.ArrayList<PaymentHistoryItem> items = this.items;

        try {
            if (items.size() > 0 && ((items.get(items.size() - 1)) != null
                    && ((items.get(items.size() - 1)).getNewid() == -11))) {
                items.remove(items.size() - 1);
                adapter.notifyItemRemoved(items.size());
            } else if (items.size() > 1 && ((items.get(items.size() - 2)) != null
                    && ((items.get(items.size() - 2)).getNewid() == -11))) {
                items.remove(items.size() - 2);
                adapter.notifyItemRemoved(items.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs both removal passes in order: first a trailing null row, then a -11 placeholder in one
     * of the last two positions. When shouldReloadAdapter is true, it resets the adapter's loading
     * state and posts a BillHistoryPagingRunnable in mode 1 to the list.
     */
    public static final void onPageLoaded(BillHistoryActivity activity, int pageCount, boolean shouldReloadAdapter) {

        activity.removeTrailingLoader();
        activity.removeLoadingItem();

        if (pageCount == 1) {
            java.util.ArrayList<PaymentHistoryItem> items = activity.items;
            if (items == null || !(items.size() != 0)) {
                java.util.ArrayList<PaymentHistoryItem> list = new ArrayList<PaymentHistoryItem>();
                if (list.size() > 0) {
                    items.addAll(list);
                    activity.adapter.notifyItemInserted(activity.adapter.getItemCount());
                    activity.hasMoreItems = true;


                }
            }
        }

        if (shouldReloadAdapter) {
            activity.adapter.resetLoading();
            activity.binding.recyclerView.post(new BillHistoryPagingRunnable(activity, 1));
        }
    }

    /**
     * Hides the soft keyboard from footerLayout's window, then shows a long red snackbar with
     * white text. Colors and the input manager come from the application context.
     */
    public static final void showErrorSnackbar(BillHistoryActivity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Snackbar snackbar = Snackbar.make(activity.binding.footerLayout, "Something went wrong please try again", Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(activity.getApplicationContext().getResources().getColor(ColorResources.red));
        snackbar.setTextColor(activity.getApplicationContext().getResources().getColor(ColorResources.white));
        inputMethodManager.hideSoftInputFromWindow(activity.binding.footerLayout.getWindowToken(), 0);
        snackbar.show();
    }
}
