/*
 * Abstract base exposing an image view, two RelativeLayouts and a RecyclerView as public final
 * fields for a list screen. The constructor passes the root to ViewDataBinding with no component
 * and zero observable fields. It then stores the views the subclass found, without checking them.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  public final RelativeLayout rootLayout;

  public final RecyclerView recyclerView;

  public final RelativeLayout footerLayout;

  public RecyclerBaseBinding(final View view, final ImageView imageView,
      final RelativeLayout rootLayout, final RecyclerView recyclerView,
      final RelativeLayout footerLayout) {
    super(null, view, 0);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
  }
}
