/*
 * Feeds one LiveData stream of the wallet screen into its views, and the fixed selector given at
 * construction chooses which one. onChanged casts the untyped value to the type its branch
 * expects, so pairing an observer with a stream of another type throws ClassCastException; null
 * views are skipped through safe calls. Besides plain view updates, branches hide or toggle the
 * keyboard, shake the verified text, and launch the Play services phone number hint picker at most
 * once per view model by setting its hintShown flag. Selectors 0 through 20 have branches, and any
 * other selector toggles the verified icon.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.content.IntentSender
import android.graphics.Bitmap
import android.text.InputFilter
import android.view.inputmethod.InputMethodManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest

/** Applies one of the wallet screen's LiveData updates; [selector] picks which one. */
class CredentialFieldObserver(private val screen: WalletFragment, private val selector: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (selector) {
            20 -> if(data as Boolean) screen.verifyProgressBar?.visibility = View.VISIBLE
                else screen.verifyProgressBar?.visibility = View.GONE

            // True makes the verify text clickable and gives it the primary colour; false disables
            // it and gives it a second colour resource. Both paths need an attached fragment,
            // because context!! throws when it is null.
            19 -> if(data as Boolean) screen.verifyNumberText?.apply {
                isEnabled = true
                setTextColor(ContextCompat.getColor(
                    screen.context!!,
                    com.payu.ui.R.color.one_payu_colorPrimary))
            }else screen.verifyNumberText?.apply {
                isEnabled = false
                setTextColor(ContextCompat.getColor(
                    screen.context!!,
                    com.payu.ui.R.color.payu_color_8f9dbd))
            }

            18 -> if (data as Boolean) {
                screen.payButton?.apply {
                    alpha = 1f
                    isEnabled = true
                }
            } else screen.payButton?.apply {
                alpha = 0.5f
                isEnabled = false
            }

            17 -> {
                data as Int
                // The Int is used directly as the field's input type flags.
                screen.phoneNumberInput?.inputType = data
            }

            16 -> {
                data as Bitmap?
                screen.walletIcon?.setImageBitmap(data)
            }

            15 -> if (data as Boolean) {
                screen.walletFooter?.visibility = View.VISIBLE
            } else screen.walletFooter?.visibility = View.GONE

            14 -> {
                data as String?
                screen.phoneNumberLabel?.text = data
            }

            13 -> {
                data as String?
                screen.footerWalletNameText?.text = data
            }

            12 -> if (data as Boolean) {
                // Shake the text sideways a few times.
                val animation = TranslateAnimation(0f, 100f, 0f, 0f)
                // Each pass moves the text 100 pixels to the right over 150 ms. A repeatCount of 3
                // with REVERSE gives four passes (out, back, out, back), so the text ends where it
                // started after about 600 ms.
                animation.duration = 150L
                animation.repeatCount = 3
                animation.repeatMode = Animation.REVERSE
                // With true and verifiedText null, the !! throws NullPointerException. False does
                // nothing here and does not stop a shake that is already running.
                screen.verifiedText!!.startAnimation(animation)
            }
            11 -> {
                data as String?
                if (!data.isNullOrEmpty()) {
                    screen.siSummaryTitleContainer?.visibility = View.VISIBLE
                    screen.siSummaryTitleText?.text = data
                }
            }

            10 -> if (data as Boolean) screen.consentText?.visibility = View.VISIBLE
            else screen.consentText?.visibility = View.GONE

            9 -> {
                data as String?
                screen.walletNameText?.text = data
            }

            8 -> {
                data as Int
                // Replaces every existing input filter with one length cap rather than adding to
                // them; for data 10 the field accepts at most 10 characters.
                screen.phoneNumberInput?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(data))
            }

            7 -> {
                // This cast is non-null, so a null value throws. The cursor is then placed after
                // the last character, so typing continues at the end.
                data as String
                screen.phoneNumberInput?.run {
                    setText(data)
                    setSelection(data.length)
                }
            }

            6 -> if (data as Boolean) {
                screen.verifiedText?.visibility = View.VISIBLE
            } else screen.verifiedText?.visibility = View.GONE

            // The meaning is inverted: true hides the keyboard from the phone field's window, and
            // false calls toggleSoftInput, which flips the current keyboard state instead of only
            // showing it.
            5 -> {
                if((data as Boolean)) {
                    // Requires an attached fragment, because activity!! throws when it is null. A
                    // finishing or destroyed activity returns before the input method service is
                    // touched.
                    val activity = screen.activity!!
                    val editText = screen.phoneNumberInput
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(editText?.windowToken, 0)
                }else{
                    val activity = screen.activity!!
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
                }
            }

            4 -> {
                data as Int
                // data is a colour resource id, which is resolved against the fragment's context
                // before use.
                screen.verifiedText?.setTextColor(ContextCompat.getColor(screen.context!!, data))
            }

            3 -> {
                data as String?
                screen.verifiedText?.text = data
            }

            2 -> {
                // The phone number hint has not been shown yet, so show it.
                if(data as Boolean){
                    val viewModel = screen.viewModel
                    // hintShown is set only after the picker has been started. A start that fails
                    // leaves it false, so a later true tries again, while a success blocks every
                    // later attempt on the same view model.
                    if(viewModel != null && !viewModel.hintShown){
                        val context = screen.context
                        if(context != null){
                            // The request asks for phone number identifiers, and the client is
                            // built with the save dialog forced on.
                            val hintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
                            val permissionRequest = CredentialsOptions.Builder().forceEnableSaveDialog().build()
                            val mCredentialsClient: CredentialsClient = Credentials.getClient(context, permissionRequest)
                            val hintPickerIntent = mCredentialsClient.getHintPickerIntent(hintRequest)
                            try {
                                val intentSender = hintPickerIntent.intentSender
                                // The chosen hint comes back as an activity result under
                                // screen.REQUEST_CODE.
                                screen.startIntentSenderForResult(intentSender, screen.REQUEST_CODE, null, 0, 0, 0, null)
                                screen.viewModel?.hintShown = true
                            } catch (e: IntentSender.SendIntentException) {
                                // A failed start is only printed; the screen stays as it was and
                                // hintShown is not set.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            1 -> {
                data as Int
                // data is a drawable resource id, which becomes the background of the phone number
                // container.
                screen.phoneNumberContainer?.setBackgroundResource(data)
            }

            0 -> if (data as Boolean) {
                screen.verifyNumberText?.visibility = View.VISIBLE
            } else screen.verifyNumberText?.visibility = View.GONE

            else -> if (data as Boolean) {
                // Reached by any selector outside 0 to 20.
                screen.verifiedIcon?.visibility = View.VISIBLE
            } else screen.verifiedIcon?.visibility = View.GONE
        }
    }
}
