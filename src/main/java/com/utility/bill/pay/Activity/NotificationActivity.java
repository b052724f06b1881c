/*
 * Shows a paged, searchable list of the logged-in user's notifications. onCreate styles the search
 * field and its close button and builds a vertical list once. The adapter gets this activity as
 * pagingListener and a PageAppendListener with code 4. The rows are then cleared and page 1 is
 * requested. loadPage shows a progress dialog, removes any placeholder row and asks the
 * notifications endpoint for 60 rows of one page, handing the result to a callback with the
 * activity and the page number. handleLoadFinished strips null and -11 placeholder rows and marks
 * the end of data, while onDestroy posts one more task.
 */
package com.utility.bill.pay.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.ui.hidden.checkout.dialog.DispatchClickListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.utility.bill.pay.Adapter.NotificationWalletAdapter;
import com.utility.bill.pay.ApiCalling.Response.NotificationItem;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.DrawableResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.Paging_InterFace.PagingCallback;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.StringIds;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.databinding.ActivityNotificationBinding;

import java.util.ArrayList;
import java.util.HashMap;

public final class NotificationActivity extends AppCompatActivity implements PagingCallback {
   public ActivityNotificationBinding binding;
   public NotificationWalletAdapter adapter;
   public ProgressDialog progressDialog;
   public boolean loadedOnce;
   /**
    * Raw list given to the adapter. removeLoadingItem casts its non-null entries to
    * NotificationItem, and a -11 newid marks the placeholder row.
    */
   public final ArrayList items = new ArrayList<>();
   public final String tag;

   public NotificationActivity() {
      tag = "BillHistoryActivity";
   }

   /**
    * Static helper that shows a fixed long error message in red with white text on the toolbar
    * layout. It hides the soft keyboard from the toolbar's window before showing the message.
    */
   public static final void showErrorSnackbar(NotificationActivity activity) {
      Snackbar snackbar = Snackbar.make(activity.binding.toolbarLayout, "Something went wrong please try again", Snackbar.LENGTH_LONG);
      snackbar.setBackgroundTint(activity.getApplicationContext().getResources().getColor(ColorResources.red));
      snackbar.setTextColor(activity.getApplicationContext().getResources().getColor(ColorResources.white));
      InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext()
              .getSystemService("input_method");
      inputMethodManager.hideSoftInputFromWindow(activity.binding.toolbarLayout.getWindowToken(), 0);
      snackbar.show();
   }

   public static final void handleLoadFinished(NotificationActivity activity, int pageNumber, boolean reachedEnd) {
      // Nulls are removed before placeholders, so a list ending [..., placeholder, null] is
      // cleaned in one call.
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

      // hasMore is set to false whatever the adapter type. NotificationLoadingTask with code 1 is
      // then posted to the list so it runs on the UI thread.
      if (reachedEnd) {
         NotificationWalletAdapter adapter = activity.adapter;
         switch (adapter.adapterType) {
            case 0:
               adapter.hasMore = false;
               break;
            default:
               adapter.hasMore = false;
               break;
         }
         activity.binding.notificationRecycler.post(new NotificationLoadingTask(activity, 1));
      }
   }

   @Override
   public final void onPagingResult(Boolean success, int newNextPageIndex) {
      // The code-0 runnable is posted first in every case. On success (true, 2) loads page 2; on
      // failure a code-1 runnable follows instead.
      this.binding.notificationRecycler.post(new NotificationLoadingRunnable(this, 0));
      if (success) {
         this.loadPage(newNextPageIndex);
      } else {
         this.binding.notificationRecycler.post(new NotificationLoadingRunnable(this, 1));
      }
   }

   public final void postSetup() {
      (new Handler()).post(new NotificationLoadingTask(this, 0));
   }

   public final void loadPage(int pageNumber) {
      int loading = StringIds.loading;

      try {
         // The dialog is skipped on a finishing or destroyed activity. Failures are logged, and
         // the request is sent anyway.
         if (!this.isDestroyed() && !this.isFinishing()) {
            Dialog dialog = this.progressDialog;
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

      // The placeholder is dropped and the adapter is marked as loading before the request; the
      // adapter is null-checked.
      this.removeLoadingItem();
      NotificationWalletAdapter adapter = this.adapter;
      if (adapter != null) {
         adapter.setLoaded(false);
      }

      HashMap<String, String> params = new HashMap<>();
      // For page 1 this sends the email, pageNumber "1" and item_count "60". The response goes to
      // HistoryResponseCallback with code 4, matching the PageAppendListener in onCreate.
      params.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
      params.put("pageNumber", String.valueOf(pageNumber));
      params.put("item_count", "60");
      ApiClient.createApiService().getNotifications(params, com.payu.checkoutpro.utils.ServerSettings.token)
              .enqueue(new HistoryResponseCallback(this, pageNumber, 4));
   }

   // Removes the placeholder row (newid == -11) from the end of the list or the slot before it.
   public final void removeLoadingItem() {
      ArrayList items = this.items;
      try {
         // The last slot is checked first, then the one before it, so at most one placeholder goes
         // per call. For [A, P, B], index 1 is removed and the list shrinks to 2, so position 1
         // (P's old index) is notified. A non-NotificationItem row makes the cast throw, and the
         // catch logs it.
         if (items.size() > 0 && items.get(items.size() - 1) != null
                 && ((NotificationItem) items.get(items.size() - 1)).getNewid() == -11) {
            items.remove(items.size() - 1);
            adapter.notifyItemRemoved(items.size());
         } else if (items.size() > 1 && items.get(items.size() - 2) != null
                 && ((NotificationItem) items.get(items.size() - 2)).getNewid() == -11) {
            items.remove(items.size() - 2);
            adapter.notifyItemRemoved(items.size() - 1);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void removeTrailingNull() {
      ArrayList items = this.items;
      // Only a single trailing null is removed. The new size equals the removed index, so [A,
      // null] notifies position 1.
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
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = (ActivityNotificationBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_notification);
      com.payu.ui.view.fragments.a.setUpWindow(this);
      this.binding.backButton.setOnClickListener(new DispatchClickListener(this, 11));
      // search_src_text and search_close_btn are the inner views of the appcompat SearchView. The
      // hint takes thirdColor and the typed text is black.
      EditText searchText = (EditText) this.binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
      searchText.setHintTextColor(ContextCompat.getColor(this, ColorResources.thirdColor));
      searchText.setTextColor(ContextCompat.getColor(this, ColorResources.black));
      // setTextCursorDrawable exists only from API 29, so older devices keep the default cursor.
      if (Build.VERSION.SDK_INT >= 29) {
         searchText.setTextCursorDrawable(this.getResources().getDrawable(DrawableResources.cursor_color_black));
      }

      ImageView closeButton = (ImageView) this.binding.searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
      // SRC_IN tints the replacement close icon solid black.
      closeButton.setColorFilter(ContextCompat.getColor(this, ColorResources.black), PorterDuff.Mode.SRC_IN);
      closeButton.setImageDrawable(ContextCompat.getDrawable(this, DrawableResources.a_ic_close));
      new Gson();
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      this.binding.notificationRecycler.setLayoutManager(linearLayoutManager);
      // The adapter is built only here, with 0 as the last argument, whereas the wallet screen
      // passes 1 and rebuilds its adapter on refresh.
      this.adapter = new NotificationWalletAdapter(this, this.items, this.binding.notificationRecycler, 0);
      this.binding.notificationRecycler.setHasFixedSize(true);
      this.binding.notificationRecycler.setDrawingCacheEnabled(true);
      this.binding.notificationRecycler.setDrawingCacheQuality(1048576);
      this.binding.notificationRecycler.setAdapter(this.adapter);
      NotificationWalletAdapter adapter = this.adapter;
      int listType = adapter.adapterType;
      // Both arms of this switch, and of the next one, assign the same listener, so the adapter
      // type has no effect.
      switch (listType) {
         case 0:
            adapter.pagingListener = this;
            break;
         default:
            adapter.pagingListener = this;
            break;
      }
      PageAppendListener loadMoreListener = new PageAppendListener(this, 4);
      switch (listType) {
         case 0:
            adapter.loadMoreListener = loadMoreListener;
            break;
         default:
            adapter.loadMoreListener = loadMoreListener;
            break;
      }

      // The rows are cleared after the adapter is attached, so notifyDataSetChanged reaches it
      // before page 1 is requested.
      this.items.clear();
      this.loadedOnce = false;
      RecyclerView.Adapter listAdapter = this.adapter;
      if (listAdapter != null) {
         listAdapter.notifyDataSetChanged();
      }

      this.loadPage(1);
      // The query listener is attached only after the first page request has been sent.
      this.binding.searchView.setOnQueryTextListener(new com.razorpay.c0(this, 2));
   }

   @Override
   public final void onDestroy() {
      // super.onDestroy() runs first, and then postSetup queues its task.
      super.onDestroy();
      this.postSetup();
   }
}
