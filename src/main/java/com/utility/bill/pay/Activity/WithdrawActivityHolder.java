/*
 * Keeps the WithdrawMoneyActivity given at construction in a final field; it has no behavior of
 * its own.
 */
package com.utility.bill.pay.Activity;

public final class WithdrawActivityHolder {
	public final WithdrawMoneyActivity activity;

	public WithdrawActivityHolder(WithdrawMoneyActivity withdrawMoneyActivity) {
		this.activity = withdrawMoneyActivity;
	}
}
