/*
 * An abstract view holder for the add-bank screen that exposes the add button, back icon, four
 * text inputs and toolbar layout as final fields. The constructor fills them once, and subclasses
 * call it with views already found in the inflated layout. Nothing here is bound to observable
 * data.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityAddBankBinding extends androidx.databinding.ViewDataBinding {

        public final TextView addBankButton;

        public final ImageView backButton;

        public final EditText accountHolderInput;

        public final EditText accountNumberInput;

        public final EditText bankNameInput;

        public final EditText ifscInput;

        public final RelativeLayout toolbarLayout;

    public ActivityAddBankBinding(View view,
                                  TextView addBankButton,
                                  ImageView backButton,
                                  EditText accountHolderInput,
                                  EditText accountNumberInput,
                                  EditText bankNameInput,
                                  EditText ifscInput,
                                  RelativeLayout toolbarLayout
                                  ) {
        // No binding component is given and no observed fields are declared, so no expression is
        // ever re-evaluated from an observable.
        super(null, view, 0);
        // Each field is stored exactly as passed, so a view that was not found stays null.
        this.addBankButton = addBankButton;
        this.backButton = backButton;
        this.accountHolderInput = accountHolderInput;
        this.accountNumberInput = accountNumberInput;
        this.bankNameInput = bankNameInput;
        this.ifscInput = ifscInput;
        this.toolbarLayout = toolbarLayout;
    }

}
