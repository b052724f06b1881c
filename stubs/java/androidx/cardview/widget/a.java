// Stand-in for the class under the minified name androidx.cardview.widget.a (not CardView code: the
// minified build merged PayU analytics helpers and small callbacks into it by an int kind).
// com.bumptech.glide.load.m uses kind 0, Glide's Option.EMPTY_UPDATER, which updates nothing.
// Called members only.
package androidx.cardview.widget;

import java.security.MessageDigest;

public class a implements com.bumptech.glide.load.l {
    public a(int kind, int unused) {
    }

    @Override
    public void d(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
