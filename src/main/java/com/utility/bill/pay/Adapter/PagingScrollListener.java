package com.utility.bill.pay.Adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i0;
import androidx.recyclerview.widget.v0;

import com.utility.bill.pay.Paging_InterFace.Pageable;

/**
 * Paging trigger shared by both history adapters. The mode picks the adapter class the listener
 * casts to, so a mismatched pair throws ClassCastException on the first scroll.
 */
public final class PagingScrollListener extends v0 {

    public final i0 adapter;
    public final int mode;
    public final LinearLayoutManager layoutManager;

    public PagingScrollListener(LinearLayoutManager layoutManager, i0 adapter, int mode) {
        this.mode = mode;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        // Modes 0 and 2 cast to WithdrawHistoryAdapter, while 1 and any other value cast to
        // WithdrawHistoryAdapter2. Every branch ends in break, so placing default before case 0
        // changes nothing.
        switch (this.mode) {
            case 1:
                int totalItemCount = layoutManager.v();
                int lastVisibleItemPosition = layoutManager.J0();
                boolean didReachTheBottom = (lastVisibleItemPosition + totalItemCount) >= 60;

                if (didReachTheBottom) {
                    Pageable pageable = ((WithdrawHistoryAdapter2) this.adapter).pagingCallback;
                } else {
                    Pageable pageable = ((WithdrawHistoryAdapter2) this.adapter).pagingCallback;
                }

                ((WithdrawHistoryAdapter2) this.adapter).lastVisiblePosition = layoutManager.z();
                int firstVisibleItem = layoutManager.K0();
                // Fires when the stored position is within 40 of the value from K0(); with K0() at
                // 10, any stored value up to 50 triggers it. pendingLoad keeps it to one request
                // until the adapter resets it.
                if (!(((WithdrawHistoryAdapter2) this.adapter).pendingLoad) && ((WithdrawHistoryAdapter2) this.adapter).lastVisiblePosition <=
                        firstVisibleItem + 40) {
                    // pendingLoad is set even with no listener, so paging stays blocked until
                    // resetLoading() runs.
                    if (((WithdrawHistoryAdapter2) this.adapter).pagingListener != null) {
                        ((WithdrawHistoryAdapter2) this.adapter).pagingListener.onPagingResult(((WithdrawHistoryAdapter2) this.adapter).loading, ((WithdrawHistoryAdapter2) this.adapter).pageSize);
                    }
                    ((WithdrawHistoryAdapter2) this.adapter).pendingLoad = true;
                }
                break;
            case 2:
                int totalItemCount1 = layoutManager.v();
                int lastVisibleItemPosition1 = layoutManager.J0();
                boolean didReachTheBottom1 = (lastVisibleItemPosition1 + totalItemCount1) >= 60;

                if (didReachTheBottom1) {
                    Pageable pageable = ((WithdrawHistoryAdapter) this.adapter).pagingCallback;
                } else {
                    Pageable pageable = ((WithdrawHistoryAdapter) this.adapter).pagingCallback;
                }

                ((WithdrawHistoryAdapter) this.adapter).lastVisiblePosition = layoutManager.z();
                int firstVisibleItem1 = layoutManager.K0();
                // Same rule as the WithdrawHistoryAdapter2 branch: at most one onPagingResult per
                // reset, passing the adapter's loading flag and pageSize.
                if (!(((WithdrawHistoryAdapter) this.adapter).pendingLoad) && ((WithdrawHistoryAdapter) this.adapter).lastVisiblePosition <=
                        firstVisibleItem1 + 40) {
                    if (((WithdrawHistoryAdapter) this.adapter).pagingListener != null) {
                        ((WithdrawHistoryAdapter) this.adapter).pagingListener.onPagingResult(((WithdrawHistoryAdapter) this.adapter).loading, ((WithdrawHistoryAdapter) this.adapter).pageSize);
                    }
                    ((WithdrawHistoryAdapter) this.adapter).pendingLoad = true;
                }
                break;
            default:
                int totalItemCount2 = layoutManager.v();
                int lastVisibleItemPosition2 = layoutManager.J0();
                boolean didReachTheBottom2 = (lastVisibleItemPosition2 + totalItemCount2) >= 60;

                if (didReachTheBottom2) {
                    Pageable pageable = ((WithdrawHistoryAdapter2) this.adapter).pagingCallback;
                } else {
                    Pageable pageable = ((WithdrawHistoryAdapter2) this.adapter).pagingCallback;
                }

                ((WithdrawHistoryAdapter2) this.adapter).lastVisiblePosition = layoutManager.z();
                int firstVisibleItem2 = layoutManager.K0();
                if (!(((WithdrawHistoryAdapter2) this.adapter).pendingLoad) && ((WithdrawHistoryAdapter2) this.adapter).lastVisiblePosition <=
                        firstVisibleItem2 + 40) {
                    if (((WithdrawHistoryAdapter2) this.adapter).pagingListener != null) {
                        ((WithdrawHistoryAdapter2) this.adapter).pagingListener.onPagingResult(((WithdrawHistoryAdapter2) this.adapter).loading, ((WithdrawHistoryAdapter2) this.adapter).pageSize);
                    }
                    ((WithdrawHistoryAdapter2) this.adapter).pendingLoad = true;
                }
                break;
            case 0:
                int totalItemCount3 = layoutManager.v();
                int lastVisibleItemPosition3 = layoutManager.J0();
                boolean didReachTheBottom3 = (lastVisibleItemPosition3 + totalItemCount3) >= 60;

                if (didReachTheBottom3) {
                    Pageable pageable = ((WithdrawHistoryAdapter) this.adapter).pagingCallback;
                } else {
                    Pageable pageable = ((WithdrawHistoryAdapter) this.adapter).pagingCallback;
                }

                ((WithdrawHistoryAdapter) this.adapter).lastVisiblePosition = layoutManager.z();
                int firstVisibleItem3 = layoutManager.K0();
                // The mode-0 adapter passes 0 here and the mode-1 adapter passes 2, so both
                // adapter modes share this paging logic.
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
