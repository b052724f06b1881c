/* Stand-in for the PayU checkout UI's BankSelectionListener (SDK not served): the screen that shows a bank list. */
package com.payu.ui.model.adapters;

public interface BankSelectionListener {
}
