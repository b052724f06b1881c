/*
 * Celebrates an accepted withdrawal. onCreateView binds OK, the confetti view and the card,
 * onViewCreated styles the host bars, wires OK, posts the confetti task and attaches the zoom-in
 * listener, and onActivityCreated sets the dialog window's animation and backdrop. The caller has
 * to set activity before showing, because onClick finishes that field and not getActivity().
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.utility.bill.pay.Activity.RunnableTask;
import com.utility.bill.pay.Activity.WithdrawMoneyActivity;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.ViewIds;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Success notice using the withdraw_dialog layout, shown once a withdrawal has been accepted:
 * confetti falls over the card (RunnableTask kind 4). OK closes it and the withdraw screen.
 */
public final class WithdrawDialogFragment extends DialogFragment implements View.OnClickListener {
    public static String TAG;
    public TextView okButton;
    /**
     * The confetti view.
     */
    public KonfettiView cardContainer;
    /**
     * The card that zooms in.
     */
    public CardView container;
    /**
     * When this is null, OK only closes the dialog and the withdraw screen stays open.
     */
    public WithdrawMoneyActivity activity;

    static {
        TAG = "WithdrawDialogFragment";
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Styling failures are printed and swallowed, so the dialog keeps its default window look.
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
            // Clearing FLAG_FULLSCREEN keeps the status bar visible above the dialog.
            this.getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        // The withdrawal is done, so OK leaves the withdraw screen as well.
        if (view.getId() == ViewIds.btnok && this.getDialog() != null && this.getDialog().isShowing()) {
            this.getDialog().dismiss();
            if (this.activity != null) {
                this.activity.finish();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view in its own dialog.
        View view = inflater.inflate(LayoutIds.withdraw_dialog, parent, false);
        this.okButton = (TextView)view.findViewById(ViewIds.btnok);
        // If the layout lacks viewKonfetti, this stays null and the confetti post below is skipped
        // without error.
        this.cardContainer = (KonfettiView)view.findViewById(ViewIds.viewKonfetti);
        this.container = (CardView)view.findViewById(ViewIds.layContainer);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "onDestroyView: ");
        // The listener and view references are dropped once the view is destroyed.
        if (this.okButton != null) {
            this.okButton.setOnClickListener(null);
            this.okButton = null;
        }
        this.container = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // This styles the host activity's window, not the dialog's; a null activity or failed
            // lookup ends in the catch.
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
        // The layout must contain btnok, since this runs outside the try and throws on a null
        // button.
        this.okButton.setOnClickListener(this);
        // Posted, so the confetti starts once the view has its width.
        if (this.cardContainer != null) {
            this.cardContainer.post(new RunnableTask(this, 4));
        }
        // The parameter is reused to hold the card, so the zoom-in listener goes on the card
        // rather than on the root view.
        view = this.container;
        // Any index above 4 selects this class's container in ZoomInLayoutListener.
        if (view != null && view.getViewTreeObserver() != null)
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ZoomInLayoutListener(this, 5));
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
            // Committing while allowing state loss adds the dialog even after the host saved its
            // state, instead of throwing, though it may then be lost on recreation.
            transaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }
}
