/*
 * Binds a registration form by mapping twenty-six view slots from the root and passing nineteen of
 * them, in RegistrationFormBinding's constructor order, as typed views. Construction tags the
 * root, marks one pending binding in mDirtyFlags and requests a rebind. executeBindings() sets no
 * view values and only clears the flag, and hasPendingBindings() reports whether it is still set.
 * All access to mDirtyFlags after construction goes through blocks synchronized on this instance.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.utility.bill.pay.ViewIds;

public final class RegisterBinding extends RegistrationFormBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 25 come from these ids; slot 0 is the root, which the constructor casts to
        // RelativeLayout. imgUser, txtWelcome, txtContains, layContains, layCheckBook, laylogin
        // and textfile are mapped, but no field receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgUser, 1);
        sViewsWithIds.put(ViewIds.txtWelcome, 2);
        sViewsWithIds.put(ViewIds.txtContains, 3);
        sViewsWithIds.put(ViewIds.layContains, 4);
        sViewsWithIds.put(ViewIds.userNameTextField, 5);
        sViewsWithIds.put(ViewIds.userNameInput, 6);
        sViewsWithIds.put(ViewIds.mobileNumberTextField, 7);
        sViewsWithIds.put(ViewIds.mobileNumberInput, 8);
        sViewsWithIds.put(ViewIds.emailIdTextField, 9);
        sViewsWithIds.put(ViewIds.emailInput, 10);
        sViewsWithIds.put(ViewIds.passwordTextField, 11);
        sViewsWithIds.put(ViewIds.passwordInput, 12);
        sViewsWithIds.put(ViewIds.confirmPasswordTextField, 13);
        sViewsWithIds.put(ViewIds.confirmpasswordInput, 14);
        sViewsWithIds.put(ViewIds.ReferTextField, 15);
        sViewsWithIds.put(ViewIds.referalInput, 16);
        sViewsWithIds.put(ViewIds.layCheckBook, 17);
        sViewsWithIds.put(ViewIds.btnCheck, 18);
        sViewsWithIds.put(ViewIds.txtPrivacyPolicy, 19);
        sViewsWithIds.put(ViewIds.txtTermOfCondition, 20);
        sViewsWithIds.put(ViewIds.laylogin, 21);
        sViewsWithIds.put(ViewIds.btnRegister, 22);
        sViewsWithIds.put(ViewIds.loader, 23);
        sViewsWithIds.put(ViewIds.textfile, 24);
        sViewsWithIds.put(ViewIds.txtLogin, 25);
    }

    public long mDirtyFlags = -1L;

    public RegisterBinding(View root) {
        // The count 26 must be the highest slot in sViewsWithIds plus one; a smaller count leaves
        // the array too short, and reading bindings[25] fails.
        this(root, ViewDataBinding.mapBindings(null, root, 26, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the base binding.
    private RegisterBinding(View root, Object[] bindings) {
        // Each cast depends on the slot number in the table above. For example, the referral
        // layout is slot 15 and its input slot 16, while the user-name layout and input, slots 5
        // and 6, come last. A wrong index throws ClassCastException, or binds the wrong field if
        // the types happen to match.
        super(root, (TextInputLayout) bindings[15], (CheckBox) bindings[18], (AppCompatButton) bindings[22],
                (TextInputLayout) bindings[13], (TextInputEditText) bindings[14], (TextInputLayout) bindings[9],
                (TextInputEditText) bindings[10], (LottieAnimationView) bindings[23], (TextInputEditText) bindings[8],
                (TextInputLayout) bindings[7], (TextInputEditText) bindings[12], (TextInputLayout) bindings[11],
                (TextInputEditText) bindings[16], (RelativeLayout) bindings[0], (TextView) bindings[25],
                (TextView) bindings[19], (TextView) bindings[20], (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Overwrites the -1L from the initializer, leaving only bit 0 set until executeBindings() clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
