/*
 * Feeds a ViewPager one image page per list entry, creating pages on demand and removing them when
 * the pager releases them. Each page view is also the page's key object, so isViewFromObject
 * checks identity and destroyItem casts the key back to a View.
 */
package com.utility.bill.pay.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.ViewIds;

import java.util.ArrayList;

/**
 * Banner pager of the home screen: one slide_image page per banner image name.
 */
public final class MainPagerAdapter extends PagerAdapter {

    public final ArrayList items;
    public final Context context;

    public MainPagerAdapter(MainActivity mainActivity, ArrayList bannerList) {
        this.context = mainActivity;
        this.items = bannerList;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(LayoutIds.slide_image, container, false);
        ImageView image = page.findViewById(ViewIds.cardImage);
        // The entry's string form is appended to a fixed base address, and Glide loads that image
        // asynchronously into the page.
        Glide.with(context).load("http://images.example/public/bill/" + items.get(position)).into(image);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
