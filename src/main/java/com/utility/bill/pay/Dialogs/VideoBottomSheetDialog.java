package com.utility.bill.pay.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.databinding.ActivityVideoBinding;

/**
 * Bottom sheet that plays the video whose URL is in the app's config JSON. The stored context is
 * used to inflate the sheet content.
 */
public final class VideoBottomSheetDialog extends com.google.android.material.bottomsheet.g {
    public static final int DEFAULT_VALUE;
    public ActivityVideoBinding binding;
    public final Context context;

    public VideoBottomSheetDialog(Context context) {
        this.context = context;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        com.google.android.material.bottomsheet.f dialog = (com.google.android.material.bottomsheet.f) super.onCreateDialog(bundle);
        int bottom_sheetdialog_for_video = LayoutIds.bottom_sheetdialog_for_video;
        View view = View.inflate(this.context, bottom_sheetdialog_for_video, null);
        dialog.setContentView(view);
        // Background and height are set on the sheet container, which is the parent of the
        // inflated content view.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        // Full-height sheet with a transparent background.
        androidx.coordinatorlayout.widget.e layoutParams = (androidx.coordinatorlayout.widget.e) parent.getLayoutParams();
        layoutParams.height = -1;
        androidx.coordinatorlayout.widget.b behavior = layoutParams.a_2;
        // These behavior settings apply only when the container is driven by BottomSheetBehavior.
        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            parent.setBackgroundColor(0);
            bottomSheetBehavior.r(3);
            bottomSheetBehavior.J = true;
            bottomSheetBehavior.o(false);
            bottomSheetBehavior.K = false;
            bottomSheetBehavior.o(true);
        }
        // The params are set again so the height change takes effect.
        parent.setLayoutParams(layoutParams);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int noFlags = ActivityVideoBinding.noFlags;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.b.a;
        int layoutId = LayoutIds.bottom_sheetdialog_for_video;
        boolean useChoreographer = androidx.databinding.e.n;
        View view = layoutInflater.inflate(layoutId, viewGroup, false);
        this.binding = (ActivityVideoBinding) androidx.databinding.b.a.b(view, layoutId);
        return this.binding.i;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // String.valueOf turns a null video URL into the text "null", so Uri.parse never receives
        // null.
        Uri videoUri = Uri.parse(String.valueOf(com.payu.ui.view.fragments.a.A().e().getJson().getVideoUrl()));
        ActivityVideoBinding activityVideoBinding = this.binding;
        activityVideoBinding.videoView.setVideoURI(videoUri);
        ActivityVideoBinding activityVideoBinding3 = this.binding;
        activityVideoBinding3.videoView.post(new androidx.activity.d(this, 29));
        ActivityVideoBinding activityVideoBinding4 = this.binding;
        // Playback starts in the prepared callback, not here.
        activityVideoBinding4.videoView.setOnPreparedListener(new VideoPreparedListener(this));
        ActivityVideoBinding activityVideoBinding5 = this.binding;
        activityVideoBinding5.cancelText.setOnClickListener(new com.cashfree.pg.ui.hidden.checkout.dialog.c(this, 16));
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
