/*
 * Full-height bottom sheet that plays a video whose URL comes from the stored app settings.
 * onCreateDialog builds the sheet dialog and sets its height and behavior, and onCreateView
 * inflates the data-bound layout into binding. onViewCreated points the VideoView at the URL,
 * posts a task, and attaches VideoPreparedListener, which starts looping playback. It also hooks a
 * DispatchClickListener to the cancel text. The context field is used only for inflation in
 * onCreateDialog, which falls back to the fragment's own context when it is null.
 */
package com.utility.bill.pay.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cashfree.pg.ui.hidden.checkout.dialog.DispatchClickListener;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.databinding.ActivityVideoBinding;

public final class VideoBottomSheetDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    public ActivityVideoBinding binding;
    /**
     * Null when the no-argument constructor is used.
     */
    public final Context context;

    public VideoBottomSheetDialog(Context context) {
        this.context = context;
    }

    /** The constructor the system uses to make the sheet again; it then inflates with its host. */
    public VideoBottomSheetDialog() {
        this(null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        int bottom_sheetdialog_for_video = LayoutIds.bottom_sheetdialog_for_video;
        // Uses the given context when there is one, otherwise requireContext(), which throws if
        // the fragment is not attached.
        View view = View.inflate(this.context != null ? this.context : requireContext(), bottom_sheetdialog_for_video, null);
        dialog.setContentView(view);
        // After setContentView, the inflated view sits inside the sheet container, whose
        // CoordinatorLayout params carry the BottomSheetBehavior.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        // Full-height sheet with a transparent background.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        // -1 is MATCH_PARENT, so the sheet takes the full height.
        layoutParams.height = -1;
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            parent.setBackgroundColor(0);
            // The sheet opens expanded, skips the collapsed state and cannot be dragged, so a
            // swipe does not move it. The final hideable value is true.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setSkipCollapsed(true);
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setDraggable(false);
            bottomSheetBehavior.setHideable(true);
        }
        // Writes the changed params back, which also requests a new layout.
        parent.setLayoutParams(layoutParams);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int layoutId = LayoutIds.bottom_sheetdialog_for_video;
        this.binding = DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // String.valueOf turns a null URL into the text "null", which Uri.parse accepts, so a
        // missing URL does not throw here.
        Uri videoUri = Uri.parse(String.valueOf(AppPreferences.getInstance().getAppSettings().getJson().getVideoUrl()));
        ActivityVideoBinding activityVideoBinding = this.binding;
        // binding is already set, because onCreateView runs before onViewCreated.
        activityVideoBinding.videoView.setVideoURI(videoUri);
        ActivityVideoBinding activityVideoBinding3 = this.binding;
        // View.post queues androidx.activity.d, built with this sheet, to run on the UI thread
        // once the VideoView is attached.
        activityVideoBinding3.videoView.post(new androidx.activity.d(this, 29));
        ActivityVideoBinding activityVideoBinding4 = this.binding;
        // Playback waits until the player is prepared, when VideoPreparedListener starts it.
        activityVideoBinding4.videoView.setOnPreparedListener(new VideoPreparedListener(this));
        ActivityVideoBinding activityVideoBinding5 = this.binding;
        activityVideoBinding5.cancelText.setOnClickListener(new DispatchClickListener(this, 16));
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
