/*
 * A shared observer that hides the BottomSheetManager's bottom sheet each time true is emitted.
 * False does nothing, and a missing manager or sheet is skipped.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.widgets.BottomSheetManager;

public final class DismissObserver implements Observer {
    public static final DismissObserver INSTANCE = new DismissObserver();

    @Override
    public void onChanged(Object o) {
        if ((boolean) o) {
            BottomSheetManager manager = BottomSheetManager.INSTANCE;
            if (manager != null && manager.bottomSheet != null) {
                manager.bottomSheet.hide();
            }
        }
    }
}
