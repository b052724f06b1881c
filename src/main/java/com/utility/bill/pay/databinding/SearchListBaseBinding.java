/*
 * Abstract base exposing an image view, a RelativeLayout, a RecyclerView and an AppCompat
 * SearchView as public final fields for a searchable list. The constructor gives the root to
 * ViewDataBinding with no component and zero observable fields. It then stores the subclass's
 * views in order.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBaseBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  public final RelativeLayout rootLayout;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  public SearchListBaseBinding(final View view, final ImageView imageView,
      final RelativeLayout rootLayout, final RecyclerView recyclerView,
      final SearchView searchView) {
    super(null, view, 0);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }
}
