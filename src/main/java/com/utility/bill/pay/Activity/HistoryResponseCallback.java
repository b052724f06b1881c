/*
 * Merges one page of a paged history or notification response into the list of the screen that
 * made the request, picking the screen by the kind given at construction. Each instance holds that
 * screen, the page it loaded and the kind. onResponse and onFailure switch on the kind, cast the
 * stored activity to the matching screen, and work on that screen's own item list, adapter and
 * view binding. Each response path runs the same steps in order: a login redirect on "User not
 * found.", a liveness check, a success check, dropping already listed ids, appending and
 * notifying, updating the adapter's paging state, and finally setting list visibility. Failures
 * merge nothing, hide the list and report the page as loaded with more data assumed.
 */
package com.utility.bill.pay.Activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.utility.bill.pay.Adapter.WithdrawHistoryAdapter;
import com.utility.bill.pay.Adapter.NotificationWalletAdapter;
import com.utility.bill.pay.ApiCalling.Response.NotificationItem;
import com.utility.bill.pay.ApiCalling.Response.NotificationResponse;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryData;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryResponse;
import com.utility.bill.pay.ApiCalling.Response.WalletHistoryItem;
import com.utility.bill.pay.ApiCalling.Response.WalletHistoryResponse;

import com.utility.bill.pay.SharedPreferences.AppPreferences;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no list state of its own. Every item list, adapter flag and view lives in the screen it
 * was given, so callbacks for several pages of one screen all write into that screen's single
 * list.
 */
public final class HistoryResponseCallback implements Callback {
    /**
     * Declared as the common base type. Each branch casts it to the concrete screen its kind
     * implies, so pairing a kind with a different screen type throws ClassCastException at the
     * first cast.
     */
    public final AppCompatActivity activity;
    /**
     * Page this callback reports on. Page 1 is treated specially when a response brings nothing
     * new, and page + 1 becomes the adapter's next page when the server reports more data.
     */
    public final int page;
    // Screen served: 0 bill history, 1 electricity bills, 2 main, 3 wallet, anything else notifications
    public final int kind;

    /**
     * All fields are final, so each request needs its own instance carrying its own page number
     * and kind.
     */
    public HistoryResponseCallback(AppCompatActivity activity, int page, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.page = page;
    }

    /**
     * Kind 0 path. It merges a PaymentHistoryResponse page into BillHistoryActivity.items and that
     * screen's WithdrawHistoryAdapter, then sets the list or empty view's visibility and calls
     * releaseDialogLater, whichever branch ran.
     */
    private void handleResponse(Response response) {
        // The cast comes first, so a wrong activity type fails here before any list or view is
        // touched.
        BillHistoryActivity billHistoryActivity = (BillHistoryActivity)this.activity;
        try {
            // Intrinsics.areEqual compares null-safely. An exact match marks the user logged out
            // and opens LoginActivity, and finishAffinity finishes this screen and those below it
            // in the task. Any exception thrown while doing this is printed and swallowed, and the
            // method goes on.
            if (response.body() != null && ((PaymentHistoryResponse)response.body()).getMessage() != null && Intrinsics.areEqual(((PaymentHistoryResponse)response.body()).getMessage(), "User not found.")) {
                AppPreferences.getInstance().setLoggedOut(true);
                Intent intent = new Intent(billHistoryActivity, LoginActivity.class);
                billHistoryActivity.startActivity(intent);
                billHistoryActivity.finishAffinity();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        boolean isActive = true;
        // A null, destroyed or finishing screen gets no list changes, only the error snackbar.
        // Right after the logout redirect above, isFinishing is true, so that case lands here too.
        if (billHistoryActivity == null || billHistoryActivity.isDestroyed() || billHistoryActivity.isFinishing())
            isActive = false;
        if (isActive) {
            // A missing body, missing data or a false success flag all count as failure. The order
            // of the checks keeps getData() from being called on a null body.
            if (response.body() == null || ((PaymentHistoryResponse)response.body()).getData() == null || !((PaymentHistoryResponse)response.body()).getSuccess()) {
                BillHistoryActivity.showErrorSnackbar(billHistoryActivity);
            } else {
                // With a null next-page flag the whole merge is skipped. Nothing is added, paging
                // state is unchanged, and only the visibility update and dialog release below run.
                if (((PaymentHistoryResponse)response.body()).getData().isNextPage() != null) {
                    PaymentHistoryData paymentHistoryData = ((PaymentHistoryResponse)response.body()).getData();
                    int page = this.page;
                    // The data object was already checked above, so in practice this tests for a
                    // non-empty page. An empty page goes straight to onPageLoaded with the
                    // server's next-page flag.
                    if (paymentHistoryData != null && ((PaymentHistoryResponse)response.body()).getData().getPaymentHistory().size() > 0) {
                        // Only pages that carry items reach stopLoading. An empty page does not
                        // call it on this path.
                        billHistoryActivity.adapter.stopLoading();
                        List pageItems = ((PaymentHistoryResponse)response.body()).getData().getPaymentHistory();
                        ArrayList newItems = new ArrayList();
                        // Keep only the items whose id is not listed yet
                        if (billHistoryActivity.items.size() == 0) {
                            // With nothing listed yet, the whole page is taken unfiltered, so ids
                            // repeated inside this first page are all kept.
                            newItems.clear();
                            newItems.addAll(pageItems);
                        } else if (pageItems != null && pageItems.size() != 0) {
                            // Each incoming id is compared with every listed item, so the work
                            // grows with page size times list size. For example, listed ids 5 and
                            // 6 with a page of 6 and 7 keeps only 7.
                            Iterator iterator = pageItems.iterator();
                            while (iterator.hasNext()) {
                                PaymentHistoryItem paymentHistoryItem = (PaymentHistoryItem)iterator.next();
                                int newId = paymentHistoryItem.getNewid();
                                boolean alreadyAdded = false;
                                for (PaymentHistoryItem existingItem : (ArrayList<PaymentHistoryItem>)billHistoryActivity.items) {
                                    // Null entries in the screen's list are skipped rather than
                                    // matched.
                                    if (existingItem != null && existingItem.getNewid() == newId)
                                        alreadyAdded = true;
                                }
                                if (!alreadyAdded)
                                    newItems.add(paymentHistoryItem);
                            }
                        }
                        ArrayList itemsToAdd = new ArrayList<>(newItems);
                        // On page 1, a page whose items were all already listed is reported
                        // through onPageLoaded with the server's flag. On later pages the filtered
                        // items are appended even when there are none, which notifies an empty
                        // range.
                        if (page == 1) {
                            if (itemsToAdd.size() > 0) {
                                billHistoryActivity.items.addAll(itemsToAdd);
                                WithdrawHistoryAdapter withdrawHistoryAdapter = billHistoryActivity.adapter;
                                // The start index relies on getItemCount() counting the items just
                                // appended. With 10 listed and 3 added it reports 13, so the
                                // inserted range starts at 10 and covers 3.
                                withdrawHistoryAdapter.notifyItemRangeInserted(withdrawHistoryAdapter.getItemCount() - itemsToAdd.size(), itemsToAdd.size());
                            } else {
                                // Reached only when page 1 had items but every one was already
                                // listed. A page 1 that adds items does not call onPageLoaded
                                // here.
                                BillHistoryActivity.onPageLoaded(billHistoryActivity, page, ((PaymentHistoryResponse)response.body()).getData().isNextPage());
                            }
                        } else {
                            billHistoryActivity.items.addAll(itemsToAdd);
                            WithdrawHistoryAdapter withdrawHistoryAdapter = billHistoryActivity.adapter;
                            withdrawHistoryAdapter.notifyItemRangeInserted(withdrawHistoryAdapter.getItemCount() - itemsToAdd.size(), itemsToAdd.size());
                        }
                    } else {
                        // The page had no items, so the screen is told this page finished, passing
                        // the server's flag as it stands.
                        BillHistoryActivity.onPageLoaded(billHistoryActivity, page, ((PaymentHistoryResponse)response.body()).getData().isNextPage());
                    }
                    // Unboxing is safe here because the null case was ruled out above. When more
                    // pages exist the adapter gets page + 1; page 3 gives pageSize 4. Both
                    // switch branches store the same value, so mode does not change the result.
                    // This step also runs after an empty page, so an empty page with the flag set
                    // still advances paging.
                    if (((PaymentHistoryResponse)response.body()).getData().isNextPage()) {
                        Log.i(billHistoryActivity.LOG_TAG, "Has more data");
                        WithdrawHistoryAdapter withdrawHistoryAdapter = billHistoryActivity.adapter;
                        int nextPage = page + 1;
                        switch (withdrawHistoryAdapter.mode) {
                            case 0:
                                withdrawHistoryAdapter.pageSize = nextPage;
                                break;
                            default:
                                withdrawHistoryAdapter.pageSize = nextPage;
                                break;
                        }
                        withdrawHistoryAdapter.setHasMore(true);
                    } else {
                        // Reached on every successful response whose next-page flag is false,
                        // including one whose page was empty. The adapter is told no more data
                        // follows.
                        billHistoryActivity.adapter.setHasMore(false);
                        if (!billHistoryActivity.hasMoreItems) {
                            ArrayList remainingItems = new ArrayList();
                            if (remainingItems.size() > 0) {
                                billHistoryActivity.items.addAll(remainingItems);
                                billHistoryActivity.adapter.notifyItemRangeInserted(billHistoryActivity.adapter.getItemCount() - remainingItems.size(), remainingItems.size());
                                billHistoryActivity.hasMoreItems = true;
                            }
                        }
                        // Set true on every last-page response, whatever its earlier value.
                        billHistoryActivity.hasMoreItems = true;
                    }
                }
            }
        } else {
            BillHistoryActivity.showErrorSnackbar(billHistoryActivity);
        }
        // Runs on every path, including after the error snackbar or the logout redirect. The list
        // is shown while any items are held, and rootLayout is shown in its place otherwise.
        if (!billHistoryActivity.items.isEmpty() && billHistoryActivity.items != null) {
            billHistoryActivity.binding.recyclerView.setVisibility(View.VISIBLE);
            billHistoryActivity.binding.rootLayout.setVisibility(View.GONE);
        } else {
            billHistoryActivity.binding.recyclerView.setVisibility(View.GONE);
            billHistoryActivity.binding.rootLayout.setVisibility(View.VISIBLE);
        }
        // Comes after the list and view updates on every path through this method, including the
        // error branches.
        billHistoryActivity.releaseDialogLater();
    }

    /**
     * Retrofit calls this when the request could not produce a response, such as a network error.
     * No items are merged. Each screen's list is hidden and its page handler is told this page
     * finished, with the more-data flag forced to true rather than taken from a server.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        int page = this.page;
        AppCompatActivity activity = this.activity;
        // The default label is written first, but Java tries every case label before falling back
        // to default, so the order makes no difference. Kind 3 breaks out to the wallet code after
        // the switch.
        switch (this.kind) {
            default: {
                NotificationActivity notificationActivity = (NotificationActivity)activity;
                // The notification list is hidden and its empty layout shown before postSetup and
                // the page report run.
                notificationActivity.binding.notificationRecycler.setVisibility(View.GONE);
                notificationActivity.binding.noNotificationLayout.setVisibility(View.VISIBLE);
                notificationActivity.postSetup();
                NotificationActivity.handleLoadFinished(notificationActivity, page, true);
                return;
            }
            case 0: {
                BillHistoryActivity billHistoryActivity = (BillHistoryActivity)activity;
                billHistoryActivity.binding.recyclerView.setVisibility(View.GONE);
                billHistoryActivity.binding.rootLayout.setVisibility(View.VISIBLE);
                billHistoryActivity.releaseDialogLater();
                // On this failure path the dialog is released before onPageLoaded is called, and
                // the page is reported as having more data.
                BillHistoryActivity.onPageLoaded(billHistoryActivity, page, true);
                return;
            }
            case 1: {
                ElectricityBillActivity electricityBillActivity = (ElectricityBillActivity)activity;
                electricityBillActivity.binding.recyclerView.setVisibility(View.GONE);
                electricityBillActivity.binding.emptyLayout.setVisibility(View.VISIBLE);
                electricityBillActivity.postUpdate();
                ElectricityBillActivity.handlePageResult(electricityBillActivity, page, true);
                return;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity)activity;
                mainActivity.binding.recyclerViewWithdrawHistory.setVisibility(View.GONE);
                // The list and the bill history layout are both hidden, so the whole section
                // disappears instead of showing an empty message.
                mainActivity.binding.layBillHistory.setVisibility(View.GONE);
                (new Handler()).post(new MainActivityRunnable(mainActivity, 4));
                // The runnable above was posted to a Handler on the current thread's looper, so it
                // runs after this callback returns, while handleEmptyPage runs immediately.
                MainActivity.handleEmptyPage(mainActivity, page, true);
                return;
            }
            case 3:
                break;
        }
        // Reached only for kind 3, through the break in the switch.
        MyWalletActivity myWalletActivity = (MyWalletActivity)activity;
        myWalletActivity.binding.recyclerView.setVisibility(View.GONE);
        myWalletActivity.binding.historyTitle.setVisibility(View.GONE);
        (new Handler()).post(new MyWalletPagingRunnable(myWalletActivity, 0));
        // As on the other failure paths, the page is reported with more data assumed. The posted
        // MyWalletPagingRunnable runs later, after this method returns.
        MyWalletActivity.handleLoadFinished(myWalletActivity, page, true);
    }

    /**
     * Dispatches on kind. Kind 0 and the default go to private helpers, while kinds 1, 2 and 3
     * repeat the same merge inline against ElectricityBillActivity, MainActivity and
     * MyWalletActivity. Retrofit calls this for any HTTP reply, and a non-2xx status comes with a
     * null body, which takes the error branch.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        int page = this.page;
        AppCompatActivity activity = this.activity;
        switch (this.kind) {
            default:
                handleNotificationResponse(response);
                return;
            case 0:
                handleResponse(response);
                return;
            case 1: {
                ElectricityBillActivity electricityBillActivity = (ElectricityBillActivity)activity;
                try {
                    // Same logout check as the bill history path: it reads the body as a
                    // PaymentHistoryResponse and swallows any exception thrown along the way.
                    if (response.body() != null && ((PaymentHistoryResponse)response.body()).getMessage() != null && Intrinsics.areEqual(((PaymentHistoryResponse)response.body()).getMessage(), "User not found.")) {
                        AppPreferences.getInstance().setLoggedOut(true);
                        Intent intent = new Intent(electricityBillActivity, LoginActivity.class);
                        electricityBillActivity.startActivity(intent);
                        electricityBillActivity.finishAffinity();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // This case has no null check on the activity. A destroyed or finishing screen,
                // including one just finished by the redirect, only gets the error snackbar.
                if (!electricityBillActivity.isDestroyed() && !electricityBillActivity.isFinishing()) {
                    if (response.body() == null || ((PaymentHistoryResponse)response.body()).getData() == null || !((PaymentHistoryResponse)response.body()).getSuccess()) {
                        ElectricityBillActivity.showErrorSnackbar(electricityBillActivity);
                    } else {
                        // A null next-page flag skips merging and paging updates alike. Only the
                        // visibility swap and postUpdate below still run.
                        if (((PaymentHistoryResponse)response.body()).getData().isNextPage() != null) {
                            // An empty payment history goes to handlePageResult with the server's
                            // flag, and stopLoading is skipped.
                            if (((PaymentHistoryResponse)response.body()).getData() != null && !((PaymentHistoryResponse)response.body()).getData().getPaymentHistory().isEmpty()) {
                                electricityBillActivity.adapter.stopLoading();
                                List pageItems = ((PaymentHistoryResponse)response.body()).getData().getPaymentHistory();
                                ArrayList newItems = new ArrayList();
                                // An empty screen list takes the page unfiltered. Otherwise each
                                // incoming item is dropped if any listed item has the same
                                // getNewid().
                                if (electricityBillActivity.items.size() == 0) {
                                    newItems.clear();
                                    newItems.addAll(pageItems);
                                } else if (pageItems != null && pageItems.size() != 0) {
                                    Iterator iterator = pageItems.iterator();
                                    while (iterator.hasNext()) {
                                        PaymentHistoryItem paymentHistoryItem = (PaymentHistoryItem)iterator.next();
                                        int newId = paymentHistoryItem.getNewid();
                                        boolean alreadyAdded = false;
                                        for (PaymentHistoryItem existingItem : (ArrayList<PaymentHistoryItem>)electricityBillActivity.items) {
                                            if (existingItem != null && existingItem.getNewid() == newId)
                                                alreadyAdded = true;
                                        }
                                        if (!alreadyAdded)
                                            newItems.add(paymentHistoryItem);
                                    }
                                }
                                ArrayList itemsToAdd = new ArrayList<>(newItems);
                                // Page 1 with nothing new is reported to handlePageResult. Later
                                // pages append even an empty filtered list.
                                if (page == 1) {
                                    if (itemsToAdd.size() > 0) {
                                        electricityBillActivity.items.addAll(itemsToAdd);
                                        WithdrawHistoryAdapter withdrawHistoryAdapter = electricityBillActivity.adapter;
                                        // If getItemCount() reflects the grown list, 4 listed plus
                                        // 2 appended gives 6, so the inserted range starts at 4
                                        // and covers 2.
                                        withdrawHistoryAdapter.notifyItemRangeInserted(withdrawHistoryAdapter.getItemCount() - itemsToAdd.size(), itemsToAdd.size());
                                    } else {
                                        ElectricityBillActivity.handlePageResult(electricityBillActivity, page, ((PaymentHistoryResponse)response.body()).getData().isNextPage());
                                    }
                                } else {
                                    electricityBillActivity.items.addAll(itemsToAdd);
                                    WithdrawHistoryAdapter withdrawHistoryAdapter = electricityBillActivity.adapter;
                                    withdrawHistoryAdapter.notifyItemRangeInserted(withdrawHistoryAdapter.getItemCount() - itemsToAdd.size(), itemsToAdd.size());
                                }
                            } else {
                                ElectricityBillActivity.handlePageResult(electricityBillActivity, page, ((PaymentHistoryResponse)response.body()).getData().isNextPage());
                            }
                            // With more pages, pageSize takes page + 1, so a response for page 1
                            // sets it to 2. Both switch branches store the same value.
                            if (((PaymentHistoryResponse)response.body()).getData().isNextPage()) {
                                Log.i(electricityBillActivity.TAG, "Has more data");
                                WithdrawHistoryAdapter withdrawHistoryAdapter = electricityBillActivity.adapter;
                                int nextPage = page + 1;
                                switch (withdrawHistoryAdapter.mode) {
                                    case 0:
                                        withdrawHistoryAdapter.pageSize = nextPage;
                                        break;
                                    default:
                                        withdrawHistoryAdapter.pageSize = nextPage;
                                        break;
                                }
                                withdrawHistoryAdapter.setHasMore(true);
                            } else {
                                electricityBillActivity.adapter.setHasMore(false);
                                if (!electricityBillActivity.hasLoadedItems) {
                                    ArrayList remainingItems = new ArrayList();
                                    if (remainingItems.size() > 0) {
                                        electricityBillActivity.items.addAll(remainingItems);
                                        electricityBillActivity.adapter.notifyItemRangeInserted(electricityBillActivity.adapter.getItemCount() - remainingItems.size(), remainingItems.size());
                                        electricityBillActivity.hasLoadedItems = true;
                                    }
                                }
                                // Set true on every last-page response, whether or not it was
                                // already true.
                                electricityBillActivity.hasLoadedItems = true;
                            }
                        }
                    }
                } else {
                    ElectricityBillActivity.showErrorSnackbar(electricityBillActivity);
                }
                // Shows the list while any items are held, and emptyLayout otherwise, on every
                // path through this case.
                if (!electricityBillActivity.items.isEmpty() && electricityBillActivity.items != null) {
                    electricityBillActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                    electricityBillActivity.binding.emptyLayout.setVisibility(View.GONE);
                } else {
                    electricityBillActivity.binding.recyclerView.setVisibility(View.GONE);
                    electricityBillActivity.binding.emptyLayout.setVisibility(View.VISIBLE);
                }
                // Runs last on every path through this case, after the visibility swap.
                electricityBillActivity.postUpdate();
                return;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity)activity;
                try {
                    // Same logout check, reading the body as a PaymentHistoryResponse, and any
                    // exception here is printed and ignored.
                    if (response.body() != null && ((PaymentHistoryResponse)response.body()).getMessage() != null && Intrinsics.areEqual(((PaymentHistoryResponse)response.body()).getMessage(), "User not found.")) {
                        AppPreferences.getInstance().setLoggedOut(true);
                        Intent intent = new Intent(mainActivity, LoginActivity.class);
                        mainActivity.startActivity(intent);
                        mainActivity.finishAffinity();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                if (!mainActivity.isDestroyed() && !mainActivity.isFinishing()) {
                    if (response.body() == null || ((PaymentHistoryResponse)response.body()).getData() == null || !((PaymentHistoryResponse)response.body()).getSuccess()) {
                        // This screen's showErrorSnackbar takes the message text as an argument,
                        // unlike the bill and electricity screens' version.
                        MainActivity.showErrorSnackbar(mainActivity, "Something went wrong please try again");
                    } else {
                        // A null next-page flag skips the merge and all paging changes for the
                        // main screen's history.
                        if (((PaymentHistoryResponse)response.body()).getData().isNextPage() != null) {
                            if (((PaymentHistoryResponse)response.body()).getData() != null && !((PaymentHistoryResponse)response.body()).getData().getPaymentHistory().isEmpty()) {
                                mainActivity.adapter.stopLoading();
                                List pageItems = ((PaymentHistoryResponse)response.body()).getData().getPaymentHistory();
                                ArrayList newItems = new ArrayList();
                                // The main screen keeps its rows in historyList. An empty list
                                // takes the whole page, and otherwise items are filtered by
                                // getNewid() against historyList.
                                if (mainActivity.historyList.size() == 0) {
                                    newItems.clear();
                                    newItems.addAll(pageItems);
                                } else if (pageItems != null && pageItems.size() != 0) {
                                    Iterator iterator = pageItems.iterator();
                                    while (iterator.hasNext()) {
                                        PaymentHistoryItem paymentHistoryItem = (PaymentHistoryItem)iterator.next();
                                        int newId = paymentHistoryItem.getNewid();
                                        boolean alreadyAdded = false;
                                        for (PaymentHistoryItem existingItem : (ArrayList<PaymentHistoryItem>)mainActivity.historyList) {
                                            if (existingItem != null && existingItem.getNewid() == newId)
                                                alreadyAdded = true;
                                        }
                                        if (!alreadyAdded)
                                            newItems.add(paymentHistoryItem);
                                    }
                                }
                                ArrayList itemsToAdd = new ArrayList<>(newItems);
                                // Page 1 with only already listed ids is reported through
                                // handleEmptyPage. Other pages append whatever survived the
                                // filter.
                                if (page == 1) {
                                    if (itemsToAdd.size() > 0) {
                                        mainActivity.historyList.addAll(itemsToAdd);
                                        WithdrawHistoryAdapter withdrawHistoryAdapter = mainActivity.adapter;
                                        withdrawHistoryAdapter.notifyItemRangeInserted(withdrawHistoryAdapter.getItemCount() - itemsToAdd.size(), itemsToAdd.size());
                                    } else {
                                        MainActivity.handleEmptyPage(mainActivity, page, ((PaymentHistoryResponse)response.body()).getData().isNextPage());
                                    }
                                } else {
                                    mainActivity.historyList.addAll(itemsToAdd);
                                    WithdrawHistoryAdapter withdrawHistoryAdapter = mainActivity.adapter;
                                    withdrawHistoryAdapter.notifyItemRangeInserted(withdrawHistoryAdapter.getItemCount() - itemsToAdd.size(), itemsToAdd.size());
                                }
                            } else {
                                MainActivity.handleEmptyPage(mainActivity, page, ((PaymentHistoryResponse)response.body()).getData().isNextPage());
                            }
                            // When more pages exist, the adapter's pageSize becomes page + 1 and
                            // its more-data flag is set. Otherwise lastPageLoaded ends up true.
                            if (((PaymentHistoryResponse)response.body()).getData().isNextPage()) {
                                Log.i(mainActivity.tag, "Has more data");
                                WithdrawHistoryAdapter withdrawHistoryAdapter = mainActivity.adapter;
                                int nextPage = page + 1;
                                switch (withdrawHistoryAdapter.mode) {
                                    case 0:
                                        withdrawHistoryAdapter.pageSize = nextPage;
                                        break;
                                    default:
                                        withdrawHistoryAdapter.pageSize = nextPage;
                                        break;
                                }
                                withdrawHistoryAdapter.setHasMore(true);
                            } else {
                                mainActivity.adapter.setHasMore(false);
                                if (!mainActivity.lastPageLoaded) {
                                    ArrayList remainingItems = new ArrayList();
                                    if (remainingItems.size() > 0) {
                                        mainActivity.historyList.addAll(remainingItems);
                                        mainActivity.adapter.notifyItemRangeInserted(mainActivity.adapter.getItemCount() - remainingItems.size(), remainingItems.size());
                                        mainActivity.lastPageLoaded = true;
                                    }
                                }
                                // Set true on every last-page response, whatever its earlier
                                // value.
                                mainActivity.lastPageLoaded = true;
                            }
                        }
                    }
                } else {
                    MainActivity.showErrorSnackbar(mainActivity, "Something went wrong please try again");
                }
                // Here the list and the bill history layout are shown or hidden together, so the
                // section is visible only while historyList has entries.
                if (!mainActivity.historyList.isEmpty() && mainActivity.historyList != null) {
                    mainActivity.binding.recyclerViewWithdrawHistory.setVisibility(View.VISIBLE);
                    mainActivity.binding.layBillHistory.setVisibility(View.VISIBLE);
                } else {
                    mainActivity.binding.recyclerViewWithdrawHistory.setVisibility(View.GONE);
                    mainActivity.binding.layBillHistory.setVisibility(View.GONE);
                }
                (new Handler()).post(new MainActivityRunnable(mainActivity, 4));
                // The runnable posted just above runs after this callback returns, on every path
                // through this case, including errors and the logout redirect.
                return;
            }
            case 3:
                break;
        }
        // Kind 3 reads the body as WalletHistoryResponse, and its adapter is a
        // NotificationWalletAdapter.
        MyWalletActivity myWalletActivity = (MyWalletActivity)activity;
        try {
            // Same logout check, but the body is read as a WalletHistoryResponse, matching this
            // kind's data type.
            if (response.body() != null && ((WalletHistoryResponse)response.body()).getMessage() != null && Intrinsics.areEqual(((WalletHistoryResponse)response.body()).getMessage(), "User not found.")) {
                AppPreferences.getInstance().setLoggedOut(true);
                Intent intent = new Intent(myWalletActivity, LoginActivity.class);
                myWalletActivity.startActivity(intent);
                myWalletActivity.finishAffinity();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // A destroyed or finishing wallet screen gets only the snackbar, with the message passed
        // explicitly.
        if (!myWalletActivity.isDestroyed() && !myWalletActivity.isFinishing()) {
            if (response.body() == null || ((WalletHistoryResponse)response.body()).getData() == null || !((WalletHistoryResponse)response.body()).getSuccess()) {
                MyWalletActivity.showSnackbar(myWalletActivity, "Something went wrong please try again");
            } else {
                // A null next-page flag skips the merge and leaves currentPage and the more-data
                // flag untouched.
                if (((WalletHistoryResponse)response.body()).getData().isNextPage() != null) {
                    // An empty wallet history skips stopLoading and the filter, and is reported
                    // through handleLoadFinished with the server's flag.
                    if (((WalletHistoryResponse)response.body()).getData() != null && !((WalletHistoryResponse)response.body()).getData().getWalletHistory().isEmpty()) {
                        NotificationWalletAdapter walletAdapter = myWalletActivity.adapter;
                        // Both switch branches do the same, so the list type has no effect.
                        switch (walletAdapter.adapterType) {
                            case 0:
                                walletAdapter.stopLoading();
                                break;
                            default:
                                walletAdapter.stopLoading();
                                break;
                        }
                        List pageItems = ((WalletHistoryResponse)response.body()).getData().getWalletHistory();
                        ArrayList newItems = new ArrayList();
                        // With no wallet items listed yet, the page is taken as it stands, without
                        // filtering.
                        if (myWalletActivity.items.size() == 0) {
                            newItems.clear();
                            newItems.addAll(pageItems);
                        } else if (pageItems != null && pageItems.size() != 0) {
                            Iterator iterator = pageItems.iterator();
                            while (iterator.hasNext()) {
                                WalletHistoryItem walletHistoryItem = (WalletHistoryItem)iterator.next();
                                // Wallet items are filtered by getNewid() against the listed items in
                                // the same way, so duplicates inside one page still pass.
                                int newId = walletHistoryItem.getNewid();
                                boolean alreadyAdded = false;
                                for (WalletHistoryItem existingItem : (ArrayList<WalletHistoryItem>)myWalletActivity.items) {
                                    if (existingItem != null && existingItem.getNewid() == newId)
                                        alreadyAdded = true;
                                }
                                if (!alreadyAdded)
                                    newItems.add(walletHistoryItem);
                            }
                        }
                        ArrayList itemsToAdd = new ArrayList<>(newItems);
                        // Page 1 with nothing new goes to handleLoadFinished. Later pages append
                        // the filtered items, even when there are none.
                        if (page == 1) {
                            if (itemsToAdd.size() > 0) {
                                myWalletActivity.items.addAll(itemsToAdd);
                                NotificationWalletAdapter listAdapter = myWalletActivity.adapter;
                                // The start index is the count before appending: 7 listed plus 3
                                // new gives 10 from getItemCount(), so the insertion starts at 7.
                                listAdapter.notifyItemRangeInserted(listAdapter.getItemCount() - itemsToAdd.size(), itemsToAdd.size());
                            } else {
                                MyWalletActivity.handleLoadFinished(myWalletActivity, page, ((WalletHistoryResponse)response.body()).getData().isNextPage());
                            }
                        } else {
                            myWalletActivity.items.addAll(itemsToAdd);
                            NotificationWalletAdapter listAdapter = myWalletActivity.adapter;
                            listAdapter.notifyItemRangeInserted(listAdapter.getItemCount() - itemsToAdd.size(), itemsToAdd.size());
                        }
                    } else {
                        MyWalletActivity.handleLoadFinished(myWalletActivity, page, ((WalletHistoryResponse)response.body()).getData().isNextPage());
                    }
                    // This adapter keeps its next page in currentPage rather than pageSize. A
                    // response for page 2 with more data sets it to 3.
                    if (((WalletHistoryResponse)response.body()).getData().isNextPage()) {
                        Log.i(myWalletActivity.tag, "Has more data");
                        NotificationWalletAdapter listAdapter = myWalletActivity.adapter;
                        int nextPage = page + 1;
                        switch (listAdapter.adapterType) {
                            case 0:
                                listAdapter.currentPage = nextPage;
                                break;
                            default:
                                listAdapter.currentPage = nextPage;
                                break;
                        }
                        listAdapter.setHasMore(true);
                    } else {
                        myWalletActivity.adapter.setHasMore(false);
                        if (!myWalletActivity.loadedOnce) {
                            ArrayList remainingItems = new ArrayList();
                            if (remainingItems.size() > 0) {
                                myWalletActivity.items.addAll(remainingItems);
                                NotificationWalletAdapter listAdapter = myWalletActivity.adapter;
                                listAdapter.notifyItemRangeInserted(listAdapter.getItemCount() - remainingItems.size(), remainingItems.size());
                                myWalletActivity.loadedOnce = true;
                            }
                        }
                        // Set true on every last-page wallet response, whatever its earlier value.
                        myWalletActivity.loadedOnce = true;
                    }
                }
            }
        } else {
            MyWalletActivity.showSnackbar(myWalletActivity, "Something went wrong please try again");
        }
        // The history title is hidden along with the list, so an empty wallet history shows
        // neither.
        if (!myWalletActivity.items.isEmpty() && myWalletActivity.items != null) {
            myWalletActivity.binding.recyclerView.setVisibility(View.VISIBLE);
            myWalletActivity.binding.historyTitle.setVisibility(View.VISIBLE);
        } else {
            myWalletActivity.binding.recyclerView.setVisibility(View.GONE);
            myWalletActivity.binding.historyTitle.setVisibility(View.GONE);
        }
        (new Handler()).post(new MyWalletPagingRunnable(myWalletActivity, 0));
        // The MyWalletPagingRunnable posted above runs after this return, on every path through
        // the wallet case.
        return;
    }

    /**
     * Handles the default kind for NotificationActivity and NotificationResponse, merging into
     * the notification screen's items.
     */
    private void handleNotificationResponse(Response response) {
        // Copies of the fields are read into locals. The activity is cast to NotificationActivity
        // at each use.
        int page = this.page;
        AppCompatActivity activity = this.activity;
        try {
            // Same logout check with the body read as a NotificationResponse. The casts inside the
            // try mean any exception they raise is printed and swallowed here.
            if (response.body() != null && ((NotificationResponse)response.body()).getMessage() != null && Intrinsics.areEqual(((NotificationResponse)response.body()).getMessage(), "User not found.")) {
                AppPreferences.getInstance().setLoggedOut(true);
                NotificationActivity loggedOutActivity = (NotificationActivity)activity;
                Intent intent = new Intent(loggedOutActivity, LoginActivity.class);
                ((NotificationActivity)activity).startActivity(intent);
                ((NotificationActivity)activity).finishAffinity();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        NotificationActivity notificationActivity = (NotificationActivity)activity;
        // A destroyed or finishing notification screen, including one just finished by the
        // redirect, gets only the error snackbar.
        if (!notificationActivity.isDestroyed() && !notificationActivity.isFinishing()) {
            if (response.body() == null || ((NotificationResponse)response.body()).getData() == null || !((NotificationResponse)response.body()).getSuccess()) {
                NotificationActivity.showErrorSnackbar(notificationActivity);
            } else {
                // A null next-page flag skips merging and paging updates. Only the visibility swap
                // and postSetup below run.
                if (((NotificationResponse)response.body()).getData().isNextPage() != null) {
                    // An empty notification page skips stopLoading and the merge, and is reported
                    // through handleLoadFinished with the server's flag.
                    if (((NotificationResponse)response.body()).getData() != null && ((NotificationResponse)response.body()).getData().getNotification().size() > 0) {
                        NotificationWalletAdapter notificationAdapter = notificationActivity.adapter;
                        switch (notificationAdapter.adapterType) {
                            case 0:
                                notificationAdapter.stopLoading();
                                break;
                            default:
                                notificationAdapter.stopLoading();
                                break;
                        }
                        List pageItems = ((NotificationResponse)response.body()).getData().getNotification();
                        ArrayList newItems = new ArrayList();
                        // An empty notification list takes the whole page unfiltered.
                        if (notificationActivity.items.size() == 0) {
                            newItems.clear();
                            newItems.addAll(pageItems);
                        } else if (pageItems != null && pageItems.size() != 0) {
                            Iterator iterator = pageItems.iterator();
                            while (iterator.hasNext()) {
                                NotificationItem notificationItem = (NotificationItem)iterator.next();
                                // Notifications are filtered by getNewid() against
                                // the listed items only, not against each other.
                                int newId = notificationItem.getNewid();
                                boolean alreadyAdded = false;
                                for (NotificationItem existingItem : (ArrayList<NotificationItem>)notificationActivity.items) {
                                    if (existingItem != null && existingItem.getNewid() == newId)
                                        alreadyAdded = true;
                                }
                                if (!alreadyAdded)
                                    newItems.add(notificationItem);
                            }
                        }
                        ArrayList itemsToAdd = new ArrayList<>(newItems);
                        // Page 1 with only already listed ids is reported through
                        // handleLoadFinished. Later pages append whatever passed the filter, even
                        // if that is nothing.
                        if (page == 1) {
                            if (itemsToAdd.size() > 0) {
                                notificationActivity.items.addAll(itemsToAdd);
                                NotificationWalletAdapter listAdapter = notificationActivity.adapter;
                                // If getItemCount() counts the appended items, 5 listed plus 5 new
                                // reports 10, so the range starts at 5 and covers 5.
                                listAdapter.notifyItemRangeInserted(listAdapter.getItemCount() - itemsToAdd.size(), itemsToAdd.size());
                            } else {
                                NotificationActivity.handleLoadFinished(notificationActivity, page, ((NotificationResponse)response.body()).getData().isNextPage());
                            }
                        } else {
                            notificationActivity.items.addAll(itemsToAdd);
                            NotificationWalletAdapter listAdapter = notificationActivity.adapter;
                            listAdapter.notifyItemRangeInserted(listAdapter.getItemCount() - itemsToAdd.size(), itemsToAdd.size());
                        }
                    } else {
                        NotificationActivity.handleLoadFinished(notificationActivity, page, ((NotificationResponse)response.body()).getData().isNextPage());
                    }
                    // With more pages, currentPage becomes page + 1, for example 2 after page 1,
                    // and the more-data flag is set.
                    if (((NotificationResponse)response.body()).getData().isNextPage()) {
                        Log.i(notificationActivity.tag, "Has more data");
                        NotificationWalletAdapter listAdapter = notificationActivity.adapter;
                        int nextPage = page + 1;
                        switch (listAdapter.adapterType) {
                            case 0:
                                listAdapter.currentPage = nextPage;
                                break;
                            default:
                                listAdapter.currentPage = nextPage;
                                break;
                        }
                        listAdapter.setHasMore(true);
                    } else {
                        notificationActivity.adapter.setHasMore(false);
                        if (!notificationActivity.loadedOnce) {
                            ArrayList remainingItems = new ArrayList();
                            if (remainingItems.size() > 0) {
                                notificationActivity.items.addAll(remainingItems);
                                NotificationWalletAdapter listAdapter = notificationActivity.adapter;
                                listAdapter.notifyItemRangeInserted(listAdapter.getItemCount() - remainingItems.size(), remainingItems.size());
                                notificationActivity.loadedOnce = true;
                            }
                        }
                        // Set true on every last-page notification response, whatever its earlier
                        // value.
                        notificationActivity.loadedOnce = true;
                    }
                }
            }
        } else {
            NotificationActivity.showErrorSnackbar(notificationActivity);
        }
        // Shows the notification list while any items are held, and the no-notification layout
        // otherwise, on every path.
        if (!notificationActivity.items.isEmpty() && notificationActivity.items != null) {
            notificationActivity.binding.notificationRecycler.setVisibility(View.VISIBLE);
            notificationActivity.binding.noNotificationLayout.setVisibility(View.GONE);
        } else {
            notificationActivity.binding.notificationRecycler.setVisibility(View.GONE);
            notificationActivity.binding.noNotificationLayout.setVisibility(View.VISIBLE);
        }
        // Runs last on every path through this method, after the visibility update.
        notificationActivity.postSetup();
    }
}
