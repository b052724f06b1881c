/*
 * Turns an inflated layout's root view into its generated binding object. A static table first
 * maps each supported layout resource id to a case number. getDataBinder looks the id up and
 * requires the root view to carry a tag. It then checks that the tag is the exact
 * "layout/<name>_0" string for that case before it constructs the matching binding class. Layout
 * ids outside the table yield null. The bottom-sheet video layout is the one case that builds its
 * binding step by step, mapping child views and setting dirty flags before the first rebind. The
 * multi-view variant only validates and never returns a binding.
 */
package com.utility.bill.pay;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.utility.bill.pay.databinding.ActivityAddBankBindingImpl;
import com.utility.bill.pay.databinding.ActivityAddMoneyBindingImpl;
import com.utility.bill.pay.databinding.SearchListBinding;
import com.utility.bill.pay.databinding.WithdrawHistoryBinding;
import com.utility.bill.pay.databinding.ActivityNotificationBindingImpl;
import com.utility.bill.pay.databinding.ActivityVideoBindingImpl;
import com.utility.bill.pay.databinding.ActivityPaymentStatusBindingImpl;
import com.utility.bill.pay.databinding.EmailCancelOkBinding;
import com.utility.bill.pay.databinding.EmailOkBinding;
import com.utility.bill.pay.databinding.PaymentDetailsBinding;
import com.utility.bill.pay.databinding.EmailCancelOkAltBinding;
import com.utility.bill.pay.databinding.EmailOkAltBinding;
import com.utility.bill.pay.databinding.WebViewBinding;
import com.utility.bill.pay.databinding.EmailCancelBinding;
import com.utility.bill.pay.databinding.OtpPasswordBinding;
import com.utility.bill.pay.databinding.ActivityBillHistoryBindingImpl;
import com.utility.bill.pay.databinding.ProfileEditBinding;
import com.utility.bill.pay.databinding.EmailSuccessBinding;
import com.utility.bill.pay.databinding.OtpVerifyBinding;
import com.utility.bill.pay.databinding.ToolbarBinding;
import com.utility.bill.pay.databinding.ReferEarnBinding;
import com.utility.bill.pay.databinding.KonfettiSuccessBinding;
import com.utility.bill.pay.databinding.ComingSoonBinding;
import com.utility.bill.pay.databinding.HomeBinding;
import com.utility.bill.pay.databinding.PaymentUploadBindingImpl;
import com.utility.bill.pay.databinding.ConsumerNumberBindingImpl;
import com.utility.bill.pay.databinding.PaymentMethodBindingImpl;
import com.utility.bill.pay.databinding.SettingsBindingImpl;
import com.utility.bill.pay.databinding.LoginBindingImpl;
import com.utility.bill.pay.databinding.RegisterBinding;
import com.utility.bill.pay.databinding.ActivityLoginBindingImpl;
import com.utility.bill.pay.databinding.LoaderBinding;
import com.utility.bill.pay.databinding.ActivityMainBindingImpl;
import com.utility.bill.pay.databinding.PaymentBinding;
import com.utility.bill.pay.databinding.ActivityMyWalletBinding;
import com.utility.bill.pay.databinding.ActivityWithdrawMoneyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields: all state is the static layoutIdIndex table, so every instance answers
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id, with a value from 1 to 36 that selects a branch in
     * getDataBinder. The field is final but the array is not, so a later put would change which
     * branch an id reaches.
     */
    public static final SparseIntArray layoutIdIndex;

    static {
        // The capacity of 36 equals the number of puts below, so the array does not grow during
        // setup. Case numbers must stay positive: getDataBinder treats 0, which SparseIntArray.get
        // returns for a missing key, as not handled.
        layoutIdIndex = new SparseIntArray(36);
        // Each put pairs a layout id with the case number used in the switch. If two LayoutIds
        // constants shared a value, the later put would replace the earlier one and the first
        // layout would reach the wrong case. Adding a layout takes a new put here, a new case
        // below and a new tag string.
        layoutIdIndex.put(LayoutIds.activity_add_bank_account, 1);
        layoutIdIndex.put(LayoutIds.activity_add_money, 2);
        layoutIdIndex.put(LayoutIds.activity_add_new_bill, 3);
        layoutIdIndex.put(LayoutIds.activity_bill_ele, 4);
        layoutIdIndex.put(LayoutIds.activity_bill_history, 5);
        layoutIdIndex.put(LayoutIds.activity_bill_semple, 6);
        layoutIdIndex.put(LayoutIds.activity_coming_soon_services, 7);
        layoutIdIndex.put(LayoutIds.activity_deposit, 8);
        layoutIdIndex.put(LayoutIds.activity_deposit_information, 9);
        layoutIdIndex.put(LayoutIds.activity_forget_password, 10);
        layoutIdIndex.put(LayoutIds.activity_login, 11);
        layoutIdIndex.put(LayoutIds.activity_main, 12);
        layoutIdIndex.put(LayoutIds.activity_my_wallet, 13);
        layoutIdIndex.put(LayoutIds.activity_notification, 14);
        layoutIdIndex.put(LayoutIds.activity_payment_details, 15);
        layoutIdIndex.put(LayoutIds.activity_payment_screen, 16);
        layoutIdIndex.put(LayoutIds.activity_privacy_policy_and_term_and_conditions, 17);
        layoutIdIndex.put(LayoutIds.activity_profile, 18);
        layoutIdIndex.put(LayoutIds.activity_refer_friend, 19);
        layoutIdIndex.put(LayoutIds.activity_search, 20);
        layoutIdIndex.put(LayoutIds.activity_selected_bill, 21);
        layoutIdIndex.put(LayoutIds.activity_setting, 22);
        layoutIdIndex.put(LayoutIds.activity_sign_up, 23);
        layoutIdIndex.put(LayoutIds.activity_splash, 24);
        layoutIdIndex.put(LayoutIds.activity_upiactivity, 25);
        layoutIdIndex.put(LayoutIds.activity_withdraw_money, 26);
        layoutIdIndex.put(LayoutIds.bottom_sheetdialog_for_video, 27);
        layoutIdIndex.put(LayoutIds.delete_user_dialog, 28);
        layoutIdIndex.put(LayoutIds.invaild_email, 29);
        layoutIdIndex.put(LayoutIds.logout_dialog, 30);
        layoutIdIndex.put(LayoutIds.money_add_dialog, 31);
        layoutIdIndex.put(LayoutIds.no_internet_dialog, 32);
        layoutIdIndex.put(LayoutIds.verify_forgotpassword, 33);
        layoutIdIndex.put(LayoutIds.verify_login, 34);
        layoutIdIndex.put(LayoutIds.verify_registration, 35);
        layoutIdIndex.put(LayoutIds.withdraw_dialog, 36);
    }

    /**
     * Returns a one-element list holding the library's base adapters mapper, declared as a
     * dependency of this mapper. A new list is built on every call.
     */
    @Override
    public final List collectDependencies() {
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Example: for LayoutIds.activity_login the table gives 11. The root view's tag must then
     * equal "layout/activity_login_0", and the result is a new ActivityLoginBindingImpl that wraps
     * the view. Any other tag throws IllegalArgumentException naming the layout and echoing the
     * tag received. The component argument is never read.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table gives 0, which skips every check and falls through to the
        // null return, even when the view has no tag.
        int i = layoutIdIndex.get(layoutId);
        if (i > 0) {
            // The tag is read only after the id is known to be handled. For a handled id, a null
            // tag ends in a RuntimeException instead of a null result.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases 1 to 36 are all present, and each one either returns or throws, so a positive
            // index never reaches the null return below. Tags are matched with String.equals
            // against a literal, so a tag that is not a String, or that has another suffix such as
            // _1, is rejected.
            switch (i) {
                // Each case builds its binding with a constructor that takes only the root view.
                // Only case 27 wires the child views here itself, and the pairing of layout to
                // class is fixed by this switch alone.
                case 1:
                    if ("layout/activity_add_bank_account_0".equals(tag)) {
                        return new ActivityAddBankBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_bank_account is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_add_money_0".equals(tag)) {
                        return new ActivityAddMoneyBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_money is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_add_new_bill_0".equals(tag)) {
                        return new SearchListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_new_bill is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_bill_ele_0".equals(tag)) {
                        return new WithdrawHistoryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bill_ele is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_bill_history_0".equals(tag)) {
                        return new ActivityBillHistoryBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bill_history is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_bill_semple_0".equals(tag)) {
                        return new ToolbarBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bill_semple is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_coming_soon_services_0".equals(tag)) {
                        return new ComingSoonBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coming_soon_services is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_deposit_0".equals(tag)) {
                        return new PaymentUploadBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_deposit_information_0".equals(tag)) {
                        return new PaymentMethodBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_deposit_information is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_forget_password_0".equals(tag)) {
                        return new LoginBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_my_wallet_0".equals(tag)) {
                        return new ActivityMyWalletBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
                case 14:
                    if ("layout/activity_notification_0".equals(tag)) {
                        return new ActivityNotificationBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                case 15:
                    if ("layout/activity_payment_details_0".equals(tag)) {
                        return new ActivityPaymentStatusBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
                case 16:
                    if ("layout/activity_payment_screen_0".equals(tag)) {
                        return new PaymentDetailsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_payment_screen is invalid. Received: " + tag);
                case 17:
                    if ("layout/activity_privacy_policy_and_term_and_conditions_0".equals(tag)) {
                        return new WebViewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_policy_and_term_and_conditions is invalid. Received: " + tag);
                case 18:
                    if ("layout/activity_profile_0".equals(tag)) {
                        return new ProfileEditBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                case 19:
                    if ("layout/activity_refer_friend_0".equals(tag)) {
                        return new ReferEarnBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_refer_friend is invalid. Received: " + tag);
                case 20:
                    if ("layout/activity_search_0".equals(tag)) {
                        return new HomeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                case 21:
                    if ("layout/activity_selected_bill_0".equals(tag)) {
                        return new ConsumerNumberBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_selected_bill is invalid. Received: " + tag);
                case 22:
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new SettingsBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                case 23:
                    if ("layout/activity_sign_up_0".equals(tag)) {
                        return new RegisterBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
                case 24:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new LoaderBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 25:
                    if ("layout/activity_upiactivity_0".equals(tag)) {
                        return new PaymentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_upiactivity is invalid. Received: " + tag);
                case 26:
                    if ("layout/activity_withdraw_money_0".equals(tag)) {
                        return new ActivityWithdrawMoneyBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_money is invalid. Received: " + tag);
                case 27:
                    if ("layout/bottom_sheetdialog_for_video_0".equals(tag)) {
                        // Maps the five bound views, then marks everything dirty and requests the first rebind.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ActivityVideoBindingImpl.viewIds);
                        // mapBindings fills the slots by position from the view ids table. Slot 0
                        // is cast to the ConstraintLayout and slots 1 to 4 to the child views. The
                        // casts rely on that table and the layout agreeing; if they don't, a
                        // ClassCastException is thrown here.
                        ProgressBar progressBar = (ProgressBar) bindings[4];
                        ConstraintLayout layout = (ConstraintLayout) bindings[0];
                        TextView firstTextView = (TextView) bindings[1];
                        TextView secondTextView = (TextView) bindings[2];
                        VideoView videoView = (VideoView) bindings[3];
                        // The constructor takes the root view plus four views that it keeps as
                        // fields.
                        ActivityVideoBindingImpl binding = new ActivityVideoBindingImpl(view, progressBar, layout, secondTextView, videoView);
                        // -1L sets all 64 flag bits. A few lines below, and before requestRebind runs, it is
                        // replaced by 1L, which keeps only the lowest bit.
                        binding.dirtyFlags = -1L;
                        // containerLayout's tag is set to null. setRootTag then attaches this
                        // binding to the root view, where the library looks a binding up from its
                        // view.
                        binding.containerLayout.setTag(null);
                        binding.setRootTag(view);
                        // Taking the binding's monitor makes this write visible to any thread that
                        // later reads dirtyFlags while holding the same lock.
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        // requestRebind runs only after dirtyFlags holds 1L and the root tag is
                        // set, so the first bind pass starts from that flag with the binding
                        // already attached. Calling it earlier would schedule a pass before setup
                        // finishes.
                        binding.requestRebind();
                        return binding;
                    }
                    // Reached when the index is 27 but the tag string differs. No binding objects
                    // are created on this path, because the if guards all of them.
                    throw new IllegalArgumentException("The tag for bottom_sheetdialog_for_video is invalid. Received: " + tag);
                case 28:
                    if ("layout/delete_user_dialog_0".equals(tag)) {
                        return new EmailCancelOkBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for delete_user_dialog is invalid. Received: " + tag);
                case 29:
                    if ("layout/invaild_email_0".equals(tag)) {
                        return new EmailOkBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for invaild_email is invalid. Received: " + tag);
                case 30:
                    if ("layout/logout_dialog_0".equals(tag)) {
                        return new EmailCancelOkAltBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for logout_dialog is invalid. Received: " + tag);
                case 31:
                    if ("layout/money_add_dialog_0".equals(tag)) {
                        return new EmailOkAltBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for money_add_dialog is invalid. Received: " + tag);
                case 32:
                    if ("layout/no_internet_dialog_0".equals(tag)) {
                        return new EmailCancelBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for no_internet_dialog is invalid. Received: " + tag);
                case 33:
                    if ("layout/verify_forgotpassword_0".equals(tag)) {
                        return new OtpPasswordBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for verify_forgotpassword is invalid. Received: " + tag);
                case 34:
                    if ("layout/verify_login_0".equals(tag)) {
                        return new EmailSuccessBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for verify_login is invalid. Received: " + tag);
                case 35:
                    if ("layout/verify_registration_0".equals(tag)) {
                        return new OtpVerifyBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for verify_registration is invalid. Received: " + tag);
                case 36:
                    if ("layout/withdraw_dialog_0".equals(tag)) {
                        return new KonfettiSuccessBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for withdraw_dialog is invalid. Received: " + tag);
            }
        }
        // Reached only when the layout id is absent from layoutIdIndex.
        return null;
    }

    /**
     * Multi-root variant. Example: an empty viewArr returns null at once, and one view for
     * activity_login whose tag is null throws. Any other input returns null. It never builds a
     * binding, so none of the 36 layouts here is served through this path.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] viewArr, int layoutId) {
        // Checked first so that viewArr[0] below cannot go out of bounds. A null array still
        // throws NullPointerException when length is read.
        if (viewArr.length == 0) {
            return null;
        }
        int i = layoutIdIndex.get(layoutId);
        // Only the first view's tag is examined, and only for ids in the table. The tags of the
        // other views are never read.
        if (i > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }


}
