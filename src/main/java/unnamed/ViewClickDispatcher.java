/*
 * Handles clicks for many screens through one View.OnClickListener: the constructor stores an
 * actionType and two untyped objects, and onClick switches on actionType and casts target and
 * payload to the types that case expects. Row cases 0, 1, 2, 8, 9 and the default take a view
 * holder and its adapter, resolve the clicked row with getBindingAdapterPosition, read the
 * adapter's listener or host, then show a toast or start another activity. Cases 3 and 4 drive a
 * UPI payment section of the checkout activity, cases 5 and 6 act on deposit screen bindings, and
 * case 7 closes a password-reset dialog. A wrong pairing of actionType with target and payload
 * fails with ClassCastException at click time, not at construction.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.t;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.dialog.UpiAppsDialog;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.UpiCallback;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.UpiViewHolder;
import com.cashfree.pg.ui.hidden.network.response.models.config.AppearanceConfig;
import com.utility.bill.pay.Activity.ActivityHolder;
import com.utility.bill.pay.Activity.BillHistoryActivity;
import com.utility.bill.pay.Activity.ComingSoonServicesHolder;
import com.utility.bill.pay.Activity.Deposit;
import com.utility.bill.pay.Activity.DepositInformation;
import com.utility.bill.pay.Activity.ElectricityBillActivity;
import com.utility.bill.pay.Activity.ForgetPasswordActivity;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.Activity.MainActivityHolder;
import com.utility.bill.pay.Activity.PageAppendListener;
import com.utility.bill.pay.Activity.PaymentDetailsActivity;
import com.utility.bill.pay.Activity.PaymentScreen;
import com.utility.bill.pay.Activity.SearchActivity;
import com.utility.bill.pay.Activity.SearchActivityHolder;
import com.utility.bill.pay.Adapter.AdapterMarker;
import com.utility.bill.pay.Adapter.BillDetailViewHolder;
import com.utility.bill.pay.Adapter.TitleSubtitleImageViewHolder;
import com.utility.bill.pay.Adapter.WithdrawHistoryAdapter;
import com.utility.bill.pay.ApiCalling.Response.AvailableServicesItem;
import com.utility.bill.pay.ApiCalling.Response.ComingSoonServicesItem;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.databinding.DepositInformationBinding;
import com.utility.bill.pay.databinding.PaymentUploadBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewClickDispatcher implements View.OnClickListener {
    // Selects which click behaviour this listener performs.
    public final int actionType;
    /**
     * The object the action works on: a row view holder, a UPI holder, a view binding or an
     * activity, depending on actionType.
     */
    public final Object target;
    /**
     * The second object: the owning adapter for row actions, a UPI callback or app list, a Deposit
     * or DepositInformation screen, or the dialog to close.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them; nothing is cast until onClick runs.
     */
    public ViewClickDispatcher(int actionType, Object target, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionType = this.actionType;
        Object payload = this.payload;
        Object target = this.target;
        switch(actionType){
            case 0:
                RecyclerView.ViewHolder holder = (ServiceItemViewHolder) target;
                ServiceListAdapter adapter = (ServiceListAdapter) payload;
                // The position is read at click time rather than at bind time, so it follows moves
                // and inserts; it is -1 (RecyclerView.NO_POSITION) while the holder is unbound or
                // a change is pending, and the >= 0 test skips such clicks.
                int position = holder.getBindingAdapterPosition();
                ActivityHolder listener = (ActivityHolder) adapter.listener;
                if(listener != null && position >= 0 ){
                    ComingSoonServicesItem item = (ComingSoonServicesItem) adapter.items.get(position);
                    MainActivity activity = listener.activity;
                    // menuVisible decides the outcome: when false a coming-soon toast appears, and
                    // when true the click returns with no effect.
                    if(!activity.menuVisible){
                        Toast.makeText(activity, "This service is currently unavailable. Stay tuned, because it's coming soon.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                RecyclerView.ViewHolder holder1 = (ComingSoonViewHolder) target;
                ServiceListAdapter adapter1 = (ServiceListAdapter) payload;
                int position1 = holder1.getBindingAdapterPosition();
                ComingSoonServicesHolder listener1 = (ComingSoonServicesHolder) adapter1.listener;
                // Coming-soon rows show the toast whatever menuVisible is, and then log a fixed
                // message under the tag ContentValues.
                if (listener1 != null && position1 >= 0) {
                    ComingSoonServicesItem item1 = (ComingSoonServicesItem) adapter1.items.get(position1);
                    Toast.makeText(listener1.activity, "This service is currently unavailable. Stay tuned, because it's coming soon.", Toast.LENGTH_SHORT).show();
                    Log.i("ContentValues", "onClick:789 ");
                    return ;
                }
                return ;
            case 2:
                RecyclerView.ViewHolder holder2 = (SearchViewHolder) target;
                ServiceListAdapter adapter2 = (ServiceListAdapter) payload;
                int position2 = holder2.getBindingAdapterPosition();
                SearchActivityHolder listener2 = (SearchActivityHolder) adapter2.listener;
                if (listener2 != null && position2 >= 0) {
                    AvailableServicesItem item2 = (AvailableServicesItem) adapter2.items.get(position2);
                    // Sets the shared search-history flag before opening ElectricityBillActivity;
                    // every search result opens that same screen, and finish() closes
                    // SearchActivity so Back does not return to the list.
                    AppPreferences.getInstance().setSearchHistoryVisible(true);
                    SearchActivity activity2 = listener2.activity;
                    activity2.startActivity(new Intent(activity2, ElectricityBillActivity.class));
                    activity2.finish();
                    return;
                }
                return;
            case 3:
                UpiViewHolder upiHolder = (UpiViewHolder) target;
                // The collapse branch notifies this payload callback, while the expand branch
                // notifies the holder's own callback field.
                UpiCallback callback = (UpiCallback) payload;
                // updateSelection("") runs before the toggle, on expand and collapse alike.
                upiHolder.updateSelection("");
                boolean selected = upiHolder.selected;
                t engine = upiHolder.arrowAnimator;
                View bodyLayout = upiHolder.bodyLayout;
                // Each click toggles selected: a selected UPI section collapses and an unselected
                // one expands.
                if (selected) {
                    upiHolder.selected = false;
                    // 8 is View.GONE; on collapse the body is hidden, then engine.l() and the
                    // checkout activity's onPaymentModeCollapsed() run.
                    bodyLayout.setVisibility(8);
                    engine.l();
                    PaymentMode mode = PaymentMode.CARD;
                    ((CashfreeNativeCheckoutActivity) callback).onPaymentModeCollapsed();
                    return;
                }
                upiHolder.selected = true;
                // 0 is View.VISIBLE; on expand the body is shown first, then onPaymentModeExpanded
                // receives UPI_INTENT, and engine.n() runs last.
                bodyLayout.setVisibility(0);
                PaymentMode mode2 = PaymentMode.UPI_INTENT;
                ((CashfreeNativeCheckoutActivity) upiHolder.callback).onPaymentModeExpanded(mode2);
                engine.n();
                return;
            case 4:
                UpiViewHolder upiHolder1 = (UpiViewHolder) target;
                // The payload is the list of UPI apps, handed as is to the new UpiAppsDialog.
                ArrayList list = (ArrayList) payload;
                AppearanceConfig appearance = upiHolder1.appearance;
                CashfreeNativeCheckoutActivity checkoutActivity = (CashfreeNativeCheckoutActivity) upiHolder1.callback;
                Dialog activeDialog = checkoutActivity.dialog;
                // checkoutActivity.dialog holds only one dialog. A dialog still showing is dismissed
                // first, so it does not stay on screen after the field is overwritten.
                if (activeDialog != null && activeDialog.isShowing()) {
                    checkoutActivity.dialog.dismiss();
                }
                CFTheme theme = checkoutActivity.theme;
                // The dialog's result listener wraps the checkout activity with the constant 3.
                com.cashfree.pg.ui.hidden.checkout.CheckoutHostCallback listener3 = new com.cashfree.pg.ui.hidden.checkout.CheckoutHostCallback(checkoutActivity, 3);
                UpiAppsDialog dialog = new UpiAppsDialog(checkoutActivity, list, appearance, theme, listener3);
                // The dialog is stored before show(), so the check above can find and dismiss it
                // on the next click.
                checkoutActivity.dialog = dialog;
                dialog.show();
                return;
            case 5:
                PaymentUploadBinding binding = (PaymentUploadBinding) target;
                Deposit deposit = (Deposit) payload;
                // Removing the chosen image: 8 hides the preview, 0 shows the upload button again,
                // and encodedImage is set to "" so the Deposit no longer carries the removed
                // image.
                binding.imageLayout.setVisibility(8);
                binding.uploadButton.setVisibility(0);
                deposit.encodedImage = "";
                return ;
            case 6:
                DepositInformationBinding binding1 = (DepositInformationBinding) target;
                // The DepositInformation payload serves as the Context for both the clipboard
                // service and the toast.
                Context context = (DepositInformation) payload;
                TextView textView = binding1.referenceText;
                // The copy is skipped when the trimmed text is empty. The clip receives the raw
                // text, not the trimmed form.
                if (!Intrinsics.areEqual(StringsKt.trim(textView.getText().toString()).toString(), "")) {
                    ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copy", textView.getText().toString()));
                    // "clipboard" is the value of Context.CLIPBOARD_SERVICE; the clip label and
                    // the toast text are both "Copy".
                    Toast.makeText(context.getApplicationContext(), "Copy", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 7:
                ForgetPasswordActivity activity3 = (ForgetPasswordActivity) target;
                Dialog dialog3 = (AlertDialog) payload;
                // The OTP timer may be null, so it is checked before cancel; it is stopped before
                // the dialog closes so the countdown does not go on running after the dialog is
                // gone.
                CountDownTimer otpCountDownTimer = activity3.otpCountDownTimer;
                if (otpCountDownTimer != null) {
                    otpCountDownTimer.cancel();
                }
                dialog3.dismiss();
                return;
            case 8:
                RecyclerView.ViewHolder holder4 = (com.utility.bill.pay.Adapter.ServiceViewHolder) target;
                ServiceListAdapter adapter4 = (ServiceListAdapter) payload;
                int position4 = holder4.getBindingAdapterPosition();
                // Action 8 serves kind 3 of ServiceListAdapter, whose listener is a
                // MainActivityHolder.
                MainActivityHolder listener4 = (MainActivityHolder) adapter4.listener;
                if ( listener4 != null && position4 >= 0 ){
                    AvailableServicesItem item4 = (AvailableServicesItem) adapter4.items.get(position4);
                    MainActivity activity4 = listener4.activity;
                    // Opens ElectricityBillActivity only while menuVisible is false; the log line
                    // that follows runs in both cases.
                    if (!activity4.menuVisible) {
                        activity4.startActivity(new Intent(activity4, ElectricityBillActivity.class));
                    }
                    Log.i("ContentValues", "onClick:789 ");
                    return;
                }
                return;
            case 9:
                RecyclerView.ViewHolder holder5 = (BillDetailViewHolder) target;
                WithdrawHistoryAdapter adapter5 = (WithdrawHistoryAdapter) payload;
                int position5 = holder5.getBindingAdapterPosition();
                // host is first cast to AdapterMarker for the null test and then to
                // PageAppendListener, so any non-null host must be a PageAppendListener.
                AdapterMarker marker = (AdapterMarker) adapter5.host;
                if (marker != null && position5 >= 0) {
                    PaymentHistoryItem item5 = (PaymentHistoryItem) adapter5.items.get(position5);
                    PageAppendListener listener5 = (PageAppendListener) marker;
                    int kind = listener5.kind;
                    AppCompatActivity pageActivity = listener5.activity;
                    // kind picks the destination: 0 means the host activity is a
                    // BillHistoryActivity and the item opens PaymentDetailsActivity; any other
                    // value means an ElectricityBillActivity and PaymentScreen.
                    switch (kind) {
                        case 0:
                            BillHistoryActivity activity5 = (BillHistoryActivity) pageActivity;
                            Intent intent = new Intent(activity5, PaymentDetailsActivity.class);
                            // The item is passed under key "planItem" as JSON.
                            intent.putExtra("planItem", activity5.gson.toJson(item5, PaymentHistoryItem.class));
                            activity5.startActivity(intent);
                            return;

                        default:
                            ElectricityBillActivity activity6 = (ElectricityBillActivity) pageActivity;
                            Intent intent2 = new Intent(activity6, PaymentScreen.class);
                            intent2.putExtra("planItem", activity6.gson.toJson(item5, PaymentHistoryItem.class));
                            // Only the PaymentScreen intent also carries status 0.
                            intent2.putExtra("status", 0);
                            activity6.startActivity(intent2);
                            return;
                    }

                }
                return;
            default:
                // Default action: payment history rows whose adapter host is an ActivityHolder
                // wrapping MainActivity.
                RecyclerView.ViewHolder holder6 = (TitleSubtitleImageViewHolder) target;
                WithdrawHistoryAdapter adapter6 = (WithdrawHistoryAdapter) payload;
                int position6 = holder6.getBindingAdapterPosition();
                ActivityHolder host = (ActivityHolder) adapter6.host;
                if( host != null && position6 >= 0 ){
                    PaymentHistoryItem item6 = (PaymentHistoryItem) adapter6.items.get(position6);
                    MainActivity activity7 = host.activity;
                    // As with action 0, the click acts only while menuVisible is false; the item
                    // then goes to PaymentDetailsActivity as planItem JSON.
                    if(!activity7.menuVisible){
                        Intent intent3 = new Intent(activity7, PaymentDetailsActivity.class);
                        intent3.putExtra("planItem", activity7.gson.toJson(item6, PaymentHistoryItem.class));
                        activity7.startActivity(intent3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
