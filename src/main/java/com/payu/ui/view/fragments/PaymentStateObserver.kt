/*
 * Applies values observed from the add-card fragment's state to its views, its view model's
 * payment option and the activity view model. Each observer keeps one fixed kind, and onChanged
 * switches on it to cast the untyped value to the type that kind expects. Most kinds take a
 * Boolean that shows or hides a view, enables a control or resets a border. String kinds carry
 * error or offer text, and a null there clears the error. A few kinds carry resource ids, a
 * CardType, a CardScheme, a Double or an ImageRequest. Kind 9 keeps one ProgressDialog in the
 * static slot g.g, shared by all observers, and kind 24 leaves a layout listener on the fragment
 * for a later false value to remove.
 */
package com.payu.ui.view.fragments

import android.app.ProgressDialog
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.cashfree.pg.network.g
import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardScheme
import com.payu.base.models.CardType
import com.payu.base.models.ImageParam
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.CardImageCallback
import com.payu.ui.model.models.ImageRequest
import com.payu.ui.model.utils.GlobalLayoutAdjuster
import kotlin.jvm.internal.Ref

/**
 * Applies one of the fragment's observed values to its views; [kind] selects which value this observer handles.
 */
class PaymentStateObserver(val fragment: AddCardFragment, val kind: Int) : Observer<Any?> {
    /**
     * Every branch casts value to the type its kind expects, so each source must emit exactly that
     * type. A null reaching a non-null Boolean, String or Int cast throws instead of being
     * ignored.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Card category: a null value is ignored, so an earlier category stays on the bin
            // info.
            0 -> {
                (value as String?)?.let { category ->
                    if (fragment.viewModel?.paymentOption?.cardBinInfo == null) {
                        // The bin info is created lazily here and in kind 2, so category and card
                        // type can arrive in either order without losing each other.
                        fragment.viewModel?.paymentOption?.cardBinInfo = CardBinInfo()
                    }
                    fragment.viewModel?.paymentOption?.cardBinInfo?.cardCategory = category
                }
            }

            1 -> {
                // A null offer error restores the neutral border, puts back the default offer
                // string, hides it and resets its colour to blue, undoing the else branch.
                if (value == null) {
                    fragment.cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
                    fragment.offerText?.text = fragment.resources.getString(R.string.payu_offer_s)
                    fragment.offerText?.visibility = GONE
                    fragment.offerText?.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.payu_color_0065ff
                        )
                    )
                } else {
                    // A non-null string is an error for the card number: red border and the
                    // message shown in red under the field.
                    fragment.cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_red)
                    fragment.offerText?.text = value as String
                    fragment.offerText?.visibility = VISIBLE
                    fragment.offerText?.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.payu_color_de350b
                        )
                    )
                }
            }

            6 -> {
                // True fades the name-on-card layout in over the fragment's animation duration.
                if (value as Boolean) {
                    fragment.nameOnCardLayout?.visibility = VISIBLE
                    val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                    animation.interpolator = DecelerateInterpolator()
                    animation.duration = fragment.animationDuration
                    fragment.nameOnCardLayout?.animation = animation
                } else {
                    // Fading out only happens while the layout is visible and isTermsAccepted is
                    // still false; setting the flag first means a second false value cannot start
                    // another fade-out.
                    if (fragment.nameOnCardLayout?.visibility == VISIBLE && !fragment.isTermsAccepted) {
                        fragment.isTermsAccepted = true
                        val animation = AlphaAnimation(1.0f, 0.0f)
                        animation.interpolator = AccelerateInterpolator()
                        animation.duration = fragment.animationDuration
                        fragment.nameOnCardLayout?.animation = animation
                        // The listener is attached after the animation is assigned to the view, so
                        // HideAnimationListener receives this fade-out's callbacks.
                        animation.setAnimationListener(HideAnimationListener(fragment))
                    }
                }
            }

            2 -> {
                (value as CardType?)?.let { type ->
                    if (fragment.viewModel?.paymentOption?.cardBinInfo == null) {
                        // Same lazy creation as kind 0, so the card type is never dropped because
                        // the bin info does not exist yet.
                        fragment.viewModel?.paymentOption?.cardBinInfo = CardBinInfo()
                    }
                    fragment.viewModel?.paymentOption?.cardBinInfo?.cardType = type
                }
            }

            15 -> {
                // A null value clears the mobile number label text.
                val str = value as String?
                fragment.mobileNumberLabel?.text = str
            }

            17 -> {
                // True hides the save-card switch; false shows it again.
                if (value as Boolean) {
                    fragment.saveCardSwitch?.visibility = GONE
                } else {
                    fragment.saveCardSwitch?.visibility = VISIBLE
                }
            }

            5 -> {
                // Only a non-empty summary text shows the title layout; null or empty text leaves
                // the layout as it was and never hides it.
                value?.let { text ->
                    if ((text as String).isNotEmpty()) {
                        fragment.siSummaryTitleLayout?.visibility = VISIBLE
                        fragment.siSummaryTitleText?.text = text
                    }
                }
            }

            9 -> {
                // True shows a blocking, non-cancelable please-wait dialog; nothing happens if the
                // fragment has no context.
                if (value as Boolean) {
                    fragment.context?.let { context ->
                        if (g.g == null) {
                            // The dialog is created only when the shared slot is empty; otherwise
                            // the existing instance is shown again, so repeated true values do not
                            // stack dialogs.
                            val progressDialog = ProgressDialog(context)
                            g.g = progressDialog
                            progressDialog.setMessage(context.getString(R.string.payu_please_wait))
                            g.g.setCancelable(false)
                            g.g.show()
                        } else {
                            g.g.show()
                        }
                    }
                } else {
                    // The slot is cleared only when the dialog is showing, so a dialog held there
                    // but not showing is kept and reused by the next true value.
                    if (g.g != null && g.g.isShowing) {
                        g.g.dismiss()
                        g.g = null
                    }
                }
            }

            16 -> {
                // Only true has an effect: the CVV border goes to the highlighted style and its
                // error text is hidden; false changes nothing.
                if (value as Boolean) {
                    fragment.cvvLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext_highlighted)
                    fragment.cvvErrorText?.visibility = GONE
                }
            }

            20 -> {
                if (value as Boolean) {
                    // True empties the expiry input; false leaves it untouched.
                    fragment.expiryInput?.text?.clear()
                }
            }

            12 -> {
                // Like kinds 14 and 16, only true acts here, highlighting the card number border.
                if (value as Boolean)
                    fragment.cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext_highlighted)
            }

            14 -> {
                if (value as Boolean) {
                    fragment.expiryLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext_highlighted)
                    fragment.expiryErrorText?.visibility = GONE
                }
            }

            // Expiry error: null restores the neutral border and hides the text, a message turns
            // the border red and shows it.
            7 -> {
                (value as String?).also { message ->
                    if (message == null) {
                        fragment.expiryLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
                        fragment.expiryErrorText?.visibility = GONE
                    } else {
                        fragment.expiryLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_red)
                        fragment.expiryErrorText?.visibility = VISIBLE
                        fragment.expiryErrorText?.text = message
                    }
                }
            }

            // Mobile number error: only the error text's visibility and content change, not the
            // layout's border.
            21 -> {
                (value as String?).also { message ->
                    if (message == null) {
                        fragment.mobileNumberError?.visibility = GONE
                    } else {
                        fragment.mobileNumberError?.visibility = VISIBLE
                        fragment.mobileNumberError?.text = message
                    }
                }
            }

            19 -> {
                // Passes the fragment's default amount with the observed Double, which may be
                // null, and false as the third argument to the activity view model.
                fragment.activityViewModel?.setAmount(
                    fragment.defaultAmount,
                    value as Double?,
                    false
                )
            }

            27 -> {

                var selectInstallText = ""
                // True disables the installment selector, dims its views to half opacity, resets
                // the label to the select-installment prompt and hides the interest text.
                if (value as Boolean) {
                    fragment.selectInstallmentText?.isEnabled = false
                    fragment.emiInstallmentLayout?.isEnabled = false
                    fragment.selectEmiInstallmentText?.alpha = 0.5f
                    fragment.emiInstallmentLayout?.alpha = 0.5f
                    fragment.selectInstallmentText?.alpha = 0.5f
                    fragment.context?.let { context -> selectInstallText = context.getString(R.string.payu_select_installment) }
                    fragment.selectInstallmentText?.text = selectInstallText
                    fragment.emiInstallmentLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
                    fragment.emiInterestText?.visibility = GONE
                } else {
                    fragment.selectInstallmentText?.isEnabled = true
                    fragment.emiInstallmentLayout?.isEnabled = true
                    fragment.selectEmiInstallmentText?.alpha = 1.0f
                    fragment.emiInstallmentLayout?.alpha = 1.0f
                    fragment.selectInstallmentText?.alpha = 1.0f
                    // When re-enabled, the label is recoloured only if it still contains the
                    // prompt text, so a label already showing a chosen installment keeps its
                    // colour.
                    if (fragment.context != null && fragment.context?.let { fragment.selectInstallmentText?.text?.contains(it.getString(R.string.payu_select_installment)) } == true) {
                        fragment.selectInstallmentText?.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.color_8f9dbd
                            )
                        )
                    }
                }
            }

            8 -> {
                (value as String?).also { message ->
                    if (message == null) {
                        fragment.cvvLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
                        fragment.cvvErrorText?.visibility = GONE
                    } else {
                        fragment.cvvLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_red)
                        fragment.cvvErrorText?.visibility = VISIBLE
                        fragment.cvvErrorText?.text = message
                    }
                }
            }

            3 -> {
                (value as String).also { offerText ->
                    if (offerText.isNotEmpty()) {
                        fragment.cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
                        fragment.offerText?.text = offerText
                        fragment.offerText?.visibility = VISIBLE
                        fragment.offerText?.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.payu_color_0065ff
                            )
                        )
                    }
                }
            }

            4 -> {
                // The flag is recorded on the fragment as well as applied to the optional layout's
                // visibility.
                val visible = value as Boolean
                fragment.isOptionalLayoutShown = visible
                if (visible) {
                    fragment.optionalLayout?.visibility = VISIBLE
                } else {
                    fragment.optionalLayout?.visibility = GONE
                }
            }

            26 -> {
                (value as ImageRequest?)?.let { imageRequest ->
                    val activity = fragment.requireActivity();
                    val imageView = fragment.expiryToolTipIcon
                    // Returns from onChanged without using the activity when it is finishing or
                    // already destroyed.
                    if (activity.isFinishing || activity.isDestroyed) return
                    g.d(
                        activity,
                        imageView,
                        null,
                        g.a(
                            imageRequest.url,
                            imageRequest.imageType,
                            activity,
                            false,
                            null
                        )
                    )
                }
            }

            18 -> {
                // Enablement and opacity change together, so a disabled pay button is also shown
                // at half opacity.
                if (value as Boolean) {
                    fragment.payButton?.alpha = 1.0f
                    fragment.payButton?.isEnabled = true
                } else {
                    fragment.payButton?.alpha = 0.5f
                    fragment.payButton?.isEnabled = false
                }
            }

            10 -> {
                // Any non-null value is stored on the view model as the bank-down status, even
                // when the message below is not shown.
                value?.let { bankDown ->
                    fragment.viewModel?.bankDownStatus = bankDown as Boolean
                    // The red bank-down message needs both the observed true and the view model's
                    // isBankDown; a false value does not clear a message already shown.
                    if (bankDown as Boolean && fragment.viewModel?.isBankDown == true) {
                        fragment.cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_red)
                        fragment.offerText?.text = fragment.resources.getString(R.string.payu_bankdown)
                        fragment.offerText?.visibility = VISIBLE
                        fragment.offerText?.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.payu_color_de350b
                            )
                        )
                    }
                }
            }

            11 -> {
                if (value as Boolean) {
                    fragment.mobileNumberLabel?.visibility = VISIBLE
                    fragment.mobileNumberLayout?.visibility = VISIBLE
                } else {
                    fragment.mobileNumberLabel?.visibility = GONE
                    fragment.mobileNumberLayout?.visibility = GONE
                }
            }

            22 -> {
                // The value is a colour resource id, resolved through ContextCompat before it is
                // applied to the offer text.
                val intValue = value as Int
                fragment.offerText?.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        intValue
                    )
                )
            }

            23 -> {
                // The value is a drawable resource id used directly as the mobile layout's
                // background.
                val intValue = value as Int
                fragment.mobileNumberLayout?.setBackgroundResource(intValue)
            }

            13 -> {
                // True hides the combined CVV and expiry row; false shows it.
                if (value as Boolean) {
                    fragment.cvvExpiryLayout?.visibility = GONE
                } else {
                    fragment.cvvExpiryLayout?.visibility = VISIBLE
                }
            }

            28 -> {
                (value as CardScheme?)?.also { cardSchemeClick ->
                    fragment.viewModel?.paymentOption?.cardBinInfo?.cardScheme = cardSchemeClick
                    // The image request passes the payment option with a placeholder drawable; the
                    // result is handled by CardImageCallback, and nothing is requested when
                    // apiLayer is null.
                    val param = ImageParam(fragment.viewModel?.paymentOption, true, R.drawable.payu_cards_placeholder)
                    SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                        param,
                        CardImageCallback(this, 4)
                    )
                } ?: run {
                    // Reached only for a null scheme, because also returns its non-null receiver;
                    // the issuer image falls back to the placeholder.
                    fragment.issuerImage?.setImageResource(R.drawable.payu_cards_placeholder)
                }
            }

            25 -> {
                // True locks the card number field: disabled, dimmed, offer text hidden and the
                // entered number cleared.
                if (value as Boolean) {
                    fragment.cardNumberInput?.isEnabled = false
                    fragment.cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
                    fragment.offerText?.visibility = GONE
                    fragment.cardNumberInput?.alpha = 0.5f
                    fragment.issuerImage?.alpha = 0.5f
                    fragment.cardNumberLabel?.alpha = 0.5f
                    fragment.cardNumberInput?.text = null
                } else {
                    // Re-enabling restores opacity and input, but neither the cleared number nor
                    // the hidden offer text comes back.
                    fragment.cardNumberInput?.isEnabled = true
                    fragment.cardNumberLabel?.alpha = 1.0f
                    fragment.cardNumberInput?.alpha = 1.0f
                    fragment.issuerImage?.alpha = 1.0f
                }
            }

            24 -> {

                // True lays a transparent view over the form, registers a GlobalLayoutAdjuster and
                // installs touch listeners on both scroll views; false reverses each of these
                // steps.
                if (value as Boolean) {
                    val addCardLayout = fragment.addCardLayout
                    val transparentView = fragment.transparentView
                    val observer = addCardLayout?.viewTreeObserver
                    // holder shared with the layout listener
                    val layoutListenerHolder = Ref.ObjectRef<OnGlobalLayoutListener>()
                    // The holder starts empty before it is handed to GlobalLayoutAdjuster.
                    layoutListenerHolder.element = null as OnGlobalLayoutListener?
                    if (observer != null) {
                        observer.addOnGlobalLayoutListener(
                            GlobalLayoutAdjuster(layoutListenerHolder, addCardLayout, transparentView)
                        )
                    }
                    // The fragment stores whatever the holder contains right after registration;
                    // the false branch can only remove that stored listener.
                    fragment.layoutListener = layoutListenerHolder.element
                    fragment.transparentView?.visibility = VISIBLE
                    fragment.addCardScrollView?.setOnTouchListener(ScrollTouchListener)
                    fragment.activityScrollView?.setOnTouchListener(ConsumeTouchListener.INSTANCE)
                } else {
                    // The stored listener is removed only when it is non-null and the add-card
                    // layout still exists.
                    val localLayoutListener = fragment.layoutListener;
                    fragment.addCardLayout?.let { addCardLayout ->
                        if (localLayoutListener != null) {
                            addCardLayout.viewTreeObserver?.removeOnGlobalLayoutListener(localLayoutListener)
                        }
                    }
                    fragment.transparentView?.visibility = GONE
                    fragment.addCardScrollView?.setOnTouchListener(null)
                    fragment.activityScrollView?.setOnTouchListener(null)
                }
            }

            else -> {
                // Any kind without its own branch is treated as a Boolean that shows or hides the
                // mobile number progress bar.
                if (value as Boolean) {
                    fragment.mobileProgressBar?.visibility = VISIBLE
                } else {
                    fragment.mobileProgressBar?.visibility = GONE
                }
            }
        }
    }
}
