/*
 * Lists UPI apps from upiApps as radio rows, each showing the app's display name, its
 * Base64-decoded icon and a themed radio. The holder keeps no view references, so every bind looks
 * up the row's views through itemView. radioButtons tracks the radios of rows that are bound and
 * not yet recycled. RadioItemClickListener, using action 1, walks that list to uncheck the others
 * and sets a UPI-intent tag on the UpiAppsDialog pay button.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.ui.LayoutIds;
import com.cashfree.pg.ui.ViewIds;

import java.util.ArrayList;

public final class UpiAppAdapter extends RecyclerView.Adapter {

    /**
     * Public and not final, so callers can fill or replace it; getItemCount reads its current size
     * each time.
     */
    public ArrayList upiApps = new ArrayList<>();
    public final ArrayList radioButtons = new ArrayList<>();

    public final CFTheme theme;
    public final androidx.core.app.h host;

    public UpiAppAdapter(CFTheme theme, androidx.core.app.h host) {
        this.theme = theme;
        this.host = host;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // A null parent means the root layout params in the item XML are not applied against the
        // RecyclerView.
        View v = inflater.inflate(LayoutIds.cf_dialog_item_upi_app, null);
        return new UpiAppViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpiAppViewHolder upiAppViewHolder = (UpiAppViewHolder) holder;
        RelativeLayout container = (RelativeLayout) upiAppViewHolder.itemView.findViewById(ViewIds.upi_app);
        ImageView imageView2 = (ImageView) upiAppViewHolder.itemView.findViewById(ViewIds.app_img);
        TextView textView = (TextView) upiAppViewHolder.itemView.findViewById(ViewIds.app_name);
        AppCompatRadioButton radioButton = (AppCompatRadioButton) upiAppViewHolder.itemView.findViewById(ViewIds.rb_upi);

        // Added on every bind and removed in onViewRecycled, so the list follows the attached rows.
        radioButtons.add(radioButton);

        // Colours are parsed again on every bind; an unparseable theme string throws
        // IllegalArgumentException here.
        int activeRadioButtonColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int inactiveRadioButtonColor = Color.GRAY;
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());
        int[] radioButtonColorStates = new int[]{
                activeRadioButtonColor,
                inactiveRadioButtonColor
        };

        // The first matching spec wins: checked radios take the theme colour, and unchecked ones
        // take gray.
        int[][] radioButtonStates = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };

        textView.setTextColor(primaryTextColor);
        radioButton.setSupportButtonTintList(new ColorStateList(radioButtonStates, radioButtonColorStates));

        textView.setText(((CFUPIApp) upiApps.get(position)).getDisplayName());

        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, which leaves the
        // image empty.
        byte[] bitMapArr = Base64.decode(((CFUPIApp) upiApps.get(position)).getBase64Icon(), Base64.NO_WRAP);
        imageView2.setImageBitmap(BitmapFactory.decodeByteArray(bitMapArr, 0, bitMapArr.length));

        // Action 1 routes the shared listener to its UPI-app branch, passing the radio itself as
        // the item.
        container.setOnClickListener(new RadioItemClickListener(this, radioButton, position, 1));
    }

    @Override
    public final int getItemCount() {
        return upiApps.size();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        UpiAppViewHolder upiAppViewHolder = (UpiAppViewHolder) holder;
        AppCompatRadioButton radioButton = (AppCompatRadioButton) upiAppViewHolder.itemView.findViewById(ViewIds.rb_upi);
        // Looks up the radio again by id; it is the same view instance that was added in
        // onBindViewHolder.
        radioButtons.remove(radioButton);
    }

}
