/* Stand-in for PayU CheckoutPro's PayUHashGenerationListener (SDK not served): where the app hands back a hash. */
package com.payu.ui.model.listeners;

import java.util.HashMap;

public interface PayUHashGenerationListener {
    void onHashGenerated(HashMap<String, String> map);
}
