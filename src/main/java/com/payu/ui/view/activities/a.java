package com.payu.ui.view.activities;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's own snackbar helper that the minifier placed in this package.
 */
public final class a {

    private a() {
    }

    /**
     * Hides the keyboard from the view's window, then shows the snackbar.
     */
    public static void b(View view, InputMethodManager inputMethodManager, int flags, Snackbar snackbar) {
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), flags);
        }
        snackbar.show();
    }
}
