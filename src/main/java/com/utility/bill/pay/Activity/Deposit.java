/*
 * Handles the payment-proof step of a deposit. It reads the amount and the remaining countdown
 * time from the launching intent, shows the amount, starts a PaymentCountDownTimer over the
 * binding, and wires the back, close, video, upload and submit buttons. An image returned for
 * request 1001 is compressed to JPEG, kept Base64-encoded in encodedImage, and previewed in place
 * of the upload button. onDestroy cancels the timer and dismisses a showing progress dialog.
 */
package com.utility.bill.pay.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cashfree.pg.ui.hidden.checkout.dialog.PaymentCountDownTimer;
import com.google.android.material.snackbar.Snackbar;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.databinding.PaymentUploadBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import unnamed.ViewClickDispatcher;

public final class Deposit extends AppCompatActivity {

    public PaymentUploadBinding binding;
    public int amount;
    public CountDownTimer countDownTimer;
    /**
     * Time left in milliseconds, handed over from the previous screen; it seeds the countdown and
     * is 0 when the extra is absent.
     */
    public Long millisUntilFinishedNext = 0L;
    public ProgressDialog progressDialog;
    public String encodedImage;

    /**
     * Posts to the main looper, so it can be called from any thread; the dialog reference is kept
     * after dismissing.
     */
    public final void dismissProgressLater() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_deposit);
        com.payu.ui.view.fragments.a.setUpWindow(this);
        PaymentUploadBinding binding = this.binding;

        // Missing extras default to 0, so the screen then shows "₹ 0" and the countdown starts
        // from 0 ms.
        amount = getIntent().getIntExtra("amount", 0);
        millisUntilFinishedNext = getIntent().getLongExtra("millisUntilFinishedNext", 0L);

        binding.depositPriceText.setText("₹ " + amount);

        // Any earlier timer is cancelled first, so two countdowns never update the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new PaymentCountDownTimer(binding, this, millisUntilFinishedNext).start();

        // Each DepositClickListener gets its own int for the button it serves: 0 back, 1 video, 2
        // upload, 3 submit. The close button instead uses ViewClickDispatcher with 5 and the
        // binding.
        binding.backButton.setOnClickListener(new DepositClickListener(this, 0));
        binding.closeButton.setOnClickListener(new ViewClickDispatcher(5, binding, this));
        binding.showVideoButton.setOnClickListener(new DepositClickListener(this, 1));
        binding.uploadButton.setOnClickListener(new DepositClickListener(this, 2));
        binding.submitButton.setOnClickListener(new DepositClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Dismissed now, while its window is still attached.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void showSnackbar(String s) {
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Snackbar snackbar = Snackbar.make(binding.rootLayout, s, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(getApplicationContext().getResources().getColor(ColorResources.red));
        snackbar.setTextColor(getApplicationContext().getResources().getColor(ColorResources.white));
        inputMethodManager.hideSoftInputFromWindow(binding.rootLayout.getWindowToken(), 0);
        snackbar.show();
    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only request code 1001 with RESULT_OK is handled; any other result leaves the screen
        // unchanged.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                Uri imageUri = data.getData();

                try {
                    // Convert Uri to Bitmap
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

                    // Convert bitmap to Base64
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // Quality 30 keeps the JPEG small, and the Base64 string is about 4/3 the size
                    // of those bytes.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, outputStream); // Compress to 30% quality
                    byte[] byteArray = outputStream.toByteArray();
                    // Base64.DEFAULT wraps the output with a line break every 76 characters.
                    encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);

                    if (encodedImage != null) {
                        binding.imageLayout.setVisibility(View.VISIBLE);
                        binding.uploadButton.setVisibility(View.GONE);
                        // The preview is loaded again from the Uri rather than from the decoded
                        // bitmap.
                        binding.selectedImageView.setImageURI(data.getData());
                    }

                } catch (IOException e) {
                    // A failed read leaves encodedImage as it was and the upload button visible.
                    e.printStackTrace();
                }
            }
        }
    }


}
