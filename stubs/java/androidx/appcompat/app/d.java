// Stand-in for a PayU checkout click listener merged under the minified name androidx.appcompat.app.d
// (SDK not served; its body is not in the app): kind 10 is the close icon of the card form's EMI
// tenure sheet. Called members only.
package androidx.appcompat.app;

import android.view.View;

import com.payu.ui.view.fragments.AddCardFragment;

public class d implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public d(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AddCardFragment fragment = (AddCardFragment) host;
        if (fragment.getWidgetListener() != null) {
            fragment.getWidgetListener().dismiss();
        }
    }
}
