/*
 * Drives the bank and saved option list screen from LiveData. Each observer carries a fixed
 * selector, and onChanged casts the untyped value to the type that branch needs, then updates the
 * fragment's views or adapters. Selectors 7 and 8 build a new adapter from a list and install it
 * on the shared recycler. Selector 1 filters whichever adapter exists, preferring bankAdapter when
 * it is set. Selector 17 completes a deferred bank selection by handing the adapter's pending
 * position to its callback. A cast that does not match the stream's value throws, and null views
 * are skipped.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.BankListAdapter
import com.payu.ui.model.adapters.SavedOptionsAdapter

/** Applies one of the search screen's LiveData updates; [selector] picks which one. */
class PaymentSearchObserver(private val fragment: NetBankingFragment, private val selector: Int): Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (selector) {
            6 -> {
                if(data as Boolean){
                    // The amount string from the global payment parameters is parsed and increased
                    // by additionalCharge, and any missing or non-numeric piece gives null. For an
                    // amount of 100 and an additionalCharge of 2.5, the result is 102.5.
                    val additionalChargePayment: Double? = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()?.plus(fragment.additionalCharge)
                    fragment.addNewCardHeader?.visibility = View.VISIBLE
                    fragment.savedOptionTitle?.text = fragment.context?.getString(com.payu.ui.R.string.payu_choose_currency_to_pay)
                    // The string form of that total is passed through com.bumptech.glide.d.b, and
                    // the result fills the placeholder of the equivalent-amount string.
                    fragment.savedOptionDetails?.text = fragment.context?.getString(com.payu.ui.R.string.payu_equivalent_to_amount, com.bumptech.glide.d.b(additionalChargePayment?.toString()))
                    fragment.savedOptionDetails?.visibility = View.VISIBLE
                    fragment.addIcon?.setImageResource(com.payu.ui.R.drawable.payu_all_currencies)
                    // Branch 5 reuses the same header but never touches the arrow or the icon, so
                    // they keep whatever this branch set.
                    fragment.rightArrow?.visibility = View.GONE
                }else{
                    fragment.addNewCardHeader?.visibility = View.GONE
                }
            }

            5 -> {
                if (data as Boolean) {
                    fragment.addNewCardHeader?.visibility = View.VISIBLE
                    fragment.savedOptionTitle?.text =
                        fragment.context?.getString(com.payu.ui.R.string.payu_pay_by_upi_id)
                    fragment.savedOptionDetails?.text =
                        fragment.context?.getString(com.payu.ui.R.string.payu_or_phone_number)
                    // The details text is filled in but kept hidden.
                    fragment.savedOptionDetails?.visibility = View.GONE
                } else {
                    fragment.addNewCardHeader?.visibility = View.GONE
                }
            }

            4 -> {
                if (data as Boolean) {
                    fragment.searchEditText?.requestFocus()
                }
            }

            3 -> {
                val text: String? = data as String?
                fragment.allBanksTitle?.text = text
            }

            2 -> {
                // The value is ignored; any emission only asks the fragment to recompute the
                // search button margin.
                fragment.adjustSearchButtonMargin()
            }

            1 -> {
                // Only one adapter is filtered: bankAdapter whenever it is non-null, otherwise
                // savedOptionsAdapter. Filter.filter runs the filtering asynchronously and
                // publishes the results to the adapter afterwards.
                val query: String? = data as String?
                if (fragment.bankAdapter != null) fragment.bankAdapter?.filter?.filter(query)
                else fragment.savedOptionsAdapter?.filter?.filter(query)
            }

            0 -> {
                if (data as Boolean) {
                    fragment.allBanksTitle?.visibility = View.VISIBLE
                } else {
                    fragment.allBanksTitle?.visibility = View.GONE
                }
            }

            7 -> {
                // This is an unchecked cast to a list. A null list keeps the current adapter, and
                // each non-null list builds a fresh adapter, so the old adapter's state, such as
                // pendingPosition, is dropped with it.
                val banks = data as ArrayList<Bank>?
                if (banks != null) {
                    fragment.bankAdapter = BankListAdapter(fragment.activity, fragment, fragment.paymentType, banks, fragment.paymentState)
                    fragment.banksRecycler?.adapter = fragment.bankAdapter
                }
            }

            8 -> {
                // Works the same way as selector 7, for saved options; both lists share
                // banksRecycler, so whichever list arrives last is the one shown.
                val savedOptions = data as ArrayList<SavedCard>?
                if (savedOptions != null) {
                    fragment.savedOptionsAdapter =
                        SavedOptionsAdapter(fragment.activity, fragment, savedOptions)
                    fragment.banksRecycler?.adapter = fragment.savedOptionsAdapter
                }
            }

            9 -> {
                // True means hidden here, the reverse of selector 0 and the else branch, where
                // true shows the view.
                val gone: Boolean = data as Boolean
                if (gone) fragment.searchView?.visibility = View.GONE
                else fragment.searchView?.visibility = View.VISIBLE
            }

            10 -> {
                val gone: Boolean = data as Boolean
                if (gone) fragment.searchViewLayout?.visibility = View.GONE
                else fragment.searchViewLayout?.visibility = View.VISIBLE
            }

            11 -> {
                // A null or empty total leaves the summary layout untouched.
                val billTotal: String? = data as String?
                if (!billTotal.isNullOrEmpty()) {
                    fragment.summaryTitleLayout?.visibility = View.VISIBLE
                    fragment.summaryTitle?.text = billTotal
                }
            }

            12 -> {
                val text: String? = data as String?
                fragment.searchEditText?.setText(text)
            }

            13 -> {
                val iconified: Boolean = data as Boolean
                // True collapses the SearchView to its icon, and false expands it.
                fragment.searchView?.isIconified = iconified
            }

            14 -> {
                // The value is ignored. The keyboard is hidden from the search field's window only
                // while the activity is alive, and the == false checks also skip a null activity.
                if (fragment.activity?.isFinishing() == false &&
                    fragment.activity?.isDestroyed() == false
                ) {
                    val inputManager =
                        fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        fragment.searchEditText?.windowToken,
                        0
                    )
                }
            }

            15 -> {
                val hasFocus = data as Boolean
                if (hasFocus) {
                    // Only gaining focus sets the left search icon and the padding; losing focus
                    // leaves both in place. The 8dp dimension is converted to pixels and truncated
                    // by toInt, and the !! throws if the activity is gone.
                    fragment.searchEditText?.setCompoundDrawablesWithIntrinsicBounds(
                        com.payu.ui.R.drawable.payu_search_hint,
                        0,
                        0,
                        0
                    )
                    fragment.searchEditText?.compoundDrawablePadding =
                        fragment.activity?.resources?.getDimension(com.payu.ui.R.dimen.payu_dimen_8dp)!!.toInt()
                }
            }

            16 -> {
                val width: Int = data as Int
                // The existing params object is changed in place rather than replaced, and nothing
                // happens when the view or its params are null.
                fragment.searchView?.layoutParams?.width = width
            }

            17 -> {
                val isValid: Boolean = data as Boolean
                if (isValid) {
                    val adapter = fragment.bankAdapter
                    if (adapter != null) {
                        // Hand the pending position to the callback and clear it.
                        val position = adapter.pendingPosition
                        // The position is cleared before the callback runs, so an emission that
                        // the callback triggers cannot reuse it. For example, with pendingPosition
                        // 3 the callback receives 3 and the adapter is left holding -1.
                        adapter.pendingPosition = -1
                        adapter.adapterCallback.onItemSelected(position)
                    }
                }
            }

            else -> {
                // Reached by any selector outside 0 to 17, and it toggles the search close button.
                if (data as Boolean) {
                    fragment.searchCloseButton?.visibility = View.VISIBLE
                } else {
                    fragment.searchCloseButton?.visibility = View.GONE
                }
            }
        }
    }
}
