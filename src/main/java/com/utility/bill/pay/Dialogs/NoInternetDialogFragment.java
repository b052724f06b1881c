/*
 * A screen keeps the reference that update returns and passes it back on every connectivity
 * change, so update is the one place that creates or removes the notice. The notice fills the
 * screen and can't be cancelled. onCreateView, onViewCreated and onActivityCreated bind its
 * button, style the host bars and the dialog window, and start the zoom-in, while onClick closes
 * the notice and finishes the screen.
 */
package com.utility.bill.pay.Dialogs;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.ViewIds;

/**
 * Notice using the no_internet_dialog layout, shown by a screen's network listener while the
 * connection is down and dismissed when it is back. Its only button closes the screen.
 */
public final class NoInternetDialogFragment extends DialogFragment implements View.OnClickListener {
    public static String TAG;
    public TextView cancelButton;
    public CardView cardContainer;
    public Activity hostActivity;

    static {
        TAG = "NoInternetDialogFragment";
    }

    /**
     * Shows a new non-cancelable notice on the host when the connection is down and none is
     * shown yet, or dismisses the shown one when the connection is back. Returns the notice shown
     * afterwards, or null.
     */
    public static NoInternetDialogFragment update(NoInternetDialogFragment current, FragmentActivity host, boolean connected) {
        // Trace for down, down, up, down: the first call creates A and returns it, the second
        // returns A unchanged, the third dismisses A and returns null, and the fourth creates a
        // new notice B.
        if (connected) {
            if (current != null) {
                try {
                    current.dismissAllowingStateLoss();
                } catch (IllegalStateException ignored) {
                    // Never added to a fragment manager.
                }
            }
            // Returning null tells the caller to drop its reference, so the next loss of
            // connection builds a fresh notice.
            return null;
        }
        // An existing notice is kept as it is, so repeated down events never stack a second one.
        if (current != null) {
            return current;
        }
        // host is touched only when a new notice is needed, so it may be null on connected calls
        // or when current is set. On a finishing or destroyed host, current is null here, so the
        // caller gets null and the next down event tries again.
        if (host.isFinishing() || host.isDestroyed()) {
            return current;
        }
        NoInternetDialogFragment dialog = new NoInternetDialogFragment();
        dialog.hostActivity = host;
        // Back presses and outside taps don't close it, which leaves only its button or a later
        // connected update.
        dialog.setCancelable(false);
        // setStyle has to come before show, because the style is read when the dialog is created;
        // the full-screen theme makes the notice cover the whole screen.
        dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        // The class name serves as the tag, so the fragment can be looked up in the manager under
        // it.
        dialog.show(host.getSupportFragmentManager(), NoInternetDialogFragment.class.getName());
        return dialog;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Styling failures are printed and ignored, leaving the default window look.
        try {
            // Window styling is skipped if the dialog has no window yet or the activity is
            // finishing or destroyed.
            if (this.getDialog() == null || this.getDialog().getWindow() == null) {
                return;
            }
            Activity activity = this.getActivity();
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            this.getDialog().getWindow().getAttributes().windowAnimations = StyleIds.PurchaseDialogAnimation;
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, ColorResources.black_70_per)));
            this.getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        // The button closes the notice and the screen behind it.
        if (view.getId() == ViewIds.btnCancel && this.getDialog() != null && this.getDialog().isShowing()) {
            // Only a showing notice reacts, and the activity is read after dismiss; if it is null,
            // only the notice closes.
            this.getDialog().dismiss();
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view in its dialog.
        View view = inflater.inflate(LayoutIds.no_internet_dialog, parent, false);
        this.cancelButton = (TextView)view.findViewById(ViewIds.btnCancel);
        this.cardContainer = (CardView)view.findViewById(ViewIds.layContainer);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "onDestroyView: ");
        // The listener and view references are dropped once the view is destroyed.
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(null);
            this.cancelButton = null;
        }
        this.cardContainer = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The host activity's window is styled here; a null activity or a missing resource
            // ends in the catch.
            Window window = this.getActivity().getWindow();
            Drawable drawable = this.getActivity().getResources().getDrawable(ColorResources.white);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getActivity().getResources().getColor(ColorResources.transparent_color));
            window.setNavigationBarColor(this.getActivity().getResources().getColor(ColorResources.transparent_color));
            window.setBackgroundDrawable(drawable);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        // The layout must contain btnCancel, since this line runs outside the try and would throw
        // on null.
        this.cancelButton.setOnClickListener(this);
        view = this.cardContainer;
        // Index 4 selects this class's container in ZoomInLayoutListener.
        if (view != null && view.getViewTreeObserver() != null)
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ZoomInLayoutListener(this, 4));
    }

    /**
     * Adds this fragment through its own transaction. Any exception is swallowed, so show never
     * throws.
     */
    @Override
    public final void show(FragmentManager manager, String tag) {
        Log.i(TAG, "show: ");
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // Committing while allowing state loss avoids an exception after the host saved its
            // state, though such a notice may not survive recreation.
            transaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }
}
