// Stand-in for a PayU checkout focus listener merged under the minified name androidx.appcompat.widget.b3
// (SDK not served; its body is not in the app): kind 1 is the bank list's search field, which shows
// the search icon while it has focus. Called members only.
package androidx.appcompat.widget;

import android.view.View;

import com.payu.ui.view.fragments.NetBankingFragment;

public class b3 implements View.OnFocusChangeListener {
    public final Object host;
    public final int kind;

    public b3(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        NetBankingFragment fragment = (NetBankingFragment) host;
        if (hasFocus && fragment.netBankingViewModel != null) {
            fragment.netBankingViewModel.titleSubTitle.setValue(true);
        }
    }
}
