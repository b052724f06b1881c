/*
 * Passes the given hash to the verifyVpa(String) method of the object held in b_2 of an
 * android.support.v4.media.b, finding the method by reflection. First it copies the BrowserConfig
 * singleton's callback into a_2 when one is set. It calls b() only while b_2 is null. Any
 * exception is logged with its message and cause, then swallowed.
 */
package com.payu.custombrowser;

import java.lang.reflect.Method;

import com.payu.custombrowser.bean.BrowserConfig;
import com.payu.custombrowser.util.BrowserLogger;

public class PackageListDialogFragment {

    public void verifyVpa(String hash) {
        android.support.v4.media.b mb = new android.support.v4.media.b(2);

        try {
            BrowserLogger.log("Class Name: " + android.support.v4.media.b.class.getCanonicalName()
                    + "verifyVpa called with Hash" + hash);

        /* Set payUCustomBrowser Callback  */
            if(BrowserConfig.SINGLETON.getPayuCustomBrowserCallback() != null){
                mb.a_2 = BrowserConfig.SINGLETON.getPayuCustomBrowserCallback();
            }

            if(mb.b_2 == null){
                mb.b();
            }

            Class<?> cls = mb.b_2.getClass();

            // getMethod finds public methods only; if none matches, the catch below handles it.
            Method method = cls.getMethod("verifyVpa", String.class);
            mb.g = method;

            method.invoke(mb.b_2, hash);
        } catch (Exception e) {
            BrowserLogger.log("Class Name: " + android.support.v4.media.b.class.getCanonicalName()
                    + "Exception make payment " + e.getMessage());
            BrowserLogger.log("Class Name: " + android.support.v4.media.b.class.getCanonicalName()
                    + "Cause make payment " + e.getCause());
            e.printStackTrace();
        }

    }

}
