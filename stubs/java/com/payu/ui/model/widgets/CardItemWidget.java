/*
 * Stand-in for the PayU checkout UI's CardItemWidget (SDK not served): a bottom sheet showing the layout given as
 * "layoutId", whose views the listener (the screen behind it) fills. While it shows, BottomSheetManager holds it.
 */
package com.payu.ui.model.widgets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.payu.ui.model.adapters.SavedCardClickListener;

public class CardItemWidget extends BottomSheetDialogFragment {
    public BottomSheetListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(requireArguments().getInt("layoutId"), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BottomSheetManager.INSTANCE.bottomSheet = this;
        if (listener != null) {
            listener.adjustSoftInputMode();
            listener.setupBottomSheetViews(view, this);
        }
        if (listener instanceof SavedCardClickListener) {
            ((SavedCardClickListener) listener).bindCardItem(view, this);
        }
    }

    /** Closes the sheet. */
    public void hide() {
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (BottomSheetManager.INSTANCE.bottomSheet == this) {
            BottomSheetManager.INSTANCE.bottomSheet = null;
        }
        if (listener != null) {
            listener.onBottomSheetDismissed();
            listener.onDismissed();
        }
    }
}
