// Stand-in for the PayU Custom Browser's bank-page fragment (minified name com.payu.custombrowser.h0)
// whose bank JavaScript config c_2 and web view n android.support.v4.os.d action 7 uses.
// Called members only.
package com.payu.custombrowser;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

public class h0 extends Fragment {
    public JSONObject c_2;
    public WebView n;
}
