/*
 * Stand-in for the PayU checkout UI's view ids (SDK not served), taken from the app's R,
 * where those resources live.
 */
package com.payu.ui;

public final class Ids {
    private Ids() {
    }

    public static final int btnPay = com.utility.bill.pay.R.id.btnPay;
    public static final int etIfsc = com.utility.bill.pay.R.id.etIfsc;
    public static final int et_account_holder_name = com.utility.bill.pay.R.id.et_account_holder_name;
    public static final int et_account_number = com.utility.bill.pay.R.id.et_account_number;
    public static final int et_account_type = com.utility.bill.pay.R.id.et_account_type;
    public static final int et_verification_mode = com.utility.bill.pay.R.id.et_verification_mode;
    public static final int ivCloseIcon = com.utility.bill.pay.R.id.ivCloseIcon;
    public static final int iv_bank_image = com.utility.bill.pay.R.id.iv_bank_image;
    public static final int llVerificationMode = com.utility.bill.pay.R.id.llVerificationMode;
    public static final int pbfetchIfsc = com.utility.bill.pay.R.id.pbfetchIfsc;
    public static final int rb_debit_card = com.utility.bill.pay.R.id.rb_debit_card;
    public static final int rb_net_banking = com.utility.bill.pay.R.id.rb_net_banking;
    public static final int rg_account_type = com.utility.bill.pay.R.id.rg_account_type;
    public static final int rlAccountHolderName = com.utility.bill.pay.R.id.rlAccountHolderName;
    public static final int rlAccountNumber = com.utility.bill.pay.R.id.rlAccountNumber;
    public static final int rlAccountType = com.utility.bill.pay.R.id.rlAccountType;
    public static final int rlIfsc = com.utility.bill.pay.R.id.rlIfsc;
    public static final int rlVerificationMode = com.utility.bill.pay.R.id.rlVerificationMode;
    public static final int tvAccountNumberLabel = com.utility.bill.pay.R.id.tvAccountNumberLabel;
    public static final int tvAccountNumberMinLengthError = com.utility.bill.pay.R.id.tvAccountNumberMinLengthError;
    public static final int tvIfscError = com.utility.bill.pay.R.id.tvIfscError;
    public static final int tv_consent_text = com.utility.bill.pay.R.id.tv_consent_text;
    public static final int tv_si_summary_title = com.utility.bill.pay.R.id.tv_si_summary_title;
    public static final int tv_si_summary_title_layout = com.utility.bill.pay.R.id.tv_si_summary_title_layout;
}
