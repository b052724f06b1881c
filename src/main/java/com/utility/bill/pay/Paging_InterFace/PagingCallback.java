/*
 * Single callback that reports a paging result as a load-more flag plus the page number.
 */
package com.utility.bill.pay.Paging_InterFace;

public interface PagingCallback {
    void onPagingResult(Boolean isLoadMore, int page);
}
