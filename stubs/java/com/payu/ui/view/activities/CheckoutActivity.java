// Stand-in for PayU CheckoutPro's CheckoutActivity (SDK not served; PayU is a billing service): the
// checkout screen. It shows the checkout's first-commit PaymentOptionsFragment and then each
// screen its fragments ask for (ActivityViewModel.loadFragment / navigationEvent). A payment made in
// it takes no money: the app's listener hears "not paid" (onPaymentFailure) and the screen closes;
// leaving it without paying answers onPaymentCancel(false). Tests may give the payer saved cards
// (savedCardsForNextCheckout) or ask for the payer's bank account form on net banking
// (askBankAccountNextCheckout) before the app opens the checkout.
// android.support.v4.os.d action 8 reads its collapsing-header views: b_2 toolbar layout, c_2 icon,
// d_2 title, e_2 title text, f_2 logo, h_2 extra view, i_2 icon base size, C list.
package com.payu.ui.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.SavedCardOption;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.view.fragments.PaymentOptionsFragment;
import com.payu.ui.viewmodel.ActivityViewModel;
import com.payu.ui.viewmodel.PaymentOptionsViewModel;
import com.utility.bill.pay.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckoutActivity extends AppCompatActivity {
    public CollapsingToolbarLayout b_2;
    public View c_2;
    public TextView d_2;
    public String e_2;
    public View f_2;
    public View h_2;
    public float i_2;
    public List C;

    private static PayUCheckoutProListener listener;
    private static PayUPaymentParams params;
    private static WeakReference<CheckoutActivity> shown = new WeakReference<>(null);
    private static ArrayList<SavedCardOption> nextSavedCards = new ArrayList<>();
    private static boolean nextBankAccount;

    /** Opens the checkout screen for these payment params; the answer goes to the listener. */
    public static void open(Activity activity, PayUPaymentParams paymentParams, PayUCheckoutProListener checkoutListener) {
        synchronized (CheckoutActivity.class) {
            listener = checkoutListener;
            params = paymentParams;
            if (nextBankAccount) {
                paymentParams.setPayUSIParams(new PayUSIParams());
            }
            SdkUiInitializer.INSTANCE.setApiLayer(new BaseApiLayer(paymentParams, nextSavedCards));
            nextSavedCards = new ArrayList<>();
            nextBankAccount = false;
        }
        activity.startActivity(new Intent(activity, CheckoutActivity.class));
    }

    /** For tests: the payer of the next checkout has these saved cards. */
    public static synchronized void savedCardsForNextCheckout(List<SavedCardOption> cards) {
        nextSavedCards = new ArrayList<>(cards);
    }

    /** For tests: the next checkout asks for the payer's bank account before a net banking payment. */
    public static synchronized void askBankAccountNextCheckout() {
        nextBankAccount = true;
    }

    /** A payment was made in the checkout: no money is taken, the app hears "not paid" and the checkout closes. */
    public static void paymentMade(PaymentModel paymentModel) {
        final PayUCheckoutProListener answerTo;
        final PayUPaymentParams paidFor;
        synchronized (CheckoutActivity.class) {
            answerTo = listener;
            paidFor = params;
            listener = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answerTo != null) {
                HashMap<String, Object> result = new HashMap<>();
                // The real checkout hands back the gateway's own transaction response under
                // payuResponse; this stub builds a short failure record from the params and the
                // chosen option's payment type, so only status, txnid, amount and mode can be read
                // from it.
                result.put("payuResponse", "{\"status\":\"failure\",\"txnid\":\"" + paidFor.getTransactionId()
                        + "\",\"amount\":\"" + paidFor.getAmount() + "\",\"mode\":\""
                        + paymentModel.getPaymentOption().getPaymentType() + "\"}");
                // With the real SDK, merchantResponse carries what the merchant's return page
                // answered; in this stub it is always null.
                result.put("merchantResponse", null);
                answerTo.onPaymentFailure(result);
            }
            CheckoutActivity activity = shown.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payu_checkout_activity);
        shown = new WeakReference<>(this);
        ViewModelProvider provider = new ViewModelProvider(this);
        ActivityViewModel activityViewModel = provider.get(ActivityViewModel.class);
        provider.get(PaymentOptionsViewModel.class).activityViewModel = activityViewModel;
        activityViewModel.navigationEvent.observe(this, event -> {
            if (event == null || event.fragment == null || event.fragment.isAdded()) {
                return;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                    .replace(R.id.payu_checkout_container, event.fragment, event.tag);
            if (event.addToBackStack) {
                transaction.addToBackStack(event.tag);
            }
            transaction.commit();
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.payu_checkout_container, new PaymentOptionsFragment(), "PaymentOptionsFragment").commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            PayUCheckoutProListener answerTo;
            synchronized (CheckoutActivity.class) {
                answerTo = listener;
                listener = null;
            }
            if (answerTo != null) {
                answerTo.onPaymentCancel(false);
            }
        }
    }
}
