/*
 * Gives typed access to seven views of a list screen: three RelativeLayout sections, an image, a
 * RecyclerView and two text views. A subclass supplies them through the constructor, which stores
 * each in a final field and passes the root, a null binding component and zero local fields to
 * ViewDataBinding.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    public final RelativeLayout firstLayout;
    public final ImageView imageView;
    public final RelativeLayout secondLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout thirdLayout;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * The three RelativeLayout parameters still compile if swapped, so their order must match the
     * subclass's arguments.
     */
    public ListBindingBase(View root, RelativeLayout firstLayout, ImageView imageView, RelativeLayout secondLayout, RecyclerView recyclerView, RelativeLayout thirdLayout, TextView firstText, TextView secondText) {
        super(null, root, 0);
        this.firstLayout = firstLayout;
        this.imageView = imageView;
        this.secondLayout = secondLayout;
        this.recyclerView = recyclerView;
        this.thirdLayout = thirdLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
