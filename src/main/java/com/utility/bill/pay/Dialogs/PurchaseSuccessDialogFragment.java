/*
 * Confirmation dialog with OK and Cancel buttons. OK sends the logged-in user's email to the
 * deleteUser API, and Cancel only dismisses. onCreateView inflates the layout and keeps both
 * buttons and the card. onViewCreated styles the host activity's window, wires both clicks and
 * schedules a one-time zoom-in through ZoomInLayoutListener with index 0. onActivityCreated styles
 * the dialog window, and onDestroyView releases the references. The delete request is enqueued
 * with a c0 built from this fragment, and the OK path in this class never dismisses the dialog
 * itself.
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

import com.razorpay.c0;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.ViewIds;

import java.util.HashMap;

public final class PurchaseSuccessDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Static, so every instance shares it; onDestroy and onDetach set it to null, and nothing here
     * sets it again.
     */
    public static String TAG;
    public TextView okButton;
    public TextView cancelButton;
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
        // OK acts only while the dialog is showing, so a tap after dismissal sends nothing.
        if (id == ViewIds.btnok) {
            if (this.getDialog() != null && this.getDialog().isShowing()) {
                // Both buttons are disabled before the request is sent, so repeated taps cannot
                // enqueue a second delete; nothing in this class enables them again.
                this.okButton.setEnabled(false);
                this.cancelButton.setEnabled(false);
                HashMap<String, String> params = new HashMap<>();
                // String.valueOf turns a null email into the text "null" instead of throwing.
                params.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
                // Retrofit's enqueue returns at once and delivers the result to the callback
                // later. The token is read from a static field of ServerSettings at the moment of
                // the tap.
                ApiClient.createApiService().deleteUser(params, com.payu.checkoutpro.utils.ServerSettings.token).enqueue(new c0(this, 8));
            }
        } else if (id == ViewIds.btnCancel && this.getDialog() != null && this.getDialog().isShowing()) {
            this.getDialog().dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(LayoutIds.delete_user_dialog, viewGroup, false);
        // Kept in fields because onViewCreated wires them and ZoomInLayoutListener animates
        // container later.
        this.okButton = (TextView)view.findViewById(ViewIds.btnok);
        this.cancelButton = (TextView)view.findViewById(ViewIds.btnCancel);
        this.container = (CardView)view.findViewById(ViewIds.layContainer);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        if (TAG != null) {
            TAG = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "onDestroyView: ");
        // Removes both listeners and drops the view references so no views outlive the fragment's
        // view; onViewCreated wires a new view again.
        TextView textView = this.okButton;
        if (textView != null) {
            textView.setOnClickListener(null);
            this.okButton = null;
        }
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(null);
            this.cancelButton = null;
        }
        if (this.container != null) {
            this.container = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        Log.e(PurchaseSuccessDialogFragment.TAG, "onDetach: ");
        if (PurchaseSuccessDialogFragment.TAG != null) {
            PurchaseSuccessDialogFragment.TAG = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            // Styles the host activity's window: it draws the system bar backgrounds, clears the
            // translucent status flag, makes both bars transparent and sets a white background.
            // Any exception is printed and the rest is skipped.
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
        // These lines sit outside the try, so both buttons are wired even when window styling
        // fails; they rely on onCreateView having found both views.
        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        view = this.container;
        // Index 0 makes ZoomInLayoutListener cast this fragment to PurchaseSuccessDialogFragment
        // and animate container once.
        if(view != null && view.getViewTreeObserver() != null)
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ZoomInLayoutListener(this, 0));
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        Log.i(PurchaseSuccessDialogFragment.TAG, "show: ");
        // Commits with commitAllowingStateLoss, so showing after the activity has saved its state
        // does not throw. Any exception is swallowed, and the dialog then does not appear.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }
}
