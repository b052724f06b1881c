/*
 * Stand-in for the PayU checkout UI's layout ids (SDK not served), taken from the app's R,
 * where those resources live.
 */
package com.payu.ui;

public final class Layouts {
    private Layouts() {
    }

    public static final int account_type_bottom_sheet_layout = com.utility.bill.pay.R.layout.account_type_bottom_sheet_layout;
    public static final int add_net_banking_details_layout = com.utility.bill.pay.R.layout.add_net_banking_details_layout;
    public static final int mode_of_verification_type_bottom_sheet_layout = com.utility.bill.pay.R.layout.mode_of_verification_type_bottom_sheet_layout;
}
