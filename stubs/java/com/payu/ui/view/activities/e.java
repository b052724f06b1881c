/*
 * Stand-in for a PayU checkout screen base of the minified build (com.payu.ui.view.activities.e; SDK not served)
 * that the first-commit CardExpiryTextWatcher index 1 names: b holds the screen's payment options view model.
 */
package com.payu.ui.view.activities;

import androidx.appcompat.app.AppCompatActivity;

public class e extends AppCompatActivity {
    public final ViewModels b = new ViewModels();

    public static class ViewModels {
        public com.payu.ui.viewmodel.PaymentOptionsViewModel a_2;
    }
}
