/*
 * Shows one bill category passed as the JSON extra "dataItem". Gson parses it into a DataItem, and
 * its image is loaded with Glide from a fixed base path plus getImg(), with the name and short
 * name shown below. Back, submit and clear each get a SelectedBillClickListener, told apart by the
 * index 0, 1 or 2.
 */
package com.utility.bill.pay.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.z2;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import com.utility.bill.pay.ApiCalling.Response.DataItem;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.databinding.SelectedBillBinding;

public final class SelectedBillActivity extends AppCompatActivity {
    public SelectedBillBinding binding;
    public Gson gson;
    public DataItem dataItem;
    public boolean selected;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.binding = (SelectedBillBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_selected_bill);
        com.payu.ui.view.fragments.a.setUpWindow(this);
        this.gson = new Gson();
        Intent intent = getIntent();
        if (intent != null) {
            String serviceItemJson = intent.getStringExtra("dataItem");
            this.dataItem = this.gson.fromJson(serviceItemJson, DataItem.class);
            // A missing extra gives null JSON, which Gson parses to null. The image and text are
            // then skipped, and the layout keeps its defaults.
            if (dataItem != null) {
                Glide.with(this)
                        .load("http://media.example/public/bill/bill_category/" + dataItem.getImg())
                        .into(binding.imageView);
                this.binding.nameText.setText(dataItem.getName());
                this.binding.shortNameText.setText(dataItem.getShortName());
            }
        }

        this.binding.backButton.setOnClickListener(new SelectedBillClickListener(this, 0));
        this.binding.submitButton.setOnClickListener(new SelectedBillClickListener(this, 1));
        this.binding.consumerNumberInput.addTextChangedListener(new z2(this, 9));
        this.binding.clearButton.setOnClickListener(new SelectedBillClickListener(this, 2));
    }

}
