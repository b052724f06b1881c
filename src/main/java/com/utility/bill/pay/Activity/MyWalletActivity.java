/*
 * Shows the logged-in user's wallet balance, buttons that lead to add-money and withdraw screens,
 * and a paged list of wallet history rows. onCreate fetches wallet details, rebuilds the list
 * adapter, clears the rows and asks for page 1. onResume repeats those steps only when the shared
 * "is_refresh" flag is set. loadPage shows a progress dialog, removes any placeholder row and
 * requests 60 rows of one page, passing this activity and the page number to the response
 * callback. The activity is the adapter's pagingListener, and handleLoadFinished strips null and
 * placeholder rows and marks the adapter as having no more pages.
 */
package com.utility.bill.pay.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.utility.bill.pay.Adapter.NotificationWalletAdapter;
import com.utility.bill.pay.ApiCalling.Response.WalletHistoryItem;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.Paging_InterFace.PagingCallback;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.StringIds;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.ViewIds;
import com.utility.bill.pay.databinding.RecyclerBindingBase;

import java.util.ArrayList;
import java.util.HashMap;

public final class MyWalletActivity extends AppCompatActivity implements View.OnClickListener, PagingCallback {
   public RecyclerBindingBase binding;
   public NotificationWalletAdapter adapter;
   public ProgressDialog progressDialog;
   /**
    * Set to false on every reload; only the page-1 branch of handleLoadFinished sets it to true.
    */
   public boolean loadedOnce;
   /**
    * Raw list given to the adapter; it can hold WalletHistoryItem rows, null rows and a
    * placeholder whose newid is -11, so each change is followed by an adapter notify call.
    */
   public final ArrayList items = new ArrayList<>();
   public final String tag;

   public MyWalletActivity() {
      tag = "MyWalletActivity";
   }

   /**
    * Static helper that takes the activity. It builds a long red snackbar with white text on the
    * footer layout and hides the soft keyboard from the footer's window before showing it.
    */
   public static final void showSnackbar(MyWalletActivity activity, String message) {
      // "input_method" is Context.INPUT_METHOD_SERVICE.
      Snackbar snackbar = Snackbar.make(activity.binding.layFooter, message, Snackbar.LENGTH_LONG);
      snackbar.setBackgroundTint(activity.getApplicationContext().getResources().getColor(ColorResources.red));
      snackbar.setTextColor(activity.getApplicationContext().getResources().getColor(ColorResources.white));
      InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext()
              .getSystemService("input_method");
      inputMethodManager.hideSoftInputFromWindow(activity.binding.layFooter.getWindowToken(), 0);
      snackbar.show();
   }

   public static final void handleLoadFinished(MyWalletActivity activity, int pageNumber, boolean reachedEnd) {
      // The trailing null row goes first, so a list ending [..., placeholder, null] leaves the
      // placeholder last for removeLoadingItem to strip in the same pass.
      activity.removeTrailingNull();
      activity.removeLoadingItem();
      if (pageNumber == 1) {
         ArrayList items = activity.items;
         if (items == null || items.size() == 0) {
            ArrayList newItems = new ArrayList<>();
            if (newItems.size() > 0) {
               items.addAll(newItems);
               NotificationWalletAdapter adapter = activity.adapter;
               adapter.notifyItemInserted(adapter.getItemCount());
               activity.loadedOnce = true;
            }
         }
      }

      if (reachedEnd) {
         NotificationWalletAdapter adapter = activity.adapter;
         // Both switch arms set hasMore to false, so the adapter type makes no difference here.
         switch (adapter.adapterType) {
            case 0:
               adapter.hasMore = false;
               break;
            default:
               adapter.hasMore = false;
               break;
         }
         // The runnable is posted to the list view, so it runs on the UI thread after the work
         // already queued there.
         activity.binding.recyclerView.post(new MyWalletPagingRunnable(activity, 1));
      }
   }

   @Override
   public final void onPagingResult(Boolean success, int newNextPageIndex) {
      // A runnable with code 0 is posted first in every case. On success the next page is
      // requested, so a result of (true, 3) calls loadPage(3); on failure a second runnable with
      // code 1 is posted instead.
      this.binding.recyclerView.post(new MyWalletLoadingRunnable(this, 0));
      if (success) {
         this.loadPage(newNextPageIndex);
      } else {
         this.binding.recyclerView.post(new MyWalletLoadingRunnable(this, 1));
      }
   }

   /**
    * Builds a new adapter on every call and replaces the old one, which is why the refresh in
    * onResume can call it again. The layout manager is set first, because the adapter attaches
    * its scroll paging only to a list that has one; the old adapter's scroll listener goes.
    */
   public final void setupRecyclerView() {
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
      linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
      this.binding.recyclerView.setLayoutManager(linearLayoutManager);
      this.binding.recyclerView.clearOnScrollListeners();
      this.adapter = new NotificationWalletAdapter(this, this.items, this.binding.recyclerView, 1);
      this.binding.recyclerView.setHasFixedSize(true);
      this.binding.recyclerView.setDrawingCacheEnabled(true);
      // 1048576 is View.DRAWING_CACHE_QUALITY_HIGH.
      this.binding.recyclerView.setDrawingCacheQuality(1048576);
      this.binding.recyclerView.setAdapter(this.adapter);
      NotificationWalletAdapter adapter = this.adapter;
      int listType = adapter.adapterType;
      // Both arms of this switch, and of the next one, assign the same value, so adapterType
      // chooses nothing here.
      switch (listType) {
         case 0:
            adapter.pagingListener = this;
            break;
         default:
            adapter.pagingListener = this;
            break;
      }
      // Code 3 matches the code given to the history callback in loadPage; the notification screen
      // uses 4 for both.
      PageAppendListener loadMoreListener = new PageAppendListener(this, 3);
      switch (listType) {
         case 0:
            adapter.loadMoreListener = loadMoreListener;
            break;
         default:
            adapter.loadMoreListener = loadMoreListener;
            break;
      }
   }

   public final void fetchWalletDetails() {
      HashMap<String, String> params = new HashMap<>();
      // Needs a logged-in user, because getLoginUser() is dereferenced without a check. The call
      // is queued with enqueue, so this method returns before any response arrives.
      params.put("email", AppPreferences.getInstance().getLoginUser().getEmail());
      ApiClient.createApiService().getWalletDetails(params, com.payu.checkoutpro.utils.ServerSettings.token)
              .enqueue(new com.razorpay.c0(this, 4));
   }

   public final void loadPage(int pageNumber) {
      int loading = StringIds.loading;

      try {
         // Showing a dialog on a finishing or destroyed activity can fail, so the dialog is
         // skipped then. Any other failure is logged, and the request below is still sent.
         if (!this.isDestroyed() && !this.isFinishing()) {
            Dialog dialog = this.progressDialog;
            // There are three cases. With no dialog, a non-cancelable indeterminate spinner is
            // created. If one is showing, only its message is refreshed. If one exists but is
            // hidden, it gets the message and is shown again.
            if (dialog == null) {
               this.progressDialog = new ProgressDialog(this, StyleIds.RoundedProgressDialog);
               this.progressDialog.setMessage(this.getString(loading));
               this.progressDialog.setProgressStyle(0);
               this.progressDialog.setIndeterminate(true);
               this.progressDialog.setCancelable(false);
               this.progressDialog.show();
            } else if (dialog.isShowing()) {
               this.progressDialog.setMessage(this.getString(loading));
            } else if (!this.progressDialog.isShowing()) {
               this.progressDialog.setMessage(this.getString(loading));
               this.progressDialog.show();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // The placeholder row is removed before the request goes out, and the adapter is told it is
      // loading. The adapter is null-checked here.
      this.removeLoadingItem();
      NotificationWalletAdapter adapter = this.adapter;
      if (adapter != null) {
         adapter.setLoaded(false);
      }

      HashMap<String, String> params = new HashMap<>();
      // String.valueOf turns a null email into "null", unlike fetchWalletDetails. For example,
      // pageNumber 2 sends pageNumber "2" and item_count "60".
      params.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
      params.put("pageNumber", String.valueOf(pageNumber));
      params.put("item_count", "60");
      ApiClient.createApiService().getWalletHistory(params, com.payu.checkoutpro.utils.ServerSettings.token)
              .enqueue(new HistoryResponseCallback(this, pageNumber, 3));
   }

   // Removes the placeholder row (newid == -11) from the end of the list or the slot before it.
   public final void removeLoadingItem() {
      ArrayList items = this.items;
      try {
         // The last slot is checked first, and the slot before it only if the last is not the
         // placeholder, so at most one placeholder goes per call. For example, [A, B, P] with
         // P.newid == -11 removes P and notifies position 2. A row of another type makes the cast
         // throw, and the catch logs it.
         if (items.size() > 0 && items.get(items.size() - 1) != null
                 && ((WalletHistoryItem) items.get(items.size() - 1)).getNewid() == -11) {
            items.remove(items.size() - 1);
            adapter.notifyItemRemoved(items.size());
         } else if (items.size() > 1 && items.get(items.size() - 2) != null
                 && ((WalletHistoryItem) items.get(items.size() - 2)).getNewid() == -11) {
            items.remove(items.size() - 2);
            adapter.notifyItemRemoved(items.size());
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Removes at most one null row at the end. The notified position is the new size, which equals
    * the old last index: [A, B, null] removes index 2 and notifies 2.
    */
   public final void removeTrailingNull() {
      ArrayList items = this.items;
      if (items.size() > 0 && items.get(items.size() - 1) == null) {
         try {
            items.remove(items.size() - 1);
            adapter.notifyItemRemoved(items.size());
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   public void onClick(View v) {
      int id = v.getId();
      if (id == ViewIds.btnAddMoney) {
         this.startActivity(new Intent(this, AddMoneyActivity.class));
      } else if (id == ViewIds.btnWithdrawMoney) {
         this.startActivity(new Intent(this, WithdrawMoneyActivity.class));
      } else if (id == ViewIds.btnBack) {
         this.finish();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = (RecyclerBindingBase) DataBindingUtil.setContentView(this, LayoutIds.activity_my_wallet);
      com.payu.ui.view.fragments.a.setUpWindow(this);
      this.binding.imgIcon.setOnClickListener(this);
      this.binding.layRoot.setOnClickListener(this);
      this.binding.layContent.setOnClickListener(this);

      try {
         // The balance shows only when both the profile and its total are non-null, so a total of
         // 250 displays as "₹250.0". Any exception is logged and the title is left unchanged.
         if (AppPreferences.getInstance().getUserProfile() != null
                 && AppPreferences.getInstance().getUserProfile().getTotalBalance() != null) {
            this.binding.txtTitle
                    .setText("\u20b9" + AppPreferences.getInstance().getUserProfile().getTotalBalance().doubleValue());
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // setupRecyclerView runs before the clear, so notifyDataSetChanged reaches the new adapter.
      // Page 1 is then requested on the emptied list.
      this.fetchWalletDetails();
      this.setupRecyclerView();
      this.items.clear();
      this.loadedOnce = false;
      RecyclerView.Adapter adapter = this.adapter;
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

      this.loadPage(1);
   }

   @Override
   public final void onResume() {
      super.onResume();
      AppPreferences appPreferences = AppPreferences.getInstance();
      boolean refresh = appPreferences.preferences.getBoolean("is_refresh", false);
      appPreferences.editor.commit();
      // The flag is reset and committed before the reload, so one set flag triggers exactly one
      // reload.
      if (refresh) {
         AppPreferences refreshPreferences = AppPreferences.getInstance();
         refreshPreferences.editor.putBoolean("is_refresh", false);
         refreshPreferences.editor.commit();
         this.fetchWalletDetails();
         this.setupRecyclerView();
         this.items.clear();
         this.loadedOnce = false;
         RecyclerView.Adapter adapter = this.adapter;
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }

         this.loadPage(1);
      }

      // The balance is redrawn on every resume, refresh or not.
      try {
         if (AppPreferences.getInstance().getUserProfile() != null
                 && AppPreferences.getInstance().getUserProfile().getTotalBalance() != null) {
            this.binding.txtTitle
                    .setText("\u20b9" + AppPreferences.getInstance().getUserProfile().getTotalBalance().doubleValue());
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
