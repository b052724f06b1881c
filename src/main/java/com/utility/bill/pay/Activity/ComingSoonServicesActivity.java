/*
 * Shows the service list stored in AppPreferences in a RecyclerView. The list is copied into a
 * local list, and a ServiceListAdapter with a ComingSoonServicesHolder is attached only when at
 * least one entry exists. The activity is its own click listener: onClick finishes it when the
 * clicked view's id is ViewIds.btnBack.
 */
package com.utility.bill.pay.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.utility.bill.pay.ViewIds;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.databinding.ServiceListBaseBinding;

import java.util.ArrayList;

import unnamed.ServiceListAdapter;

public final class ComingSoonServicesActivity extends AppCompatActivity implements View.OnClickListener  {

    public ServiceListBaseBinding binding;
    public final ArrayList services = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_coming_soon_services);
        com.payu.ui.view.fragments.a.setUpWindow(this);

        binding.backButton.setOnClickListener(this);

        AppPreferences.getInstance().getServiceList();

        // When the stored list is empty, no adapter is set and the RecyclerView stays blank.
        if (AppPreferences.getInstance().getServiceList().size() > 0){
            services.addAll(AppPreferences.getInstance().getServiceList());
        }

        if (services.size() > 0){
            ServiceListAdapter adapter = new ServiceListAdapter(ComingSoonServicesActivity.this, services,
                    new ComingSoonServicesHolder(ComingSoonServicesActivity.this));
            binding.servicesRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.btnBack) {
            finish();
        }
    }
}
