/*
 * Asks for confirmation before signing out. onCreateView binds the two buttons and the card,
 * onViewCreated restyles the host activity's bars and wires the clicks, and onActivityCreated
 * gives the dialog window its animation and dimmed backdrop. onClick either dismisses or marks the
 * user logged out in AppPreferences and restarts at LoginActivity. onDestroyView drops the
 * listeners and views, and show adds the fragment with a commit that tolerates saved state.
 */
package com.utility.bill.pay.Dialogs;

import android.app.Activity;
import android.content.Intent;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.utility.bill.pay.Activity.LoginActivity;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.ViewIds;

/**
 * Sign-out question using the logout_dialog layout. OK signs the user out and opens the sign-in
 * screen in place of every open screen; Cancel dismisses.
 */
public final class LogoutDialogFragment extends DialogFragment implements View.OnClickListener {
    public static String TAG;
    public TextView okButton;
    public TextView cancelButton;
    public CardView cardContainer;
    /**
     * onClick prefers this over getActivity(), which can return null once the fragment is
     * detached.
     */
    public Activity hostActivity;

    static {
        TAG = "LogoutDialogFragment";
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Any styling failure is printed and ignored, so the dialog still shows with the default
        // window look.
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
            // Clearing FLAG_FULLSCREEN keeps the status bar visible while the dialog is up.
            this.getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Taps after dismissal are ignored, so a quick double tap on OK can't sign out or start
        // LoginActivity twice.
        if (this.getDialog() == null || !this.getDialog().isShowing()) {
            return;
        }
        if (id == ViewIds.btnok) {
            // The activity is read before dismiss, because dismissal removes the fragment and
            // getActivity() may then return null.
            Activity activity = this.hostActivity != null ? this.hostActivity : this.getActivity();
            this.getDialog().dismiss();
            // The flag is set whether or not an activity is found, so the logged-out state holds
            // even if the sign-in screen can't be opened.
            AppPreferences.getInstance().setLoggedOut(true);
            if (activity != null) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // finishAffinity closes this screen and those beneath it in the task, so Back from
                // the sign-in screen can't return to a signed-in one.
                activity.finishAffinity();
            }
        } else if (id == ViewIds.btnCancel) {
            this.getDialog().dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.logout_dialog, parent, false);
        this.okButton = (TextView)view.findViewById(ViewIds.btnok);
        this.cancelButton = (TextView)view.findViewById(ViewIds.btnCancel);
        this.cardContainer = (CardView)view.findViewById(ViewIds.layContainer);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "onDestroyView: ");
        // The listeners and view references are dropped once the view is destroyed.
        if (this.okButton != null) {
            this.okButton.setOnClickListener(null);
            this.okButton = null;
        }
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
            // These calls style the host activity's window, not the dialog's; a null activity
            // lands in the catch.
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
        // This runs outside the try, so the buttons get listeners even if bar styling failed, but
        // the layout must contain btnok and btnCancel or this throws.
        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        view = this.cardContainer;
        // Index 2 selects this class's container in ZoomInLayoutListener.
        if (view != null && view.getViewTreeObserver() != null)
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ZoomInLayoutListener(this, 2));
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
            // The commit goes through even after the host has saved its state, where a plain
            // commit would throw, but a dialog added that way may not return when the activity is
            // recreated.
            transaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }
}
