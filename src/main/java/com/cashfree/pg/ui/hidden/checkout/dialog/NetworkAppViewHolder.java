/*
 * Holds the views of one NetworkAppAdapter row. The constructor finds the row container, logo,
 * name and radio button in the inflated view and colours the name and radio button from the
 * CFTheme. It implements SelectableHolder so the row click listener can go through the bound
 * holders and uncheck the ones that were not tapped.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.api.view.CFNetworkImageView;

public final class NetworkAppViewHolder extends RecyclerView.ViewHolder implements SelectableHolder {
    public final RelativeLayout container;
    public final CFNetworkImageView logoView;
    public final TextView nameView;
    public final AppCompatRadioButton radioButton;

    public NetworkAppViewHolder(View entireView, CFTheme theme) {
        super(entireView);
        this.container = (RelativeLayout) entireView.findViewById(com.cashfree.pg.ui.ViewIds.nb_app);
        this.logoView = (CFNetworkImageView) entireView.findViewById(com.cashfree.pg.ui.ViewIds.app_img);
        this.nameView = (TextView) entireView.findViewById(com.cashfree.pg.ui.ViewIds.app_name);
        this.radioButton = (AppCompatRadioButton) entireView.findViewById(com.cashfree.pg.ui.ViewIds.rb_nb);
        // Checked radio buttons take the theme navigation bar colour and unchecked ones grey, in
        // the same order as the state sets below. Color.parseColor throws IllegalArgumentException
        // on an unparsable theme string.
        int[] colors = {Color.parseColor(theme.getNavigationBarBackgroundColor()), Color.GRAY};
        int textColor = Color.parseColor(theme.getPrimaryTextColor());
        ColorStateList resultColorList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}}, colors);
        this.nameView.setTextColor(textColor);
        this.radioButton.setSupportButtonTintList(resultColorList);
    }
}
