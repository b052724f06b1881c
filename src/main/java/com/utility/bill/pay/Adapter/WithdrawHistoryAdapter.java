package com.utility.bill.pay.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1;
import androidx.recyclerview.widget.i0;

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

/**
 * Lists payment history in one of two modes, chosen by the constructor. Non-null items must be
 * PaymentHistoryItem or the casts in c() and h() throw.
 */
public final class WithdrawHistoryAdapter extends i0 {
    public final Activity activity;
    public final ArrayList items;
    public final int loadingType = 1;
    public final int refreshType = 2;
    public final String tag = "WithdrawHistoryAdapter";
    public final Object host;
    // 0: bill history list, 1: main screen history list
    public final int mode;
    public PagingCallback pagingListener;
    public Pageable pagingCallback;
    public int lastVisiblePosition;
    public int pageSize = 1;
    /**
     * Only pendingLoad starts true, and loading starts false. No paging request fires until
     * resetLoading() is called at least once.
     */
    public boolean loading, pendingLoad = true;

    /**
     * Mode 0 with scroll listener mode 0. The RecyclerView must already have a
     * LinearLayoutManager; a null RecyclerView or manager means no paging listener is attached.
     */
    public WithdrawHistoryAdapter(Activity activity, ArrayList items, RecyclerView recyclerView, ActivityHolder host) {
        this.mode = 0;
        this.activity = activity;
        this.items = items;
        this.host = host;

        if (recyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null)
                recyclerView.h(new PagingScrollListener(layoutManager, this, 0));
            else
                Log.i(tag, "recyclerView getting Null ");
        }
    }
    /**
     * Mode 1, but the scroll listener gets mode 2 so it still casts to this class.
     */
    public WithdrawHistoryAdapter(Activity activity, ArrayList items, RecyclerView recyclerView, PageAppendListener host) {
        this.mode = 1;
        this.activity = activity;
        this.items = items;
        this.host = host;

        if (recyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                recyclerView.h(new PagingScrollListener(layoutManager, this, 2));
            }
            else {
                Log.i(tag, "recyclerView getting Null ");
            }
        }
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public int c(int position) {
        // A null entry is the loading placeholder row. An item whose id equals -11 is the refresh
        // row, and a null id never matches because the boxed value is the receiver of equals.
        if(items.get(position)==null)
            return loadingType;
        else
        if(items.get(position) != null && Integer.valueOf(-11).equals(((PaymentHistoryItem) items.get(position)).getId())){
            return refreshType;
        }
        else
            return 0;
    }

    @Override
    public void g() {
        if (mode == 0)
            Log.i(tag, "onAttachedToRecyclerView");
    }

    @Override
    public g1 i(RecyclerView parent, int viewType) {
        g1 holder;
        // In mode 0, any view type other than 0 and loadingType gets a RefreshViewHolder. In mode
        // 1 that case gets PlainViewHolder2 instead. The bind relies on these exact holder
        // classes.
        if (mode == 0) {
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.bill_history_item, parent, false);
                BillDetailViewHolder viewHolder = new BillDetailViewHolder(view);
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
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.bill_history_item_main, parent, false);
            TitleSubtitleImageViewHolder viewHolder = new TitleSubtitleImageViewHolder(view);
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
                holder = new PlainViewHolder2(view);
                ImageView btnLoadMore = view.findViewById(ViewIds.btnLoadMore);
            }
        return holder;
    }

    @Override
    public void h(final g1 holder, int position) {
        // Rows whose holder matches no instanceof check, such as loading rows, are left unbound.
        if (mode == 0) {
            if (holder instanceof BillDetailViewHolder) {
                PaymentHistoryItem item = (PaymentHistoryItem) this.items.get(position);
                Object dateStr;
                try {

                    // This parse uses the device time zone, while the time below is parsed as UTC.
                    // On failure dateStr keeps the fallback value and the stack trace is printed.
                    Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(item.getCreatedAt());

                    dateStr = new SimpleDateFormat("dd MMM yyyy").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                    dateStr = kotlin.l.a;
                }

                Object timeStr = kotlin.l.a;
                try {
                    DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    // The literal 'Z' in the pattern is not read as a zone, so UTC is set
                    // explicitly. That makes "hh:mm a" show local time, so a stored 18:30 appears
                    // as 12:00 AM in a UTC+05:30 zone.
                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = utcFormat.parse(item.getCreatedAt());
                    DateFormat localFormat = new SimpleDateFormat("hh:mm a");
                    localFormat.setTimeZone(TimeZone.getDefault());
                    timeStr = localFormat.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                BillDetailViewHolder viewHolder = (BillDetailViewHolder) holder;
                viewHolder.timeText.setText(dateStr + " | " + timeStr);
                viewHolder.companyName.setText(item.getStateBoard());
                // The image name is appended to a fixed base path; a null name becomes the text
                // "null" in the URL.
                com.bumptech.glide.b.e(activity.getApplicationContext()).k("http://media.example/public/bill/bill_category/"+item.getImage()).u(viewHolder.logoImage);
                viewHolder.priceText.setText("₹" + item.getAmount());

                TextView statusView = viewHolder.statusText;
                // The status is checked against "2" and then "1". Every other value, including
                // unknown codes, shows FAILED in red.
                if (kotlin.text.k.b0(item.getStatus(), "2", false)){
                    statusView.setText("SUCCESS");
                    statusView.setTextColor(androidx.core.content.m.getColor(activity,ColorResources.statusGreen));
                }
                else if(kotlin.text.k.b0(item.getStatus(), "1", false)) {
                    statusView.setText("PENDING");
                    statusView.setTextColor(androidx.core.content.m.getColor(activity,ColorResources.statusYellow));
                }
                else {
                    statusView.setText("FAILED");
                    statusView.setTextColor(androidx.core.content.m.getColor(activity,ColorResources.statusRed));
                }

                // Listeners are set on every bind, replacing the one left by a reused holder.
                holder.a_2.setOnClickListener(new ViewClickDispatcher(9, holder, this));
            }
            else if (holder instanceof RefreshViewHolder) {
                holder.a_2.setOnClickListener(new com.cashfree.pg.ui.hidden.checkout.dialog.c(this, 12));
            }
            return;
        }
        // The mode-1 row shows only the date. A failed parse leaves the fallback value in the
        // subtitle text.
        if (holder instanceof TitleSubtitleImageViewHolder) {
            PaymentHistoryItem item = (PaymentHistoryItem) this.items.get(position);
            Object timeStr = kotlin.l.a;
            try {

                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(item.getCreatedAt());

                timeStr = new SimpleDateFormat("dd MMM yyyy").format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ((TitleSubtitleImageViewHolder) holder).titleView.setText(item.getStateBoard());
            com.bumptech.glide.b.e(activity.getApplicationContext()).k("http://media.example/public/bill/bill_category/"+item.getImage()).u(((TitleSubtitleImageViewHolder) holder).imageView);

            // Same status ordering as mode 0, but the amount and date go into one subtitle line.
            if (kotlin.text.k.b0(item.getStatus(), "2", false)){
                ((TitleSubtitleImageViewHolder) holder).subtitleView.setText("Paid ₹" + item.getAmount() + " on " + timeStr);
                ((TitleSubtitleImageViewHolder) holder).subtitleView.setTextColor(androidx.core.content.m.getColor(activity,ColorResources.statusGreen));
            }
            else if(kotlin.text.k.b0(item.getStatus(), "1", false)) {
                ((TitleSubtitleImageViewHolder) holder).subtitleView.setText("Pending ₹" + item.getAmount() + " on " + timeStr);
                ((TitleSubtitleImageViewHolder) holder).subtitleView.setTextColor(androidx.core.content.m.getColor(activity,ColorResources.statusYellow));
            }
            else {
                ((TitleSubtitleImageViewHolder) holder).subtitleView.setText("Failed ₹" + item.getAmount() + " on " + timeStr);
                ((TitleSubtitleImageViewHolder) holder).subtitleView.setTextColor(androidx.core.content.m.getColor(activity,ColorResources.statusRed));
            }

            holder.a_2.setOnClickListener(new ViewClickDispatcher(10, holder, this));
        }
        else if (holder instanceof PlainViewHolder2) {
            holder.a_2.setOnClickListener(new com.cashfree.pg.ui.hidden.checkout.dialog.c(this, 14));
        }
    }

    /**
     * Passed to the paging listener as its first argument on the next trigger.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }


    /**
     * Re-arms the scroll listener. Call it after a page is appended, or no further page will be
     * requested.
     */
    public void resetLoading() {
        pendingLoad = false;
    }

}
