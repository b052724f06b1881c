/*
 * Pushes view-model values into AddCardFragment's views and fields. Each instance is bound to one
 * index, nbId, and onChanged casts the incoming value to the type that index expects before
 * updating the matching target. Index 0 loads an image into the CVV tooltip icon, 7 and 9 show and
 * dismiss a CardItemWidget, and 10 and 20 set input length limits. Any index not listed hides the
 * soft keyboard when it gets true. A value of the wrong type for an index throws at the cast, so
 * each observer must be attached to LiveData of the matching type.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.cashfree.pg.network.g
import com.payu.ui.R
import com.payu.ui.model.models.ImageRequest
import com.payu.ui.model.widgets.CardItemWidget

// Updates AddCardFragment's views from its LiveData; nbId selects which update runs.
class NetBankingObserver (val fragment: AddCardFragment,val nbId:Int): Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (nbId) {
            0 -> {
                // A null request is ignored, and nothing is loaded once the activity is finishing
                // or destroyed.
                val imageRequest: ImageRequest? = it as ImageRequest?
                if (imageRequest != null) {
                    val activity = fragment.activity!!
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        g.d(
                            activity,
                            fragment.cvvToolTipIcon, null, g.a(
                                imageRequest.imageUrl,
                                imageRequest.placeholder,
                                activity,
                                true,
                                imageRequest.errorImage
                            )
                        )
                    }
                }
            }
            // The generic element type is not checked at runtime, so only the cast to ArrayList is
            // verified here.
            1 ->{ fragment.emiOptions= it as ArrayList<com.payu.base.models.EMIOption>? }
            2 ->{ val list = it as String?
                if (list.isNullOrEmpty().not()) {
                    fragment.addNewCardText?.text = list
                }}
            3->{ fragment.emiTenuresLayout?.visibility =
                if (it as Boolean) View.VISIBLE else View.GONE}
            // Only true resets selectedPosition to -1; false changes nothing.
            4 ->{ if (it as Boolean) {
                    fragment.emiTenureAdapter?.selectedPosition = -1 }}
            5 ->{ fragment.cardNumberLabel?.text = it as String?}
            6 ->{ if (it as Boolean) {fragment.focusEditTextDelayed(fragment.bajajCardNumberInput)}}
            // Each value creates a new CardItemWidget, stores the layout id in its arguments and
            // shows it on the activity's supportFragmentManager. The fragment is set as its
            // listener after show is called.
            7 ->{ val layoutId=it as Int
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {

                    fragment.widgetListener = CardItemWidget()
                    val bundle = Bundle()
                    bundle.putInt("layoutId", layoutId)
                    fragment.widgetListener?.arguments = bundle
                    fragment.widgetListener?.show(
                        activity.supportFragmentManager,
                        fragment.widgetListener?.tag
                    )
                    fragment.widgetListener?.listener= fragment
                }}
            // Non-empty text shows the error layout with that text; null or empty hides the
            // layout.
            8 ->{val list = it as String?
                if (list.isNullOrEmpty().not()) {
                    fragment.verifyErrorLayout?.visibility = View.VISIBLE
                    fragment.verifyErrorText?.text = list
                } else {
                    fragment.verifyErrorLayout?.visibility = View.GONE
                }}
            9 ->{if (it as Boolean) {
                    fragment.widgetListener?.dismiss() }}

            // Example: with a limit of 3 and "12345" entered, further input is capped at 3, the
            // text is cut to "123" and the cursor moves to 3. With 0, the filter blocks new input
            // and the existing text is left as it is.
            10 ->{
                val cvvLength =it as Int
                fragment.cardNumberInput?.filters = arrayOf(InputFilter.LengthFilter(cvvLength))
                if(cvvLength>0){
                    val textLength=fragment.cardNumberInput?.text?.length
                    if(textLength!!>=cvvLength){
                        val text=fragment.cardNumberInput?.text?.toString()
                        fragment.cardNumberInput?.setText(text?.substring(0, cvvLength))
                        fragment.cardNumberInput?.setSelection(cvvLength)

                    }
                }
            }
            11 ->{
                val list = it as String?
                fragment.selectInstallmentText?.text = list
            }

            // True shows the alternate card number input and hides both the normal input and the
            // issuer image. False swaps the inputs back but leaves the issuer image's visibility
            // unchanged.
            12 ->{ if (it as Boolean) {
                fragment.bajajCardNumberInput?.visibility = View.VISIBLE
                fragment.cardNumberInput?.visibility = View.GONE
                fragment.issuerImage?.visibility = View.GONE
            } else {
                fragment.bajajCardNumberInput?.visibility = View.GONE
                fragment.cardNumberInput?.visibility = View.VISIBLE
            }}
            13 ->{ fragment.emiInterestText?.visibility = if (it as Boolean)  View.VISIBLE else View.GONE}
            14 ->{
                fragment.emiIcon?.setImageBitmap(it as Bitmap?)

            }
            15 ->{
                fragment.emiInterestText?.text = it as String?
            }
            16 ->{
                fragment.footerEmiNameText?.text = it as String?
            }
            17 ->{
                // Only true applies the highlighted background and text colour; false does not
                // undo them.
                if (it as Boolean) {
                    fragment.emiInstallmentLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext_highlighted)
                    val context = fragment.context
                    if (context != null) {
                        fragment.selectInstallmentText?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.payu_color_0d1b2e
                            )
                        )
                    }
                }
            }
            18 ->{ fragment.emiFooterLayout?.visibility = if (it as Boolean)  View.VISIBLE else View.GONE}
            19 ->{ fragment.defaultAmount = it as Double?}
            20 ->{
                val cvvLength =it as Int
                fragment.cvvInput?.filters = arrayOf(InputFilter.LengthFilter(cvvLength))
            }
            else -> {
                // Only true hides the keyboard. When nothing has focus, a new View that is not
                // attached to any window stands in for the focused view.
                if (it as Boolean) {
                    val activity = fragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        val view = activity.currentFocus ?: View(activity)
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }}
        }
    }


}
