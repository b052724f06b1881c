/*
 * Binds payment history entries to a RecyclerView in one of two layouts, fixed by the constructor
 * used: a detailed bill row in mode 0 or a compact home-screen row in mode 1. It works on the
 * caller's list directly, without copying, with placeholder rows mixed in among the data rows.
 * stopLoading drops a trailing loading row from that list. Each constructor attaches a
 * PagingScrollListener, which writes item counts and pendingLoad into this adapter and calls
 * pagingListener with loading and pageSize. setHasMore and resetLoading re-arm that listener after
 * a page has been handled.
 */
package com.utility.bill.pay.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cashfree.pg.ui.hidden.checkout.dialog.DispatchClickListener;
import com.utility.bill.pay.Activity.ActivityHolder;
import com.utility.bill.pay.Activity.PageAppendListener;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.Paging_InterFace.Pageable;
import com.utility.bill.pay.Paging_InterFace.PagingCallback;
import com.utility.bill.pay.ViewIds;
import unnamed.ViewClickDispatcher;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import kotlin.text.StringsKt;

public final class WithdrawHistoryAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList items;
    /**
     * These are view type codes, where 0 is the ordinary history row. onCreateViewHolder treats
     * every type other than 0 and loadingType as the refresh row.
     */
    public final int loadingType = 1;
    public final int refreshType = 2;
    public final String tag = "WithdrawHistoryAdapter";
    /**
     * Keeps whichever ActivityHolder or PageAppendListener was passed in, typed as Object so both
     * constructors can share the field.
     */
    public final Object host;
    // 0: bill history list, 1: main screen history list
    public final int mode;
    /**
     * This is set from outside after construction. While it is null, scrolling still sets
     * pendingLoad but no page is asked for.
     */
    public PagingCallback pagingListener;
    public Pageable pagingCallback;
    /**
     * Despite its name, PagingScrollListener writes the layout manager's total item count here on
     * every scroll and compares it against the last visible row.
     */
    public int lastVisiblePosition;
    /**
     * pageSize starts at 1 and goes to onPagingResult as its second argument, and nothing here
     * changes it. In the next declaration only pendingLoad gets true, so loading starts false and
     * scrolling requests nothing until resetLoading or setHasMore(true) runs.
     */
    public int pageSize = 1;
    /**
     * loading tells the paging listener whether a further page exists; pendingLoad keeps the
     * scroll listener from firing again until a page has been answered.
     */
    public boolean loading, pendingLoad = true;

    /**
     * Mode 1, the home screen list, with scroll listener mode 2. The RecyclerView must already have
     * a LinearLayoutManager; a null RecyclerView or manager means no paging listener is attached.
     */
    public WithdrawHistoryAdapter(Activity activity, ArrayList items, RecyclerView recyclerView, ActivityHolder host) {
        // Mode 1 switches onCreateViewHolder to the compact bill_history_item_main layout and
        // HomeRefreshViewHolder. It also switches onBindViewHolder to the date-only subtitle row.
        this.mode = 1;
        this.activity = activity;
        this.items = items;
        this.host = host;

        // A null recyclerView skips listener setup without logging; only a missing layout manager
        // is logged.
        if (recyclerView != null) {
            // The cast accepts LinearLayoutManager and its subclasses, and any other layout
            // manager throws ClassCastException here.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null)
                recyclerView.addOnScrollListener(new PagingScrollListener(layoutManager, this, 2));
            else
                Log.i(tag, "recyclerView getting Null ");
        }
    }
    /**
     * Mode 0, the bill history lists, with scroll listener mode 0.
     */
    public WithdrawHistoryAdapter(Activity activity, ArrayList items, RecyclerView recyclerView, PageAppendListener host) {
        this.mode = 0;
        this.activity = activity;
        this.items = items;
        this.host = host;

        if (recyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // Listener mode 0 runs the same paging steps as mode 2, so both constructors page
                // identically.
                recyclerView.addOnScrollListener(new PagingScrollListener(layoutManager, this, 0));
            }
            else {
                Log.i(tag, "recyclerView getting Null ");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, placeholder rows included. Non-null entries must be
        // PaymentHistoryItem instances, because getItemViewType and onBindViewHolder cast them.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder row. An item whose newid equals -11 is the
        // refresh row.
        if(items.get(position)==null)
            return loadingType;
        else
        if(items.get(position) != null && ((PaymentHistoryItem) items.get(position)).getNewid() == -11){
            return refreshType;
        }
        else
            return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (mode == 0)
            Log.i(tag, "onAttachedToRecyclerView");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // In mode 0, any view type other than 0 and loadingType gets a RefreshViewHolder. In mode
        // 1 that case gets HomeRefreshViewHolder instead. The bind relies on these exact holder
        // classes.
        if (mode == 0) {
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.bill_history_item, parent, false);
                BillDetailViewHolder viewHolder = new BillDetailViewHolder(view);
                // BillDetailViewHolder's constructor looks up nothing, so every field must be
                // assigned here or binding hits a null view.
                viewHolder.companyName = view.findViewById(ViewIds.txtCompanyName);
                viewHolder.timeText = view.findViewById(ViewIds.txtTimeBill);
                viewHolder.priceText = view.findViewById(ViewIds.txtPrice);
                viewHolder.statusText = view.findViewById(ViewIds.billStatus);
                viewHolder.logoImage = view.findViewById(ViewIds.imgBillHistory);

                holder = viewHolder;
            }
            else
                if ( viewType == loadingType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.paging_view_loading, parent, false);
                    holder = new LoadingViewHolder(view);
                    ProgressBar loadMore = (ProgressBar) view.findViewById(ViewIds.loadMore);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.paging_view_refresh, parent, false);
                    holder = new RefreshViewHolder(view);
                    ImageView btnLoadMore = view.findViewById(ViewIds.btnLoadMore);
                }
            return holder;
        }
        // Mode 1 reaches here, and the same three view types map to the compact layouts.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.bill_history_item_main, parent, false);
            TitleSubtitleImageViewHolder viewHolder = new TitleSubtitleImageViewHolder(view);
            // The compact row reuses the txtCompanyName, txtTimeBill and imgBillHistory ids of the
            // detailed layout for its title, subtitle and image.
            viewHolder.titleView = view.findViewById(ViewIds.txtCompanyName);
            viewHolder.subtitleView = view.findViewById(ViewIds.txtTimeBill);
            ConstraintLayout customer_layout = view.findViewById(ViewIds.goToNext);
            viewHolder.imageView = view.findViewById(ViewIds.imgBillHistory);

            holder = viewHolder;
        }
        else
            if ( viewType == loadingType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.paging_view_loading, parent, false);
                holder = new LoadingViewHolder(view);
                ProgressBar loadMore = (ProgressBar) view.findViewById(ViewIds.loadMore);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.paging_view_refresh, parent, false);
                holder = new HomeRefreshViewHolder(view);
                ImageView btnLoadMore = view.findViewById(ViewIds.btnLoadMore);
            }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (mode == 0) {
            // Loading rows match neither branch, so nothing is bound to them.
            if (holder instanceof BillDetailViewHolder) {
                PaymentHistoryItem item = (PaymentHistoryItem) this.items.get(position);
                // Date and time are both read as UTC and shown in the device zone. On failure they
                // stay empty and the stack trace is printed.
                String dateStr = "";
                try {
                    DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = utcFormat.parse(item.getCreatedAt());
                    dateStr = new SimpleDateFormat("dd MMM yyyy").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String timeStr = "";
                try {
                    DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = utcFormat.parse(item.getCreatedAt());
                    DateFormat localFormat = new SimpleDateFormat("hh:mm a");
                    localFormat.setTimeZone(TimeZone.getDefault());
                    timeStr = localFormat.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                BillDetailViewHolder viewHolder = (BillDetailViewHolder) holder;
                // If both parses fail, the row shows just the " | " separator.
                viewHolder.timeText.setText(dateStr + " | " + timeStr);
                viewHolder.companyName.setText(item.getStateBoard());
                // The image name is appended to a fixed base address. Under Java string
                // concatenation, a null name becomes the text null in the address.
                Glide.with(activity.getApplicationContext()).load("http://media.example/public/bill/bill_category/"+item.getImage()).into(viewHolder.logoImage);
                // The amount is shown in its plain string form with no number formatting.
                viewHolder.priceText.setText("₹" + item.getAmount());

                TextView statusView = viewHolder.statusText;
                // The match is case-sensitive and accepts null: "2" shows SUCCESS, "1" shows
                // PENDING, and any other value, null included, shows FAILED.
                if (StringsKt.equals(item.getStatus(), "2", false)){
                    statusView.setText("SUCCESS");
                    statusView.setTextColor(ContextCompat.getColor(activity,ColorResources.statusGreen));
                }
                else if(StringsKt.equals(item.getStatus(), "1", false)) {
                    statusView.setText("PENDING");
                    statusView.setTextColor(ContextCompat.getColor(activity,ColorResources.statusYellow));
                }
                else {
                    statusView.setText("FAILED");
                    statusView.setTextColor(ContextCompat.getColor(activity,ColorResources.statusRed));
                }

                // The listener is set on every bind because recycled holders keep the previous
                // row's listener. The dispatcher receives the holder and this adapter.
                holder.itemView.setOnClickListener(new ViewClickDispatcher(9, holder, this));
            }
            else if (holder instanceof RefreshViewHolder) {
                // Refresh rows get a listener built with this adapter, while loading rows get
                // none.
                holder.itemView.setOnClickListener(new DispatchClickListener(this, 12));
            }
            // Returns so that mode 0 holders never reach the mode-1 binding below.
            return;
        }
        // The mode-1 row shows only the date. A failed parse leaves the date out of the subtitle
        // text.
        if (holder instanceof TitleSubtitleImageViewHolder) {
            PaymentHistoryItem item = (PaymentHistoryItem) this.items.get(position);
            String timeStr = "";
            try {
                DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = utcFormat.parse(item.getCreatedAt());
                timeStr = new SimpleDateFormat("dd MMM yyyy").format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ((TitleSubtitleImageViewHolder) holder).titleView.setText(item.getStateBoard());
            Glide.with(activity.getApplicationContext()).load("http://media.example/public/bill/bill_category/"+item.getImage()).into(((TitleSubtitleImageViewHolder) holder).imageView);

            // Example: status "1", amount 250 and an unparseable createdAt give the subtitle
            // "Pending ₹250 on " in the yellow status color.
            if (StringsKt.equals(item.getStatus(), "2", false)){
                ((TitleSubtitleImageViewHolder) holder).subtitleView.setText("Paid ₹" + item.getAmount() + " on " + timeStr);
                ((TitleSubtitleImageViewHolder) holder).subtitleView.setTextColor(ContextCompat.getColor(activity,ColorResources.statusGreen));
            }
            else if(StringsKt.equals(item.getStatus(), "1", false)) {
                ((TitleSubtitleImageViewHolder) holder).subtitleView.setText("Pending ₹" + item.getAmount() + " on " + timeStr);
                ((TitleSubtitleImageViewHolder) holder).subtitleView.setTextColor(ContextCompat.getColor(activity,ColorResources.statusYellow));
            }
            else {
                ((TitleSubtitleImageViewHolder) holder).subtitleView.setText("Failed ₹" + item.getAmount() + " on " + timeStr);
                ((TitleSubtitleImageViewHolder) holder).subtitleView.setTextColor(ContextCompat.getColor(activity,ColorResources.statusRed));
            }

            // Like the mode 0 row, this is set on every bind, but its dispatcher is built with its
            // own code.
            holder.itemView.setOnClickListener(new ViewClickDispatcher(10, holder, this));
        }
        else if (holder instanceof HomeRefreshViewHolder) {
            holder.itemView.setOnClickListener(new DispatchClickListener(this, 14));
        }
    }

    public void setLoading(boolean loading) {
        // Changes only the flag handed to the paging listener; it neither re-arms nor blocks the
        // scroll listener.
        this.loading = loading;
    }

    /**
     * Called when a page has arrived: clears the loading flag and drops the loading row (a
     * trailing null) before the page's rows are appended.
     */
    public void stopLoading() {
        loading = false;
        // The empty check guards against get(-1). Only a trailing null is removed, so a list
        // without a loading row is left alone.
        if (!items.isEmpty() && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            // After removal the old last index equals the new size. With 11 entries and the null
            // at index 10, the size drops to 10 and position 10 is reported removed.
            notifyItemRemoved(items.size());
        }
    }

    /**
     * Records whether the server has a further page. The scroll listener passes it on as its
     * first argument and is re-armed only while there is one.
     */
    public void setHasMore(boolean hasMore) {
        // true sets loading and clears pendingLoad, so scrolling can request again. false does the
        // reverse and blocks further requests.
        loading = hasMore;
        pendingLoad = !hasMore;
    }


    public void resetLoading() {
        // Re-arms the scroll listener without touching loading, so the next request passes
        // whatever loading last held.
        pendingLoad = false;
    }

}
