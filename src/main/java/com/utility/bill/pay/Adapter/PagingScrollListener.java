/*
 * Requests the next page of a RecyclerView list as the user nears its end, keeping all paging
 * state on the adapter it was given. On each scroll callback it writes the layout manager's total
 * item count into the adapter and compares it with the last visible position plus 40. If the
 * adapter's in-flight flag is clear, it calls the adapter's pagingListener and sets that flag. The
 * adapter must clear the flag again before another request can fire.
 */
package com.utility.bill.pay.Adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.Paging_InterFace.Pageable;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerView.Adapter adapter;
    /**
     * WithdrawHistoryAdapter passes 2 from its home-screen constructor and 0 from its bill-history
     * constructor.
     */
    public final int mode;
    public final LinearLayoutManager layoutManager;

    /**
     * layoutManager should be the one attached to the scrolled list, because onScrolled reads
     * positions only from it and ignores its RecyclerView argument.
     */
    public PagingScrollListener(LinearLayoutManager layoutManager, RecyclerView.Adapter adapter, int mode) {
        this.mode = mode;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    /**
     * RecyclerView also calls this after layout changes with zero deltas. Since dx and dy are
     * never read, the paging check runs on every call whatever the direction.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Modes 0 and 2 cast to WithdrawHistoryAdapter, while 1 and any other value cast to
        // NotificationWalletAdapter. Every branch ends in break, so placing default before case 0
        // changes nothing.
        switch (this.mode) {
            case 1:
                int totalItemCount = layoutManager.getChildCount();
                int lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                boolean didReachTheBottom = (lastVisibleItemPosition + totalItemCount) >= 60;

                if (didReachTheBottom) {
                    Pageable pageable = ((NotificationWalletAdapter) this.adapter).loadMoreListener;
                } else {
                    Pageable pageable = ((NotificationWalletAdapter) this.adapter).loadMoreListener;
                }

                ((NotificationWalletAdapter) this.adapter).lastViewType = layoutManager.getItemCount();
                // firstVisibleItem actually holds the last visible position, and lastViewType has
                // just been set to the total item count. The test below therefore compares the
                // item count against the last visible row.
                int firstVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Fires when the item count is within 40 of the last visible position; with the
                // last visible row at 10, any count up to 50 triggers it. hasMore keeps it to one
                // request until the adapter re-arms it.
                if (!(((NotificationWalletAdapter) this.adapter).hasMore) && ((NotificationWalletAdapter) this.adapter).lastViewType <=
                        firstVisibleItem + 40) {
                    // hasMore is set even with no listener, so paging stays blocked until the
                    // adapter re-arms it.
                    if (((NotificationWalletAdapter) this.adapter).pagingListener != null) {
                        ((NotificationWalletAdapter) this.adapter).pagingListener.onPagingResult(((NotificationWalletAdapter) this.adapter).loading, ((NotificationWalletAdapter) this.adapter).currentPage);
                    }
                    ((NotificationWalletAdapter) this.adapter).hasMore = true;
                }
                break;
            case 2:
                int totalItemCount1 = layoutManager.getChildCount();
                int lastVisibleItemPosition1 = layoutManager.findFirstVisibleItemPosition();
                boolean didReachTheBottom1 = (lastVisibleItemPosition1 + totalItemCount1) >= 60;

                if (didReachTheBottom1) {
                    Pageable pageable = ((WithdrawHistoryAdapter) this.adapter).pagingCallback;
                } else {
                    Pageable pageable = ((WithdrawHistoryAdapter) this.adapter).pagingCallback;
                }

                ((WithdrawHistoryAdapter) this.adapter).lastVisiblePosition = layoutManager.getItemCount();
                // As in mode 1, firstVisibleItem1 holds the last visible position and
                // lastVisiblePosition holds the total item count.
                int firstVisibleItem1 = layoutManager.findLastVisibleItemPosition();
                // Same rule as the NotificationWalletAdapter branch: at most one onPagingResult per
                // reset, passing the adapter's loading flag and pageSize.
                if (!(((WithdrawHistoryAdapter) this.adapter).pendingLoad) && ((WithdrawHistoryAdapter) this.adapter).lastVisiblePosition <=
                        firstVisibleItem1 + 40) {
                    // With no pagingListener the flag is still set, so nothing more is requested
                    // until the adapter's resetLoading or setHasMore(true) clears pendingLoad.
                    if (((WithdrawHistoryAdapter) this.adapter).pagingListener != null) {
                        ((WithdrawHistoryAdapter) this.adapter).pagingListener.onPagingResult(((WithdrawHistoryAdapter) this.adapter).loading, ((WithdrawHistoryAdapter) this.adapter).pageSize);
                    }
                    ((WithdrawHistoryAdapter) this.adapter).pendingLoad = true;
                }
                break;
            // Any mode value outside 0 to 2 lands here and needs a NotificationWalletAdapter. A
            // WithdrawHistoryAdapter with such a mode throws ClassCastException on the first
            // scroll.
            default:
                int totalItemCount2 = layoutManager.getChildCount();
                int lastVisibleItemPosition2 = layoutManager.findFirstVisibleItemPosition();
                boolean didReachTheBottom2 = (lastVisibleItemPosition2 + totalItemCount2) >= 60;

                if (didReachTheBottom2) {
                    Pageable pageable = ((NotificationWalletAdapter) this.adapter).loadMoreListener;
                } else {
                    Pageable pageable = ((NotificationWalletAdapter) this.adapter).loadMoreListener;
                }

                ((NotificationWalletAdapter) this.adapter).lastViewType = layoutManager.getItemCount();
                int firstVisibleItem2 = layoutManager.findLastVisibleItemPosition();
                // Example: 100 items with row 65 last visible gives 100 <= 105, so a page is
                // requested; with row 50 last visible, 100 <= 90 fails.
                if (!(((NotificationWalletAdapter) this.adapter).hasMore) && ((NotificationWalletAdapter) this.adapter).lastViewType <=
                        firstVisibleItem2 + 40) {
                    if (((NotificationWalletAdapter) this.adapter).pagingListener != null) {
                        ((NotificationWalletAdapter) this.adapter).pagingListener.onPagingResult(((NotificationWalletAdapter) this.adapter).loading, ((NotificationWalletAdapter) this.adapter).currentPage);
                    }
                    ((NotificationWalletAdapter) this.adapter).hasMore = true;
                }
                break;
            // Mode 0 repeats the mode 2 steps exactly, so both WithdrawHistoryAdapter constructors
            // page the same way.
            case 0:
                int totalItemCount3 = layoutManager.getChildCount();
                int lastVisibleItemPosition3 = layoutManager.findFirstVisibleItemPosition();
                boolean didReachTheBottom3 = (lastVisibleItemPosition3 + totalItemCount3) >= 60;

                if (didReachTheBottom3) {
                    Pageable pageable = ((WithdrawHistoryAdapter) this.adapter).pagingCallback;
                } else {
                    Pageable pageable = ((WithdrawHistoryAdapter) this.adapter).pagingCallback;
                }

                ((WithdrawHistoryAdapter) this.adapter).lastVisiblePosition = layoutManager.getItemCount();
                int firstVisibleItem3 = layoutManager.findLastVisibleItemPosition();
                if (!(((WithdrawHistoryAdapter) this.adapter).pendingLoad) && ((WithdrawHistoryAdapter) this.adapter).lastVisiblePosition <=
                        firstVisibleItem3 + 40) {
                    if (((WithdrawHistoryAdapter) this.adapter).pagingListener != null) {
                        ((WithdrawHistoryAdapter) this.adapter).pagingListener.onPagingResult(((WithdrawHistoryAdapter) this.adapter).loading, ((WithdrawHistoryAdapter) this.adapter).pageSize);
                    }
                    ((WithdrawHistoryAdapter) this.adapter).pendingLoad = true;
                }
                break;
        }
    }
}
