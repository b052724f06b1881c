// Stand-in for a PayU checkout callback merged under the minified name androidx.appcompat.view.menu.e
// (SDK not served; its body is not in the app): kind 4 is the saved cards screen's layout listener on
// its overlay, which keeps the overlay over the card list. Called members only.
package androidx.appcompat.view.menu;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.payu.ui.view.fragments.SavedCardsFragment;

public class e implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object host;
    public final int kind;

    public e(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        SavedCardsFragment fragment = (SavedCardsFragment) host;
        if (fragment.transparentOverlay == null || fragment.savedCardsRecycler == null) {
            return;
        }
        int height = fragment.savedCardsRecycler.getHeight();
        ViewGroup.LayoutParams params = fragment.transparentOverlay.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            fragment.transparentOverlay.setLayoutParams(params);
        }
    }
}
