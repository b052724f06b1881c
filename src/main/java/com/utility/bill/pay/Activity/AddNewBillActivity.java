/*
 * Shows a search screen for adding a new bill. onCreate binds the layout, styles the search
 * field's text, hint, cursor and close icon, wires the back image to finish, shows a
 * non-cancelable spinner dialog and starts an asynchronous bill-services request. The query
 * listener and the request callback are both built from the same listener class with this activity
 * and 1. The progress dialog is the state shared between the loading step and releaseDialogLater,
 * which onDestroy calls to dismiss and drop it.
 */
package com.utility.bill.pay.Activity;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.DrawableResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.StringIds;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;

import java.util.ArrayList;

public final class AddNewBillActivity extends AppCompatActivity {
    public com.utility.bill.pay.databinding.SearchListBaseBinding binding;
    public ProgressDialog progressDialog;
    public Gson gson;
    public final ArrayList selectedItems = new ArrayList<>();
    public String searchQuery = "";

    /**
     * Posts the cleanup to a Handler on the current thread's looper, so it runs after the current
     * message finishes. The dismiss is skipped once the activity is destroyed or finishing, but
     * the reference is still cleared either way.
     */
    public final void releaseDialogLater() {
        new Handler().post(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                if (!isDestroyed() && !isFinishing()) {
                    progressDialog.dismiss();
                }
            }
            if (progressDialog != null) {
                progressDialog = null;
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_add_new_bill);

        com.payu.ui.view.fragments.a.setUpWindow(this);
        gson = new Gson();

        binding.searchView.setOnQueryTextListener(new com.razorpay.c0(this, 1));

        EditText editText = binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        editText.setHintTextColor(ContextCompat.getColor(this, ColorResources.thirdColor));
        editText.setTextColor(ContextCompat.getColor(this, ColorResources.black));
        // setTextCursorDrawable exists only from API 29 (Q), so older devices keep the default
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.setTextCursorDrawable(getResources().getDrawable(DrawableResources.cursor_color_black));
        }
        ImageView searchClose = binding.searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        searchClose.setColorFilter(ContextCompat.getColor(this, ColorResources.black), PorterDuff.Mode.SRC_IN);
        Drawable drawable = ContextCompat.getDrawable(this, DrawableResources.a_ic_close);
        searchClose.setImageDrawable(drawable);

        binding.imageView.setOnClickListener(view -> finish());

        // Show loading dialog while fetching data
        int stringId = StringIds.loading;
        // An existing dialog is reused: its message is updated, and it is shown again if hidden. A
        // new dialog is non-cancelable, so back presses cannot close it while the request runs.
        // Any exception while building or showing it is logged and loading continues.
        try {
            if (!isDestroyed() && !isFinishing()) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(this,
                            StyleIds.RoundedProgressDialog);
                    progressDialog.setMessage(getString(stringId));
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.setMessage(getString(stringId));
                    } else {
                        progressDialog.setMessage(getString(stringId));
                        progressDialog.show();

                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // enqueue returns at once; the response is delivered to the callback built with this
        // activity.
        ApiClient.createApiService().getBillServices(com.payu.checkoutpro.utils.ServerSettings.token)
                .enqueue(new com.razorpay.c0(this, 1));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        releaseDialogLater();
    }
}
