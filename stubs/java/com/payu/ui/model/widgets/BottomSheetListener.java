/* Stand-in for the PayU checkout UI's BottomSheetListener (SDK not served): the screen behind a sheet fills its views
 * and hears of its closing. */
package com.payu.ui.model.widgets;

import android.view.View;

public interface BottomSheetListener {
    default void setupBottomSheetViews(View view, CardItemWidget widget) {
    }

    default void adjustSoftInputMode() {
    }

    default void onBottomSheetDismissed() {
    }

    default void onDismissed() {
    }
}
