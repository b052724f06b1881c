/* Stand-in for the PayU checkout UI's SdkUiInitializer (SDK not served): holds the api layer of the checkout under way. */
package com.payu.ui

import com.payu.base.models.BaseApiLayer

object SdkUiInitializer {
    var apiLayer: BaseApiLayer? = null
}
