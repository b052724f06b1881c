package com.utility.bill.pay.Adapter;

import android.content.Context;

import com.utility.bill.pay.Activity.MainActivity;

import java.util.ArrayList;

public final class MainPagerAdapter extends androidx.viewpager.widget.a {

    /**
     * Keeps the list passed in rather than copying it, so later changes to that list reach this
     * adapter.
     */
    public final ArrayList items;
    public final Context context;

    public MainPagerAdapter(MainActivity mainActivity, ArrayList bannerList) {
        this.context = mainActivity;
        this.items = bannerList;
    }

}
