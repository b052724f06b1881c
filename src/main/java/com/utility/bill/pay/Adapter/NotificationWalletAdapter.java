/*
 * Binds a single list whose data rows are either notifications (adapterType 0) or wallet history
 * entries (any other adapterType), and supports paging it. items is the caller's own list, kept
 * without copying; getItemViewType maps a null entry to the loading type, an entry whose newid is
 * -11 to the refresh type and everything else to the data type. onCreateViewHolder and
 * onBindViewHolder then choose layouts and holder classes from that type. The constructor attaches
 * a PagingScrollListener to the given RecyclerView, and page results come back through stopLoading
 * and setHasMore, which reset loading and hasMore. Binding parses each created_at as UTC and
 * formats it for display.
 */
package com.utility.bill.pay.Adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cashfree.pg.ui.hidden.checkout.dialog.DispatchClickListener;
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

import kotlin.text.StringsKt;

/**
 * Shows either notifications or wallet history in one list, chosen once by adapterType. Besides
 * data rows, it shows a loading row and a refresh row, both marked by special entries in items.
 */
public final class NotificationWalletAdapter extends RecyclerView.Adapter {
    // 0 = notification list, any other value = wallet history list
    public final int adapterType;
    /**
     * Supplies colours through ContextCompat and the application context handed to Glide; it is
     * held for the adapter's whole lifetime.
     */
    public final Activity activity;
    /**
     * Entries must be NotificationItem when adapterType is 0 and WalletHistoryItem otherwise, or
     * the casts below throw. A null entry stands for the loading row.
     */
    public final ArrayList items;
    /**
     * Data rows use type 0, so these two must differ from 0 and from each other;
     * onCreateViewHolder sends every type that is neither 0 nor loadingViewType to the refresh
     * layout.
     */
    public final int loadingViewType;
    public final int refreshViewType;
    public final String logTag;
    // The page the scroll listener and the refresh row ask for next.
    public int currentPage;
    /**
     * True while the scroll listener must not fire: from the start, and again from one trigger
     * until a page has been answered with more to come. Clearing it re-arms the listener.
     */
    public boolean hasMore;
    public PagingCallback pagingListener;
    // Whether a further page exists; the scroll listener passes it to pagingListener.
    public boolean loading;
    // Item count seen by the scroll listener on its last pass.
    public int lastViewType;
    public Pageable loadMoreListener;

    /**
     * A null recyclerView skips the scroll listener; rows still bind normally.
     */
    public NotificationWalletAdapter(Activity activity, ArrayList items, RecyclerView recyclerView, int adapterType) {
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
                // addOnScrollListener adds to the RecyclerView's listeners, so building a second
                // adapter for the same view leaves both listeners attached.
                recyclerView.addOnScrollListener(onScrollListener);
            } else {
                Log.i(this.logTag, "recyclerView getting Null ");
            }
        }

    }

    /**
     * Stores the flag the scroll listener passes on as its first argument.
     */
    public final void setLoaded(boolean loading) {
        this.loading = loading;
    }

    /**
     * Called when a page has arrived: clears the loading flag and drops the loading row (a
     * trailing null) before the page's rows are appended.
     */
    public final void stopLoading() {
        // Cleared before the check, so the flag ends false even when no loading row is present.
        this.loading = false;
        // Only a null in the last slot counts as the loading row; an empty list or a trailing data
        // row leaves items unchanged.
        if (!this.items.isEmpty() && this.items.get(this.items.size() - 1) == null) {
            this.items.remove(this.items.size() - 1);
            // size() is read after removal and so equals the removed index: with 11 entries and
            // the null at index 10, the list drops to 10 and position 10 is reported removed.
            notifyItemRemoved(this.items.size());
        }
    }

    /**
     * Records whether the server has a further page. The scroll listener passes it on and is
     * re-armed only while there is one.
     */
    public final void setHasMore(boolean more) {
        // The flags move in opposite directions: setHasMore(true) leaves loading true and hasMore
        // false, setHasMore(false) leaves loading false and hasMore true.
        this.loading = more;
        this.hasMore = !more;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder;
        // The outer switch picks the list kind and the inner checks the row kind; each branch
        // returns its own holder class, which onBindViewHolder later tests with instanceof, so the
        // two methods must agree on those classes.
        switch (this.adapterType) {
            case 0:
                // Child views are looked up once here and stored on the holder, so each bind only
                // sets their contents.
                if (viewType == 0) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
                    TransactionViewHolder notificationHolder = new TransactionViewHolder(v);
                    holder = notificationHolder;
                    notificationHolder.titleText = (TextView) v.findViewById(R.id.notificationTitle);
                    // The message view is stored as amountText; binding fills it with the
                    // digit-highlighted message text.
                    notificationHolder.amountText = (TextView) v.findViewById(R.id.notificationMessage);
                    notificationHolder.dateText = (TextView) v.findViewById(R.id.notificationDate);
                    notificationHolder.logoImage = (ImageView) v.findViewById(R.id.imgNotification);
                } else if (viewType == this.loadingViewType) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.paging_view_loading, parent, false);
                    holder = new LoadingViewHolder(v);
                    ProgressBar progressBarLoadMore = (ProgressBar) v.findViewById(R.id.loadMore);
                } else {
                    // Every type that is neither 0 nor loadingViewType lands here, so
                    // refreshViewType is the only other type expected.
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.paging_view_refresh, parent, false);
                    // RefreshViewHolder is the notification list's refresh holder; the wallet
                    // branch uses WalletRefreshViewHolder, and binding tells the two lists apart
                    // by these classes.
                    holder = new RefreshViewHolder(v);
                    ImageView loadMoreButton = (ImageView) v.findViewById(R.id.btnLoadMore);
                }

                return holder;
            // Every adapterType other than 0 builds wallet history rows.
            default:
                if (viewType == 0) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_history_item, parent, false);
                    // Same lookup-once pattern as the notification row, with company name, time,
                    // price, status and image views.
                    BillHistoryViewHolder billHolder = new BillHistoryViewHolder(v);
                    holder = billHolder;
                    billHolder.companyNameView = (TextView) v.findViewById(R.id.txtCompanyName);
                    billHolder.timeView = (TextView) v.findViewById(R.id.txtTimeBill);
                    billHolder.priceView = (TextView) v.findViewById(R.id.txtPrice);
                    billHolder.statusView = (TextView) v.findViewById(R.id.billStatus);
                    billHolder.imageView = (ImageView) v.findViewById(R.id.imgBillHistory);
                } else if (viewType == this.loadingViewType) {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.paging_view_loading, parent, false);
                    holder = new LoadingViewHolder(v);
                    ProgressBar progressBarLoadMore = (ProgressBar) v.findViewById(R.id.loadMore);
                } else {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.paging_view_refresh, parent, false);
                    holder = new WalletRefreshViewHolder(v);
                    ImageView loadMoreButton = (ImageView) v.findViewById(R.id.btnLoadMore);
                }

                return holder;
        }
    }

    @Override
    public final int getItemCount() {
        // Loading and refresh entries are counted too, since they sit in items beside the data
        // rows.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Starts at 0, the data row type, and changes only for a null or a marker entry.
        int viewType = 0;
        switch (this.adapterType) {
            case 0:
                // Null is tested first because calling getNewid on a null entry would throw.
                if (this.items.get(position) == null) {
                    viewType = this.loadingViewType;
                } else if (this.items.get(position) != null) {
                    // Example: newid -11 gives type 2 (refresh); newid 5 leaves type 0 (data).
                    if (((NotificationItem) this.items.get(position)).getNewid() == -11) {
                        viewType = this.refreshViewType;
                    }
                }

                return viewType;
            default:
                if (this.items.get(position) == null) {
                    viewType = this.loadingViewType;
                } else if (this.items.get(position) != null) {
                    // Same rule as the notification branch, but the cast is to WalletHistoryItem,
                    // so a NotificationItem in a wallet list throws ClassCastException here.
                    if (((WalletHistoryItem) this.items.get(position)).getNewid() == -11) {
                        viewType = this.refreshViewType;
                    }
                }

                return viewType;
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only logs; the scroll listener is attached in the constructor, not here.
        Log.i(this.logTag, "onAttachedToRecyclerView");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read up front because both refresh branches attach their click listener to it.
        View itemView = holder.itemView;
        switch (this.adapterType) {
            case 0: {
                // Branches on the holder class made in onCreateViewHolder; a LoadingViewHolder
                // matches neither branch and shows its layout unchanged.
                if (holder instanceof TransactionViewHolder) {
                    NotificationItem item = (NotificationItem) this.items.get(position);
                    // Stays empty when created_at is null or does not match the pattern, because
                    // the catch below swallows the error and the date line is then blank.
                    String outputDateStr = "";

                    try {
                        // Quoting 'Z' makes the parser match the letter literally, not read it as
                        // a zone, so the UTC zone is set on the parser.
                        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date parse = inputFormat.parse(item.getCreatedAt());
                        // The output formatter has no zone set, so the day, short month name and
                        // year follow the device's default zone and locale.
                        outputDateStr = new SimpleDateFormat("dd MMM yyyy").format(parse);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    TransactionViewHolder notificationHolder = (TransactionViewHolder) holder;
                    notificationHolder.dateText.setText(outputDateStr);
                    String message = item.getMessage();
                    SpannableStringBuilder builder = new SpannableStringBuilder(message);
                    // The spans below leave the text unchanged, so indices taken from message stay
                    // valid in builder.
                    int length = message.length();
                    // highlight and underline every digit of the message
                    for (int index = 0; index < length; index++) {
                        if (Character.isDigit(message.charAt(index))) {
                            // Span ends are exclusive, so each span covers just the one character
                            // at index.
                            int end = index + 1;
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Each digit gets its own
                            // span pair, so "Bill 1234" gets four colour spans and four underline
                            // spans.
                            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.activity, R.color.appColor)), index, end, 33);
                            builder.setSpan(new UnderlineSpan(), index, end, 33);
                        }
                    }
                    // The builder itself is passed, so its spans carry into the TextView.
                    notificationHolder.amountText.setText(builder);
                    notificationHolder.titleText.setText(item.getTitle());
                    // The application context ties the image request to the app's lifecycle rather
                    // than the activity's.
                    Glide.with(this.activity.getApplicationContext())
                            .load("http://api.example/public/bill/" + item.getImage())
                            .into(notificationHolder.logoImage);
                } else if (holder instanceof RefreshViewHolder) {
                    // The notification and wallet lists pass different numeric arguments (13 and
                    // 15) to the same listener class.
                    itemView.setOnClickListener(new DispatchClickListener(this, 13));
                }

                return;
            }
            // Wallet history branch, taken for every adapterType other than 0.
            default: {
                if (holder instanceof BillHistoryViewHolder) {
                    // created_at is parsed twice, once for the date and once for the time; a
                    // missing or malformed value leaves both empty, so the line reads just " | ".
                    WalletHistoryItem model = (WalletHistoryItem) this.items.get(position);
                    // Date and time are both read as UTC and shown in the device zone; the time in
                    // 12-hour form, such as "03:45 PM".
                    String outputDateStr = "";

                    try {
                        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date parse = inputFormat.parse(model.getCreatedAt());
                        DateFormat sdfDate = new SimpleDateFormat("dd MMM yyyy");
                        outputDateStr = sdfDate.format(parse);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    String outputTimeStr = "";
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
                    if (StringsKt.equals(model.getType(), "Add", false)) {
                        billHolder.priceView.setText("+ ₹" + model.getAmount());
                    } else {
                        billHolder.priceView.setText("- ₹" + model.getAmount());
                    }

                    // Status "2" is success and "1" is pending. Every other value falls through to
                    // FAILED in red.
                    if (StringsKt.equals(model.getStatus(), "2", false)) {
                        billHolder.statusView.setText("SUCCESS");
                        billHolder.statusView.setTextColor(ContextCompat.getColor(this.activity, R.color.statusGreen));
                    } else if (StringsKt.equals(model.getStatus(), "1", false)) {
                        billHolder.statusView.setText("PENDING");
                        billHolder.statusView.setTextColor(ContextCompat.getColor(this.activity, R.color.statusYellow));
                    } else {
                        billHolder.statusView.setText("FAILED");
                        billHolder.statusView.setTextColor(ContextCompat.getColor(this.activity, R.color.statusRed));
                    }

                } else if (holder instanceof WalletRefreshViewHolder) {
                    Log.i(this.logTag, "onBindViewHolder: jsonListObj RefreshViewHolder : ");
                    itemView.setOnClickListener(new DispatchClickListener(this, 15));
                }

                return;
            }
        }
    }
}
