/*
 * Abstract holder for the search screen's views, filled once in the constructor into final fields
 * named for the screen's use rather than for the layout ids.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the search screen (activity_search). The constructor takes the views in the
 * order of their ids (btnBack, btnBillEle, btnViewAllBillingHistory, layElectricityBill,
 * noHistoryFound, recyclerViewAddNewBill, searchViewNotification, serviceHistoryLayout,
 * yourRecentLayout) and stores each under the name the screen uses.
 */
public abstract class SearchBinding extends androidx.databinding.ViewDataBinding {
  /**
   * From btnBack.
   */
  public final ImageView backButton;

  // The recent service row; a tap opens the bill list.
  public final LinearLayout searchBox;

  // Hides hintLayout and clears the stored hint flag.
  public final TextView searchButton;

  /**
   * From layElectricityBill.
   */
  public final RelativeLayout hintLayout;

  // The "no history found" panel; a tap opens the bill list.
  public final RelativeLayout clearButton;

  // The list of services matching the query.
  public final RecyclerView recyclerView;

  /**
   * From searchViewNotification. This is the androidx SearchView, not the framework one.
   */
  public final SearchView searchView;

  // Shown only while the "visible_history" preference is true.
  public final RelativeLayout historyLayout;

  // Shown only while the "visible_recent" preference is true.
  public final RelativeLayout recentLayout;

  /**
   * Takes nine views in the name order of their ids. Each is stored as passed, with no null check.
   */
  public SearchBinding(final View view, final ImageView btnBack, final LinearLayout btnBillEle,
      final TextView btnViewAllBillingHistory, final RelativeLayout layElectricityBill,
      final RelativeLayout noHistoryFound, final RecyclerView recyclerViewAddNewBill,
      final SearchView searchViewNotification, final RelativeLayout serviceHistoryLayout,
      final RelativeLayout yourRecentLayout) {
    // No binding component and no observable fields are registered.
    super(null, view, 0);
    this.backButton = btnBack;
    // searchBox holds btnBillEle, a LinearLayout, and searchButton holds the
    // btnViewAllBillingHistory text view.
    this.searchBox = btnBillEle;
    this.searchButton = btnViewAllBillingHistory;
    this.hintLayout = layElectricityBill;
    // clearButton holds noHistoryFound, and recyclerView holds recyclerViewAddNewBill.
    this.clearButton = noHistoryFound;
    this.recyclerView = recyclerViewAddNewBill;
    this.searchView = searchViewNotification;
    this.historyLayout = serviceHistoryLayout;
    this.recentLayout = yourRecentLayout;
  }
}
