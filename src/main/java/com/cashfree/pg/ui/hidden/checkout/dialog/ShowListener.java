/*
 * Opens a bottom sheet to full height when it appears. It finds the design_bottom_sheet frame of
 * the shown dialog and sets that frame's BottomSheetBehavior to the expanded state.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Show handler. Action 0 does nothing, and any other value expands the sheet.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final int action;

    public ShowListener(int action) {
        this.action = action;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (this.action) {
            case 0:
                return;
            default:
                // The shown dialog must be a BottomSheetDialog, or the cast throws
                // ClassCastException.
                BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
        }
    }
}
