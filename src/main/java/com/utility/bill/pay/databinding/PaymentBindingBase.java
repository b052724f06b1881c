/*
 * Exposes seven views of a payment screen as final fields: a back image, a pay button, a card
 * holding a UPI option list, the root layout, and top and bottom amount texts. The constructor
 * stores each argument unchanged and registers the root with ViewDataBinding with no binding
 * component or observable fields. PaymentBinding fills it from mapped view slots.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentBindingBase extends ViewDataBinding {

    public final ImageView back;
    public final AppCompatButton btnPayNow;

    public final CardView layUpiOption;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerViewForUpi;

    public final TextView txtAmountBottom;
    public final TextView txtAmountTop;

    public PaymentBindingBase(View root, ImageView back, AppCompatButton btnPayNow, CardView layUpiOption, RecyclerView recyclerViewForUpi, RelativeLayout rootLayout, TextView txtAmountBottom, TextView txtAmountTop) {
        super(null, root, 0);
        this.back = back;
        this.btnPayNow = btnPayNow;
        this.layUpiOption = layUpiOption;
        this.recyclerViewForUpi = recyclerViewForUpi;
        this.rootLayout = rootLayout;
        this.txtAmountBottom = txtAmountBottom;
        this.txtAmountTop = txtAmountTop;
    }
}
