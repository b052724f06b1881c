/*
 * Keeps the SearchActivity given at construction in a final field; it has no behavior.
 */
package com.utility.bill.pay.Activity;

public final class SearchActivityHolder {
	public final SearchActivity activity;

	public SearchActivityHolder(SearchActivity searchActivity) {
		this.activity = searchActivity;
	}
}
