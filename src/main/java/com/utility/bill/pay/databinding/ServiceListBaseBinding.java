/*
 * Holds a back button and a RecyclerView that a subclass resolves and passes up, stored once as
 * final fields.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ServiceListBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The back button.
     */
    public final ImageView backButton;

    /**
     * The services recycler.
     */
    public final RecyclerView servicesRecycler;

    public ServiceListBaseBinding(View view, ImageView backButton, RecyclerView servicesRecycler) {
        // Registers no binding component and zero local observable fields with ViewDataBinding.
        super(null, view, 0);
        this.backButton = backButton;
        this.servicesRecycler = servicesRecycler;
    }
}
