/*
 * Modal dialog that shows the invalid-email layout with a single OK button that dismisses it.
 * onCreateView inflates the layout and keeps the button and card. onViewCreated styles the host
 * activity's window, wires the click and schedules a one-time zoom-in on the card through
 * ZoomInLayoutListener with index 1. onActivityCreated styles the dialog's own window, and
 * onDestroyView releases the view references. show adds the fragment in a transaction committed
 * with state loss allowed.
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

import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.ViewIds;

public final class InvalidEmailDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Static, so every instance shares it; onDestroy and onDetach set it to null, and nothing in
     * this class sets it again.
     */
    public static String TAG;
    public TextView okButton;
    public CardView container;
    /**
     * No code in this class assigns it. If it is still null when onActivityCreated runs, the color
     * lookup throws, and the catch skips the remaining window setup.
     */
    public Activity hostActivity;

    static {
        TAG = "PurchaseSuccessFullDialogFragment";
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        try {
            // Returns early without styling when there is no dialog window or the host activity is
            // missing, destroyed or finishing.
            if (this.getDialog() == null || this.getDialog().getWindow() == null) {
                return;
            }
            Activity activity = this.getActivity();
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            // These changes apply to the dialog's own window: its animation, the dimmed background
            // color and the cleared fullscreen flag. onViewCreated styles the activity's window
            // instead.
            this.getDialog().getWindow().getAttributes().windowAnimations = StyleIds.PurchaseDialogAnimation;
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.hostActivity, ColorResources.black_70_per)));
            this.getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Dismisses only when the click comes from the OK button and the dialog is still showing,
        // so a tap after dismissal does nothing.
        if (id == ViewIds.btnok && this.getDialog() != null && this.getDialog().isShowing()) {
            this.getDialog().dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in its dialog
        // itself.
        View view = inflater.inflate(LayoutIds.invaild_email, parent, false);
        // Kept in fields because onViewCreated wires the button and ZoomInLayoutListener animates
        // container later.
        this.okButton = (TextView)view.findViewById(ViewIds.btnok);
        this.container = (CardView)view.findViewById(ViewIds.layContainer);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.e(InvalidEmailDialogFragment.TAG, "onDestroy: ");
        if (InvalidEmailDialogFragment.TAG != null) {
            InvalidEmailDialogFragment.TAG = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Log.e(InvalidEmailDialogFragment.TAG, "onDestroyView: ");
        TextView textView = this.okButton;
        // Removes the listener and the view references so the fragment holds no views after its
        // view is destroyed; onViewCreated wires a new view again.
        if (textView != null) {
            textView.setOnClickListener(null);
            this.okButton = null;
        }
        if (this.container != null) {
            this.container = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        Log.e(InvalidEmailDialogFragment.TAG, "onDetach: ");
        if (InvalidEmailDialogFragment.TAG != null) {
            InvalidEmailDialogFragment.TAG = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Styles the host activity's window: it draws the system bar backgrounds, clears the
            // translucent status flag, makes both bars transparent and sets a white background.
            // Any exception, such as a null activity, is printed and the rest is skipped.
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
        // This sits outside the try, so the button is wired even when window styling fails; it
        // relies on onCreateView having found btnok.
        this.okButton.setOnClickListener(this);
        view = this.container;
        // Index 1 makes ZoomInLayoutListener cast this fragment to InvalidEmailDialogFragment and
        // animate container after the first layout pass.
        if(view != null && view.getViewTreeObserver() != null)
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ZoomInLayoutListener(this, 1));
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        Log.i(InvalidEmailDialogFragment.TAG, "show: ");
        // Adds the fragment as DialogFragment.show does, but commits with commitAllowingStateLoss,
        // so showing after the activity has saved its state does not throw. Any exception is
        // swallowed, and the dialog then does not appear.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }
}
