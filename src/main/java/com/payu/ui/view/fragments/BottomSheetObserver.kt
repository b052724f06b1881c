/*
 * Routes one LiveData value into the bank details sheet. Each observer is built with a fixed
 * selector, and onChanged casts the untyped value to the type that selector's branch expects
 * before writing it into one of the sheet's nullable views. A value of the wrong type for the
 * selector throws ClassCastException, while a view that is null is skipped through the safe calls.
 * Selectors 0 through 18 have their own branches, and any other selector dismisses the
 * verification sheet when it receives true.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

/** Applies one of the bank details sheet's LiveData updates; [selector] picks which one. */
class BottomSheetObserver(private val sheet: NetBankingDetailsFragment, private val selector: Int) : Observer<Any?> {
    /**
     * Each branch casts data itself, so a null sent to a Boolean or Int selector fails the
     * non-null cast.
     */
    override fun onChanged(data: Any?) {
        when (selector) {
            // True gives full opacity and enables the button; false dims it to half opacity and
            // disables it, so it looks inactive while it cannot be pressed.
            18 -> if (data as Boolean) {
                sheet.payButton?.apply {
                    alpha = 1f
                    isEnabled = true
                }
            } else sheet.payButton?.apply {
                alpha = 0.5f
                isEnabled = false
            }

            // Selectors 17 and 16 both call showBottomSheet with the Int they receive, and differ
            // only in the tag string that keeps the account type and verification mode sheets
            // apart.
            17 -> NetBankingDetailsFragment.showBottomSheet(sheet, data as Int, "AccountType_Bottom_Sheet_Tag")
            16 -> NetBankingDetailsFragment.showBottomSheet(sheet, data as Int, "VerificationMode_Bottom_Sheet_Tag")

            15 -> {
                // The bare cast throws if the value is not an Int, and otherwise smart-casts data
                // for the next line; later branches use the same pattern.
                data as Int
                sheet.accountNumberLayout?.setBackgroundResource(data)
            }

            14 -> if (data as Boolean) {
                // Requires an attached fragment, because activity!! throws when it is null. A
                // finishing or destroyed activity turns the update into a no-op.
                val activity = sheet.activity!!
                if (activity.isFinishing || activity.isDestroyed) return
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // Showing uses a safe cast, so a missing service does nothing, while hiding casts
                // without the question mark. The keyboard is shown for the focused field, so a
                // repeated true leaves it showing.
                activity.currentFocus?.let { imm?.showSoftInput(it, InputMethodManager.SHOW_FORCED) }
            } else {
                val activity = sheet.activity!!
                if (activity.isFinishing || activity.isDestroyed) return
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // With no focused view, a new View made on the activity supplies the window token
                // argument, so the hide call is still made.
                imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
            }

            13 -> {
                data as Boolean
                if (data) {
                    sheet.verificationModeContainer?.visibility = View.VISIBLE
                } else {
                    sheet.verificationModeContainer?.visibility = View.GONE
                }
            }

            12 -> {
                // A null Bitmap is passed straight through to setImageBitmap.
                data as Bitmap?
                sheet.bankImageView?.setImageBitmap(data)
            }

            11 -> {
                data as String?
                sheet.verificationModeField?.setText(data)
            }

            10 -> {
                // A null or empty title is ignored and leaves the layout with its current
                // visibility; a non-empty one shows the layout and sets the text.
                data as String?
                if (!data.isNullOrEmpty()) {
                    sheet.siSummaryTitleLayout?.visibility = View.VISIBLE
                    sheet.siSummaryTitle?.text = data
                }
            }

            9 -> {
                data as String?
                sheet.accountNumberLabel?.text = data
            }

            // Selectors 8 and 7 both write into ifscErrorView with different colour resources.
            // Selector 8 always shows the view, even for null text, while 7 hides it on null.
            8 ->  {
                data as String?
                sheet.ifscErrorView?.apply {
                    text = data
                    setTextColor(
                        ContextCompat.getColor(
                            sheet.context!!,
                            com.payu.ui.R.color.payu_color_0065ff
                        )
                    )
                    visibility = View.VISIBLE
                }
            }

            7 -> {
                data as String?
                if(data != null){
                    sheet.ifscErrorView?.apply {
                        text = data
                        setTextColor(
                            ContextCompat.getColor(
                                sheet.context!!,
                                com.payu.ui.R.color.payu_color_de350b
                            )
                        )
                        visibility = View.VISIBLE
                    }
                }else sheet.ifscErrorView?.visibility = View.GONE
            }

            6 -> {
                sheet.ifscProgress?.visibility = if(data as Boolean) View.VISIBLE else View.GONE
            }

            // Selectors 15, 5, 4, 3 and 2 each take a drawable resource id and set it as the
            // background of one field layout.
            5 -> {
                data as Int
                sheet.verificationModeRow?.setBackgroundResource(data)
            }

            4 -> {
                data as Int
                sheet.accountTypeLayout?.setBackgroundResource(data)
            }

            3 -> {
                data as Int
                sheet.ifscLayout?.setBackgroundResource(data)
            }

            2 -> {
                data as Int
                sheet.accountHolderNameLayout?.setBackgroundResource(data)
            }

            1 -> {
                if(data as Boolean) sheet.accountNumberMinLengthErrorView?.visibility = View.VISIBLE
                else sheet.accountNumberMinLengthErrorView?.visibility = View.GONE
            }

            0 -> {
                if(data as Boolean) sheet.consentTextView?.visibility = View.VISIBLE
                else sheet.consentTextView?.visibility = View.GONE
            }

            else -> {
                // Reached by any selector outside 0 to 18; false leaves the verification sheet as
                // it is.
                if((data as Boolean)){
                    sheet.verificationBottomSheet?.dismiss()
                }
            }
        }
    }
}
