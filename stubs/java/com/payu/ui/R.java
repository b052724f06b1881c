/*
 * Stand-in for the PayU checkout UI's R class (SDK not served): the resource ids its screens name, taken from the
 * app's R, where those resources live.
 */
package com.payu.ui;

public final class R {
    public static final class color {
        public static final int color_8f9dbd = com.utility.bill.pay.R.color.color_8f9dbd;
        public static final int one_payu_colorPrimary = com.utility.bill.pay.R.color.one_payu_colorPrimary;
        public static final int payu_color_0065ff = com.utility.bill.pay.R.color.payu_color_0065ff;
        public static final int payu_color_0d1b2e = com.utility.bill.pay.R.color.payu_color_0d1b2e;
        public static final int payu_color_8f9dbd = com.utility.bill.pay.R.color.payu_color_8f9dbd;
        public static final int payu_color_de350b = com.utility.bill.pay.R.color.payu_color_de350b;
        public static final int payu_color_ffffff = com.utility.bill.pay.R.color.payu_color_ffffff;
    }

    public static final class dimen {
        // The collapsing header's three margins (android.support.v4.os.d action 8) have no resource here.
        public static int payu_ck_right_padding_negative;
        public static int payu_dimen_0dp;
        public static int payu_dimen_4dp;
        public static final int payu_dimen_8dp = com.utility.bill.pay.R.dimen.payu_dimen_8dp;
        public static final int payu_dimen_minus_12dp = com.utility.bill.pay.R.dimen.payu_dimen_minus_12dp;
    }

    public static final class drawable {
        public static final int payu_all_currencies = com.utility.bill.pay.R.drawable.payu_all_currencies;
        public static final int payu_cards = com.utility.bill.pay.R.drawable.payu_cards;
        public static final int payu_cards_placeholder = com.utility.bill.pay.R.drawable.payu_cards_placeholder;
        public static final int payu_lock = com.utility.bill.pay.R.drawable.payu_lock;
        public static final int payu_no_internet = com.utility.bill.pay.R.drawable.payu_no_internet;
        public static final int payu_rounded_corner_image_for_edittext = com.utility.bill.pay.R.drawable.payu_rounded_corner_image_for_edittext;
        public static final int payu_rounded_corner_image_for_edittext_highlighted = com.utility.bill.pay.R.drawable.payu_rounded_corner_image_for_edittext_highlighted;
        public static final int payu_rounded_corner_image_red = com.utility.bill.pay.R.drawable.payu_rounded_corner_image_red;
        public static final int payu_search_hint = com.utility.bill.pay.R.drawable.payu_search_hint;
        public static final int payu_tt_amex_cvv = com.utility.bill.pay.R.drawable.payu_tt_amex_cvv;
        public static final int payu_tt_cvv = com.utility.bill.pay.R.drawable.payu_tt_cvv;
    }

    public static final class id {
        public static final int btnNo = com.utility.bill.pay.R.id.btnNo;
        public static final int btnPay = com.utility.bill.pay.R.id.btnPay;
        public static final int etCvv = com.utility.bill.pay.R.id.etCvv;
        public static final int etExpiry = com.utility.bill.pay.R.id.etExpiry;
        public static final int etMobileNumber = com.utility.bill.pay.R.id.etMobileNumber;
        public static final int etNameOnCard = com.utility.bill.pay.R.id.etNameOnCard;
        public static final int etPhone = com.utility.bill.pay.R.id.etPhone;
        public static final int et_add_card = com.utility.bill.pay.R.id.et_add_card;
        public static final int et_bajaj_card_no = com.utility.bill.pay.R.id.et_bajaj_card_no;
        public static final int ivAddIcon = com.utility.bill.pay.R.id.ivAddIcon;
        public static final int ivCardIssuerIcon = com.utility.bill.pay.R.id.ivCardIssuerIcon;
        public static final int ivCloseIcon = com.utility.bill.pay.R.id.ivCloseIcon;
        public static final int ivEmiIcon = com.utility.bill.pay.R.id.ivEmiIcon;
        public static final int ivPaymentOptionIcon = com.utility.bill.pay.R.id.ivPaymentOptionIcon;
        public static final int ivRemoveCard = com.utility.bill.pay.R.id.ivRemoveCard;
        public static final int ivRightArrow = com.utility.bill.pay.R.id.ivRightArrow;
        public static final int ivToolTipCvv = com.utility.bill.pay.R.id.ivToolTipCvv;
        public static final int ivToolTipExpiry = com.utility.bill.pay.R.id.ivToolTipExpiry;
        public static final int ivVerified = com.utility.bill.pay.R.id.ivVerified;
        public static final int ivWallet = com.utility.bill.pay.R.id.ivWallet;
        public static final int iv_issuer_image = com.utility.bill.pay.R.id.iv_issuer_image;
        public static final int llAddCard = com.utility.bill.pay.R.id.llAddCard;
        public static final int llCvvExpiry = com.utility.bill.pay.R.id.llCvvExpiry;
        public static final int llEMItFooter = com.utility.bill.pay.R.id.llEMItFooter;
        public static final int llNameOnCard = com.utility.bill.pay.R.id.llNameOnCard;
        public static final int llOtherOptions = com.utility.bill.pay.R.id.llOtherOptions;
        public static final int llSearchError = com.utility.bill.pay.R.id.llSearchError;
        public static final int llWalletFooter = com.utility.bill.pay.R.id.llWalletFooter;
        public static final int ll_other_options = com.utility.bill.pay.R.id.ll_other_options;
        public static final int ll_quick_options = com.utility.bill.pay.R.id.ll_quick_options;
        public static final int payu_checkout_container = com.utility.bill.pay.R.id.payu_checkout_container;
        public static final int pbMobileNumber = com.utility.bill.pay.R.id.pbMobileNumber;
        public static final int pbVerify = com.utility.bill.pay.R.id.pbVerify;
        public static final int rb_current_account = com.utility.bill.pay.R.id.rb_current_account;
        public static final int rb_savings_account = com.utility.bill.pay.R.id.rb_savings_account;
        public static final int rcvSavedCards = com.utility.bill.pay.R.id.rcvSavedCards;
        public static final int rlCardNumber = com.utility.bill.pay.R.id.rlCardNumber;
        public static final int rlCheckoutOptions = com.utility.bill.pay.R.id.rlCheckoutOptions;
        public static final int rlCvv = com.utility.bill.pay.R.id.rlCvv;
        public static final int rlEmiInstallment = com.utility.bill.pay.R.id.rlEmiInstallment;
        public static final int rlEmiTenuresLayout = com.utility.bill.pay.R.id.rlEmiTenuresLayout;
        public static final int rlExpiry = com.utility.bill.pay.R.id.rlExpiry;
        public static final int rlHeaderAddNewCard = com.utility.bill.pay.R.id.rlHeaderAddNewCard;
        public static final int rlManageSavedOptions = com.utility.bill.pay.R.id.rlManageSavedOptions;
        public static final int rlMobileNumber = com.utility.bill.pay.R.id.rlMobileNumber;
        public static final int rlPhoneNumber = com.utility.bill.pay.R.id.rlPhoneNumber;
        public static final int rlSavedCardsHeader = com.utility.bill.pay.R.id.rlSavedCardsHeader;
        public static final int rlSearchView = com.utility.bill.pay.R.id.rlSearchView;
        public static final int rlUnlockSavedOptions = com.utility.bill.pay.R.id.rlUnlockSavedOptions;
        public static final int rlVerifyError = com.utility.bill.pay.R.id.rlVerifyError;
        public static final int rvAllBanks = com.utility.bill.pay.R.id.rvAllBanks;
        public static final int rvEmiTenures = com.utility.bill.pay.R.id.rvEmiTenures;
        public static final int rvTransparent = com.utility.bill.pay.R.id.rvTransparent;
        public static final int rv_other_options = com.utility.bill.pay.R.id.rv_other_options;
        public static final int rv_quick_options = com.utility.bill.pay.R.id.rv_quick_options;
        public static final int scrollViewActivity = com.utility.bill.pay.R.id.scrollViewActivity;
        public static final int scrollViewAddCard = com.utility.bill.pay.R.id.scrollViewAddCard;
        public static final int searchView = com.utility.bill.pay.R.id.searchView;
        public static final int search_button = com.utility.bill.pay.R.id.search_button;
        public static final int search_close_btn = com.utility.bill.pay.R.id.search_close_btn;
        public static final int search_src_text = com.utility.bill.pay.R.id.search_src_text;
        public static final int svCheckoutOptions = com.utility.bill.pay.R.id.svCheckoutOptions;
        public static final int switchSaveCard = com.utility.bill.pay.R.id.switchSaveCard;
        public static final int switchSaveWallet = com.utility.bill.pay.R.id.switchSaveWallet;
        public static final int transparentView = com.utility.bill.pay.R.id.transparentView;
        public static final int tvAccessSavedOption = com.utility.bill.pay.R.id.tvAccessSavedOption;
        public static final int tvAccessSavedOptionDetails = com.utility.bill.pay.R.id.tvAccessSavedOptionDetails;
        public static final int tvAddNewCard = com.utility.bill.pay.R.id.tvAddNewCard;
        public static final int tvAllBanks = com.utility.bill.pay.R.id.tvAllBanks;
        public static final int tvBankName = com.utility.bill.pay.R.id.tvBankName;
        public static final int tvCardNumber = com.utility.bill.pay.R.id.tvCardNumber;
        public static final int tvCardNumberLabel = com.utility.bill.pay.R.id.tvCardNumberLabel;
        public static final int tvCardScheme = com.utility.bill.pay.R.id.tvCardScheme;
        public static final int tvEmiInterest = com.utility.bill.pay.R.id.tvEmiInterest;
        public static final int tvErrorCvv = com.utility.bill.pay.R.id.tvErrorCvv;
        public static final int tvErrorExpiry = com.utility.bill.pay.R.id.tvErrorExpiry;
        public static final int tvFooterEmiName = com.utility.bill.pay.R.id.tvFooterEmiName;
        public static final int tvFooterWalletName = com.utility.bill.pay.R.id.tvFooterWalletName;
        public static final int tvManage = com.utility.bill.pay.R.id.tvManage;
        public static final int tvMobileNumberError = com.utility.bill.pay.R.id.tvMobileNumberError;
        public static final int tvMobileNumberLabel = com.utility.bill.pay.R.id.tvMobileNumberLabel;
        public static final int tvOfferText = com.utility.bill.pay.R.id.tvOfferText;
        public static final int tvPaymentOptionDetails = com.utility.bill.pay.R.id.tvPaymentOptionDetails;
        public static final int tvPaymentOptionName = com.utility.bill.pay.R.id.tvPaymentOptionName;
        public static final int tvPhoneNumberLabel = com.utility.bill.pay.R.id.tvPhoneNumberLabel;
        public static final int tvQuickOptions = com.utility.bill.pay.R.id.tvQuickOptions;
        public static final int tvSavedCardTxt = com.utility.bill.pay.R.id.tvSavedCardTxt;
        public static final int tvSearchErrorText = com.utility.bill.pay.R.id.tvSearchErrorText;
        public static final int tvSelectEmiInstallment = com.utility.bill.pay.R.id.tvSelectEmiInstallment;
        public static final int tvSelectInstallment = com.utility.bill.pay.R.id.tvSelectInstallment;
        public static final int tvVerifiedText = com.utility.bill.pay.R.id.tvVerifiedText;
        public static final int tvVerifyError = com.utility.bill.pay.R.id.tvVerifyError;
        public static final int tvVerifyNumber = com.utility.bill.pay.R.id.tvVerifyNumber;
        public static final int tvViewAll = com.utility.bill.pay.R.id.tvViewAll;
        public static final int tvWalletName = com.utility.bill.pay.R.id.tvWalletName;
        public static final int tvYes = com.utility.bill.pay.R.id.tvYes;
        public static final int tv_consent_text = com.utility.bill.pay.R.id.tv_consent_text;
        public static final int tv_si_summary_title = com.utility.bill.pay.R.id.tv_si_summary_title;
        public static final int tv_si_summary_title_layout = com.utility.bill.pay.R.id.tv_si_summary_title_layout;
        public static final int viewMoreCards = com.utility.bill.pay.R.id.viewMoreCards;
        public static final int viewMoreCardsText = com.utility.bill.pay.R.id.viewMoreCardsText;
    }

    public static final class layout {
        public static final int add_card_layout = com.utility.bill.pay.R.layout.add_card_layout;
        public static final int checkout_payment_options = com.utility.bill.pay.R.layout.checkout_payment_options;
        public static final int fragment_card = com.utility.bill.pay.R.layout.fragment_card;
        public static final int fragment_net_banking = com.utility.bill.pay.R.layout.fragment_net_banking;
        public static final int fragment_wallet = com.utility.bill.pay.R.layout.fragment_wallet;
        public static final int layout_emi_tenure = com.utility.bill.pay.R.layout.layout_emi_tenure;
        public static final int payu_bank_item = com.utility.bill.pay.R.layout.payu_bank_item;
        public static final int payu_checkout_activity = com.utility.bill.pay.R.layout.payu_checkout_activity;
        public static final int payu_delete_card_sheet = com.utility.bill.pay.R.layout.payu_delete_card_sheet;
        public static final int payu_payment_option_item = com.utility.bill.pay.R.layout.payu_payment_option_item;
        public static final int payu_saved_card_item = com.utility.bill.pay.R.layout.payu_saved_card_item;
    }

    public static final class string {
        public static final int of_user = com.utility.bill.pay.R.string.of_user;
        public static final int payu_add_new_card = com.utility.bill.pay.R.string.payu_add_new_card;
        public static final int payu_bankdown = com.utility.bill.pay.R.string.payu_bankdown;
        public static final int payu_card_expiry = com.utility.bill.pay.R.string.payu_card_expiry;
        public static final int payu_choose_currency_to_pay = com.utility.bill.pay.R.string.payu_choose_currency_to_pay;
        public static final int payu_credit_card_expiry = com.utility.bill.pay.R.string.payu_credit_card_expiry;
        public static final int payu_cvv_error = com.utility.bill.pay.R.string.payu_cvv_error;
        public static final int payu_enter_card_details = com.utility.bill.pay.R.string.payu_enter_card_details;
        public static final int payu_equivalent_to_amount = com.utility.bill.pay.R.string.payu_equivalent_to_amount;
        public static final int payu_invalid_expiry = com.utility.bill.pay.R.string.payu_invalid_expiry;
        public static final int payu_invalid_mobile_number = com.utility.bill.pay.R.string.payu_invalid_mobile_number;
        public static final int payu_no_internet_connection = com.utility.bill.pay.R.string.payu_no_internet_connection;
        public static final int payu_no_results_found_related_to = com.utility.bill.pay.R.string.payu_no_results_found_related_to;
        public static final int payu_offer_s = com.utility.bill.pay.R.string.payu_offer_s;
        public static final int payu_or_phone_number = com.utility.bill.pay.R.string.payu_or_phone_number;
        public static final int payu_pay_by_upi_id = com.utility.bill.pay.R.string.payu_pay_by_upi_id;
        public static final int payu_please_wait = com.utility.bill.pay.R.string.payu_please_wait;
        public static final int payu_saved_card = com.utility.bill.pay.R.string.payu_saved_card;
        public static final int payu_saved_option = com.utility.bill.pay.R.string.payu_saved_option;
        public static final int payu_select_installment = com.utility.bill.pay.R.string.payu_select_installment;
        public static final int payu_the_card_security_code = com.utility.bill.pay.R.string.payu_the_card_security_code;
        public static final int payu_the_card_verification_value = com.utility.bill.pay.R.string.payu_the_card_verification_value;
        public static final int payu_this_card_will_be_saved = com.utility.bill.pay.R.string.payu_this_card_will_be_saved;
        public static final int payu_this_card_will_not_be_saved = com.utility.bill.pay.R.string.payu_this_card_will_not_be_saved;
        public static final int payu_unlock_saved_options = com.utility.bill.pay.R.string.payu_unlock_saved_options;
        public static final int payu_view_less_cards = com.utility.bill.pay.R.string.payu_view_less_cards;
        public static final int payu_view_more_cards = com.utility.bill.pay.R.string.payu_view_more_cards;
        public static final int payu_what_is_csc = com.utility.bill.pay.R.string.payu_what_is_csc;
        public static final int payu_what_is_cvv = com.utility.bill.pay.R.string.payu_what_is_cvv;
    }
}
