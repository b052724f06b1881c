package com.payu.ui.view.fragments

import android.widget.RadioButton
import android.widget.RadioGroup
import com.payu.base.models.PayUBeneficiaryAccountType

/**
 * Stores the checked radio button's label on the owner and revalidates it.
 */
class AccountTypeCheckedListener(@JvmField val owner: NetBankingDetailsFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        owner.accountTypeCheckedId = checkedId
        val radioButton: RadioButton? = group.findViewById(checkedId)
        owner.accountType = radioButton?.text?.toString()
        // Valid only if the label matches the SAVINGS or CURRENT type name, ignoring case. A blank
        // label, or none when the group is cleared, is invalid.
        owner.viewModel?.isAccountTypeValid = !owner.accountType.isNullOrEmpty() && run {
            val accountType = owner.accountType as String
            accountType.trim().isNotEmpty() && (accountType.equals(
                PayUBeneficiaryAccountType.SAVINGS.typeName,
                ignoreCase = true
            ) || accountType.equals(
                PayUBeneficiaryAccountType.CURRENT.typeName,
                ignoreCase = true
            ))
        }
        owner.accountTypeField?.setText(owner.accountType)
        // Signalled after the field text is updated.
        owner.viewModel?.accountDetailsChanged?.value = true
    }
}
