package com.utility.bill.pay.Adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1;
import androidx.recyclerview.widget.i0;

import com.bumptech.glide.Glide;
import com.utility.bill.pay.ApiCalling.Response.NotificationItem;
import com.utility.bill.pay.ApiCalling.Response.WalletHistoryItem;
import com.utility.bill.pay.Paging_InterFace.Pageable;
import com.utility.bill.pay.Paging_InterFace.PagingCallback;
import com.utility.bill.pay.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;

/**
 * Shows either notifications or wallet history in one list, chosen once by adapterType. Besides
 * data rows, it shows a loading row and a refresh row, both marked by special entries in items.
 */
public final class WithdrawHistoryAdapter2 extends i0 {
    // 0 = notification list, any other value = wallet history list
    public final int adapterType;
    public final Activity activity;
    /**
     * Entries must be NotificationItem when adapterType is 0 and WalletHistoryItem otherwise, or
     * the casts below throw. A null entry stands for the loading row.
     */
    public final ArrayList items;
    public final int loadingViewType;
    public final int refreshViewType;
    public final String logTag;
    public int currentPage;
    public boolean hasMore;
    public PagingCallback pagingListener;
    public boolean loading;
    public int lastViewType;
    public Pageable loadMoreListener;

    public WithdrawHistoryAdapter2(Activity activity, ArrayList items, RecyclerView recyclerView, int adapterType) {
        this.adapterType = adapterType;
        this.activity = activity;
        this.items = items;
        this.loadingViewType = 1;
        this.refreshViewType = 2;
        this.logTag = "WithdrawHistoryAdapter";
        this.currentPage = 1;
        this.hasMore = true;
        if (recyclerView != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            // With a null layout manager the adapter only logs and never gets scroll paging. A
            // manager that is not a LinearLayoutManager fails the cast above.
            if (linearLayoutManager != null) {
                // the scroll listener's mode depends on the adapter type
                PagingScrollListener onScrollListener = new PagingScrollListener(linearLayoutManager, this, adapterType != 1 ? 1 : 3);
                recyclerView.h(onScrollListener);
            } else {
                Log.i(this.logTag, "recyclerView getting Null ");
            }
        }

    }

    /**
     * Only stores the flag. Nothing else in this class reads it.
     */
    public final void setLoaded(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final g1 i(RecyclerView parent, int viewType) {
        View v;
        g1 holder;
        switch (this.adapterType) {
            case 0:
                if (viewType == 0) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
                    NotificationViewHolder notificationHolder = new NotificationViewHolder(v);
                    holder = notificationHolder;
                    notificationHolder.titleView = (TextView) v.findViewById(R.id.notificationTitle);
                    notificationHolder.messageView = (TextView) v.findViewById(R.id.notificationMessage);
                    notificationHolder.dateView = (TextView) v.findViewById(R.id.notificationDate);
                    notificationHolder.imageView = (ImageView) v.findViewById(R.id.imgNotification);
                } else if (viewType == this.loadingViewType) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.paging_view_loading, parent, false);
                    holder = new LoadingViewHolder2(v);
                    ProgressBar progressBarLoadMore = (ProgressBar) v.findViewById(R.id.loadMore);
                } else {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.paging_view_refresh, parent, false);
                    holder = new NotificationRefreshViewHolder(v);
                    ImageView loadMoreButton = (ImageView) v.findViewById(R.id.btnLoadMore);
                }

                return holder;
            default:
                if (viewType == 0) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_history_item, parent, false);
                    BillHistoryViewHolder billHolder = new BillHistoryViewHolder(v);
                    holder = billHolder;
                    billHolder.companyNameView = (TextView) v.findViewById(R.id.txtCompanyName);
                    billHolder.timeView = (TextView) v.findViewById(R.id.txtTimeBill);
                    billHolder.priceView = (TextView) v.findViewById(R.id.txtPrice);
                    billHolder.statusView = (TextView) v.findViewById(R.id.billStatus);
                    billHolder.imageView = (ImageView) v.findViewById(R.id.imgBillHistory);
                } else if (viewType == this.loadingViewType) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.paging_view_loading, parent, false);
                    holder = new LoadingViewHolder2(v);
                    ProgressBar progressBarLoadMore = (ProgressBar) v.findViewById(R.id.loadMore);
                } else {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.paging_view_refresh, parent, false);
                    holder = new RefreshViewHolder2(v);
                    ImageView loadMoreButton = (ImageView) v.findViewById(R.id.btnLoadMore);
                }

                return holder;
        }
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final int c(int position) {
        int viewType = 0;
        switch (this.adapterType) {
            case 0:
                if (this.items.get(position) == null) {
                    viewType = this.loadingViewType;
                } else if (this.items.get(position) != null) {
                    Integer id = ((NotificationItem) this.items.get(position)).getId();
                    if (id != null && id == -11) {
                        viewType = this.refreshViewType;
                    }
                }

                return viewType;
            default:
                if (this.items.get(position) == null) {
                    viewType = this.loadingViewType;
                } else if (this.items.get(position) != null) {
                    Integer id = ((WalletHistoryItem) this.items.get(position)).getId();
                    if (id != null && id == -11) {
                        viewType = this.refreshViewType;
                    }
                }

                return viewType;
        }
    }

    @Override
    public final void g() {
        Log.i(this.logTag, "onAttachedToRecyclerView");
    }

    @Override
    public final void h(g1 holder, int position) {
        View itemView = holder.a_2;
        switch (this.adapterType) {
            case 0: {
                if (holder instanceof NotificationViewHolder) {
                    NotificationItem item = (NotificationItem) this.items.get(position);
                    Object outputDateStr = Unit.INSTANCE;

                    try {
                        // Quoting 'Z' makes the parser match the letter literally, not read it as
                        // a zone. This parse therefore uses the device's default zone.
                        Date parse = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")).parse(item.getCreatedAt());
                        outputDateStr = new SimpleDateFormat("dd MMM yyyy").format(parse);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    NotificationViewHolder notificationHolder = (NotificationViewHolder) holder;
                    notificationHolder.dateView.setText(String.valueOf(outputDateStr));
                    String message = item.getMessage();
                    SpannableStringBuilder builder = new SpannableStringBuilder(message);
                    int length = message.length();
                    // highlight and underline every digit of the message
                    for (int index = 0; index < length; index++) {
                        if (Character.isDigit(message.charAt(index))) {
                            int end = index + 1;
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Each digit gets its own
                            // span pair, so "Bill 1234" gets four colour spans and four underline
                            // spans.
                            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.activity, R.color.appColor)), index, end, 33);
                            builder.setSpan(new UnderlineSpan(), index, end, 33);
                        }
                    }
                    notificationHolder.messageView.setText(builder);
                    notificationHolder.titleView.setText(item.getTitle());
                    // The application context ties the image request to the app's lifecycle rather
                    // than the activity's.
                    Glide.with(this.activity.getApplicationContext())
                            .load("http://api.example/public/bill/" + item.getImage())
                            .into(notificationHolder.imageView);
                } else if (holder instanceof NotificationRefreshViewHolder) {
                    // The notification and wallet lists pass different numeric arguments (13 and
                    // 15) to the same listener class.
                    itemView.setOnClickListener(new com.cashfree.pg.ui.hidden.checkout.dialog.c(this, 13));
                }

                return;
            }
            default: {
                if (holder instanceof BillHistoryViewHolder) {
                    WalletHistoryItem model = (WalletHistoryItem) this.items.get(position);
                    Object outputDateStr;

                    try {
                        Date parse = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")).parse(model.getCreatedAt());
                        DateFormat sdfDate = new SimpleDateFormat("dd MMM yyyy");
                        outputDateStr = sdfDate.format(parse);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        outputDateStr = Unit.INSTANCE;
                    }

                    // The time is parsed separately with an explicit UTC zone. It is shown in the
                    // device zone in 12-hour form, such as "03:45 PM".
                    Object outputTimeStr = Unit.INSTANCE;
                    try {
                        String createdAtDate = model.getCreatedAt();
                        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date parse = inputFormat.parse(createdAtDate);
                        DateFormat outputFormat = new SimpleDateFormat("hh:mm a");
                        outputFormat.setTimeZone(TimeZone.getDefault());
                        outputTimeStr = outputFormat.format(parse);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    BillHistoryViewHolder billHolder = (BillHistoryViewHolder) holder;
                    // Gives text such as "<date> | 03:45 PM".
                    String dateTime = outputDateStr + " | " + outputTimeStr;

                    billHolder.timeView.setText(dateTime);
                    billHolder.companyNameView.setText(model.getName());
                    Glide.with(this.activity.getApplicationContext())
                            .load("http://api.example/public/bill/bill_category/" + model.getImage())
                            .into(billHolder.imageView);
                    // Passing the "Add" check marks the amount as a credit (+). Every other type
                    // is shown as a debit (-).
                    if (kotlin.text.k.b0(model.getType(), "Add", false)) {
                        billHolder.priceView.setText("+ ₹" + model.getAmount());
                    } else {
                        billHolder.priceView.setText("- ₹" + model.getAmount());
                    }

                    // Status "2" is success and "1" is pending. Every other value falls through to
                    // FAILED in red.
                    if (kotlin.text.k.b0(model.getStatus(), "2", false)) {
                        billHolder.statusView.setText("SUCCESS");
                        billHolder.statusView.setTextColor(ContextCompat.getColor(this.activity, R.color.statusGreen));
                    } else if (kotlin.text.k.b0(model.getStatus(), "1", false)) {
                        billHolder.statusView.setText("PENDING");
                        billHolder.statusView.setTextColor(ContextCompat.getColor(this.activity, R.color.statusYellow));
                    } else {
                        billHolder.statusView.setText("FAILED");
                        billHolder.statusView.setTextColor(ContextCompat.getColor(this.activity, R.color.statusRed));
                    }

                } else if (holder instanceof RefreshViewHolder2) {
                    Log.i(this.logTag, "onBindViewHolder: jsonListObj RefreshViewHolder : ");
                    itemView.setOnClickListener(new com.cashfree.pg.ui.hidden.checkout.dialog.c(this, 15));
                }

                return;
            }
        }
    }
}
