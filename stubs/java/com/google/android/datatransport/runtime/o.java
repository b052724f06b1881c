// Stand-in for the static dp-to-pixel helper under the minified name
// com.google.android.datatransport.runtime.o (PayU UI code, not datatransport) that
// android.support.v4.os.d action 8 calls. Called members only.
package com.google.android.datatransport.runtime;

import android.content.res.Resources;

public final class o {
    public static int p(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
