/*
 * Runnable holding a host, a page number and a kind; when run, kind 2 asks the MyWalletActivity
 * host to load that page and every other kind does nothing.
 */
package androidx.core.content.res;

import com.utility.bill.pay.Activity.MyWalletActivity;

/**
 * The app's own list runnable, kept under the name its caller (PageAppendListener kind 3) uses.
 * Kind 2: the wallet screen loads the given page of its history (the refresh row's reload).
 */
public final class n implements Runnable {
    public final Object host;
    public final int page;
    public final int kind;

    public n(Object host, int page, int kind) {
        this.host = host;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The page is fixed when the runnable is built, so a posted instance loads the page
            // known at that moment.
            case 2:
                ((MyWalletActivity) this.host).loadPage(this.page);
                return;
            default:
                return;
        }
    }
}
