/*
 * Clickable text span whose tap does nothing; it only draws its text in the selected color.
 */
package com.utility.bill.pay.Activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.utility.bill.pay.ColorResources;

public final class DepositLinkSpan extends ClickableSpan {
    public final DepositInformation information;

	public DepositLinkSpan(DepositInformation information) {
		this.information = information;
	}

	@Override
	public void onClick(View widget) {
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
		// This runs after the superclass styling, so the selected color replaces the default link
		// color while the underline stays.
		ds.setColor(this.information.getResources().getColor(ColorResources.selected));
	}
}
