/*
 * Search screen. It reads the available services as a JSON string extra "AvailableServicesItem"
 * and parses it with Gson into availableServices. Back, search, clear and search-box clicks each
 * get their own SearchClickListener, told apart by the index 0 to 3. The history and recent
 * sections appear only when their stored flags are true. The SearchView's inner text field and
 * close button are then recolored, each step in its own try so a failure in one does not stop the
 * other.
 */
package com.utility.bill.pay.Activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.utility.bill.pay.ApiCalling.Response.AvailableServicesItem;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.DrawableResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.databinding.SearchBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SearchActivity extends AppCompatActivity {
    public SearchBinding binding;
    public Gson gson;
    public String serviceItemJson;
    /**
     * Starts as an empty list, but a missing extra gives a null JSON string, which Gson turns into
     * null and stores here in its place.
     */
    public ArrayList<AvailableServicesItem> availableServices = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (SearchBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_search);
        this.gson = new Gson();
        com.payu.ui.view.fragments.a.setUpWindow(this);

        binding.backButton.setOnClickListener(new SearchClickListener(this, 0));
        Intent intent = getIntent();
        if (intent != null) {
            this.serviceItemJson = intent.getStringExtra("AvailableServicesItem");
            // The TypeToken subclass keeps the element type. Without it, Gson would fill the list
            // with generic maps instead of AvailableServicesItem objects.
            Type type = new AvailableServicesListType().getType();
            this.availableServices = (ArrayList<AvailableServicesItem>) this.gson.fromJson(this.serviceItemJson, TypeToken.get(type));
        }

        binding.searchButton.setOnClickListener(new SearchClickListener(this, 1));
        // The default false means both sections stay hidden until something stores true under
        // these keys.
        if (AppPreferences.getInstance().preferences.getBoolean("visible_history", false)) {
            binding.historyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.historyLayout.setVisibility(View.GONE);
        }
        if (AppPreferences.getInstance().preferences.getBoolean("visible_recent", false)) {
            binding.recentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.recentLayout.setVisibility(View.GONE);
        }
        binding.clearButton.setOnClickListener(new SearchClickListener(this, 2));
        binding.searchBox.setOnClickListener(new SearchClickListener(this, 3));
        binding.searchView.setOnQueryTextListener(new com.razorpay.c0(this, 3));
        try {
            // search_src_text is the SearchView's internal EditText. The try catches the failure
            // if the lookup returns nothing.
            EditText searchTextView = binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            searchTextView.setHintTextColor(getResources().getColor(ColorResources.thirdColor));
            searchTextView.setTextColor(getResources().getColor(ColorResources.black));
            // setTextCursorDrawable exists only from API 29 (Android 10), so older devices keep
            // the default cursor.
            if (Build.VERSION.SDK_INT >= 29) {
                searchTextView.setTextCursorDrawable(getResources().getDrawable(DrawableResources.cursor_color_black));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ImageView img = binding.searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
            // SRC_IN tints the close icon black. The drawable is then replaced with a_ic_close.
            img.setColorFilter(getResources().getColor(ColorResources.black), PorterDuff.Mode.SRC_IN);
            img.setImageDrawable(getResources().getDrawable(DrawableResources.a_ic_close));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
