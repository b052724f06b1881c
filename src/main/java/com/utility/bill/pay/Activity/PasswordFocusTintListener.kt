/*
 * Tints the password-visibility toggle of the given TextInputLayout on focus changes: the app
 * color while the field has focus, the secondary color once it loses focus.
 */
package com.utility.bill.pay.Activity

import android.content.res.ColorStateList
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.utility.bill.pay.R

class PasswordFocusTintListener(
    private val activity: ForgetPasswordActivity,
    private val layoutRef: TextInputLayout?,
    private val mode: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val tint: Int = if (hasFocus)
            activity.getColor(R.color.appColor)
        else
            activity.getColor(R.color.secondColor)

        // layoutRef is forced with !!, so a null layout throws on the first focus change.
        layoutRef!!.setPasswordVisibilityToggleTintList(ColorStateList.valueOf(tint))
    }
}
