/*
 * Walks a PayU checkout opened for 500 from the payment options to net banking, picks a bank, and
 * fills the account form that appears because askBankAccountNextCheckout was called first. The
 * form's fields, error views and pay button are read directly from the fragment. The account type
 * and the verification mode are chosen in bottom sheets, found by tag in the checkout activity's
 * fragment manager and awaited until they open or close. After pay, the test reads the beneficiary
 * detail held in the SDK's payment params and expects the checkout to refuse the payment.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.payu.base.models.PayUBeneficiaryAccountType;
import com.payu.base.models.PayUBeneficiaryDetail;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.fragments.NetBankingDetailsFragment;
import com.payu.ui.view.fragments.NetBankingFragment;
import com.payu.ui.view.fragments.PaymentOptionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The payer's bank account form of a PayU net banking payment: account number, holder, IFSC, sheets, pay. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PayUBankAccountFormTest {

    private static void type(EditText field, String text) {
        // Focusing first moves focus off the field typed before, and leaving a field is when that
        // field's error is shown or cleared.
        field.requestFocus();
        field.setText(text);
    }

    private static View sheet(PayUCheckoutScreens screens, String tag) {
        // Sheets appear through fragment transactions, so the test waits until the tagged fragment
        // is added and has a view before returning it.
        waitFor(tag, () -> {
            Fragment sheet = screens.checkout.getSupportFragmentManager().findFragmentByTag(tag);
            return sheet != null && sheet.isAdded() && sheet.getView() != null;
        });
        return screens.checkout.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static boolean sheetClosed(PayUCheckoutScreens screens, String tag) {
        Fragment sheet = screens.checkout.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment that was never found counts as closed, as does one that has been removed.
        return sheet == null || !sheet.isAdded();
    }

    @Test
    public void aRejectedIfscKeepsPayOffAndTheFilledFormPaysWithTheBeneficiary() {
        // Called before the checkout opens, so that choosing net banking in this checkout leads to
        // the account form.
        CheckoutActivity.askBankAccountNextCheckout();
        PayUCheckoutScreens screens = PayUCheckoutScreens.open("500");
        PayUCheckoutScreens.tapRow(screens.waitForScreen(PaymentOptionsFragment.class).rvOtherOptions, "Net Banking");
        NetBankingFragment banks = screens.waitForScreen(NetBankingFragment.class);
        PayUCheckoutScreens.tapRow(banks.getBanksRecycler(), "HDFC Bank");
        NetBankingDetailsFragment form = screens.waitForScreen(NetBankingDetailsFragment.class);
        // Pay starts disabled while every field is empty.
        assertFalse(form.payButton.isEnabled());
        // The bank list behind the form has no view, so nothing of it watches the list's data.
        assertFalse(banks.netBankingViewModel.isAllBanksLoaded.hasObservers());

        // Five digits are too short, and the error appears only once focus moves to the holder
        // field.
        type(form.accountNumberField, "12345");
        type(form.accountHolderNameField, "Test User");
        assertEquals(View.VISIBLE, form.accountNumberMinLengthErrorView.getVisibility());
        // Twelve digits pass; typing the holder name again moves focus off the number, so its
        // check runs again and hides the error.
        type(form.accountNumberField, "123456789012");
        type(form.accountHolderNameField, "Test User");
        assertEquals(View.GONE, form.accountNumberMinLengthErrorView.getVisibility());

        // The IFSC field takes capitals and 11 characters; a code of another form is rejected.
        type(form.ifscField, "hdfc-001234567");
        // The text is capitalised and then cut to 11 characters, so "hdfc-001234567" becomes
        // "HDFC-001234", which the hyphen makes invalid.
        assertEquals("HDFC-001234", form.ifscField.getText().toString());
        assertEquals(View.VISIBLE, form.ifscErrorView.getVisibility());
        assertEquals("Invalid IFSC code", form.ifscErrorView.getText().toString());
        // Four letters, a zero and six digits form an accepted code.
        type(form.ifscField, "hdfc0001234");
        assertEquals("HDFC0001234", form.ifscField.getText().toString());
        assertEquals(View.GONE, form.ifscErrorView.getVisibility());

        form.accountTypeField.performClick();
        View accountTypes = sheet(screens, "AccountType_Bottom_Sheet_Tag");
        ((RadioButton) accountTypes.findViewById(com.utility.bill.pay.R.id.rb_current_account)).performClick();
        // Picking a type closes the sheet and writes its label into the field.
        waitFor("the account type sheet to close", () -> sheetClosed(screens, "AccountType_Bottom_Sheet_Tag"));
        assertEquals("Current account", form.accountTypeField.getText().toString());
        // Pay stays off until a verification mode is chosen as well.
        assertFalse(form.payButton.isEnabled());
        // A cleared choice leaves no account type; the payer picks again.
        form.accountTypeField.performClick();
        ((RadioGroup) sheet(screens, "AccountType_Bottom_Sheet_Tag").findViewById(com.utility.bill.pay.R.id.rg_account_type)).clearCheck();
        // Clearing the group empties the field at once and also closes the sheet, so the sheet
        // must be opened again to pick.
        assertEquals("", form.accountTypeField.getText().toString());
        waitFor("the account type sheet to close", () -> sheetClosed(screens, "AccountType_Bottom_Sheet_Tag"));
        form.accountTypeField.performClick();
        ((RadioButton) sheet(screens, "AccountType_Bottom_Sheet_Tag").findViewById(com.utility.bill.pay.R.id.rb_current_account)).performClick();
        waitFor("the account type sheet to close", () -> sheetClosed(screens, "AccountType_Bottom_Sheet_Tag"));
        assertEquals("Current account", form.accountTypeField.getText().toString());

        // The verification mode row is shown once the account type is set.
        assertEquals(View.VISIBLE, form.verificationModeContainer.getVisibility());
        form.verificationModeField.performClick();
        View modes = sheet(screens, "VerificationMode_Bottom_Sheet_Tag");
        modes.findViewById(com.utility.bill.pay.R.id.rb_net_banking).performClick();
        waitFor("the verification sheet to close", () -> sheetClosed(screens, "VerificationMode_Bottom_Sheet_Tag"));
        assertEquals("Net Banking", form.verificationModeField.getText().toString());
        // Number, holder, IFSC, account type and mode are now all set, which enables pay.
        assertTrue(form.payButton.isEnabled());

        form.payButton.performClick();
        // After the click, the beneficiary detail in the SI params carries the form's values.
        PayUBeneficiaryDetail beneficiary = SdkUiInitializer.INSTANCE.getApiLayer().getPayUPaymentParams()
                .getPayUSIParams().getBeneficiaryDetail();
        assertEquals("Test User", beneficiary.getBeneficiaryName());
        assertEquals("123456789012", beneficiary.getBeneficiaryAccountNumber());
        assertEquals("HDFC0001234", beneficiary.getBeneficiaryIfsc());
        // The "Current account" label arrives as the CURRENT type, and the "Net Banking" mode as
        // NET_BANKING.
        assertEquals(PayUBeneficiaryAccountType.CURRENT, beneficiary.getBeneficiaryAccountType());
        assertEquals("NET_BANKING", beneficiary.getVerificationMode());
        // The checkout then answers that the payment was not made.
        screens.assertPaymentRefused();
    }
}
