/*
 * An abstract view holder for the notification screen that holds the back icon, two empty-state
 * layouts, the list, the toolbar layout and a search view as final fields. The constructor sets
 * them once, and subclasses pass views already found in the layout.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNotificationBinding extends androidx.databinding.ViewDataBinding {

	public final ImageView backButton;

	public final RelativeLayout noHistoryLayout;

	public final RelativeLayout noNotificationLayout;

	public final RecyclerView notificationRecycler;

    public final RelativeLayout toolbarLayout;

    public final SearchView searchView;

	public ActivityNotificationBinding(View view,
			ImageView backButton,
			RelativeLayout noHistoryLayout,
			RelativeLayout noNotificationLayout,
			RecyclerView notificationRecycler,
            RelativeLayout toolbarLayout,
            SearchView searchView) {
		// No binding component is given and no observed fields are declared, so nothing is
		// re-evaluated from observables.
		super(null, view, 0);
		// Each field is stored exactly as passed, so a view that was not found stays null.
		this.backButton = backButton;
		this.noHistoryLayout = noHistoryLayout;
		this.noNotificationLayout = noNotificationLayout;
		this.notificationRecycler = notificationRecycler;
        this.toolbarLayout = toolbarLayout;
        this.searchView = searchView;
    }

}
