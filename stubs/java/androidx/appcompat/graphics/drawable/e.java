/*
 * Stand-in for the Cashfree checkout SDK's payment-mode section base class (SDK not served), which
 * the minified build filed under androidx.appcompat.graphics.drawable.e: g() tells whether the
 * section is open, h() opens it.
 */
package androidx.appcompat.graphics.drawable;

public abstract class e {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    public abstract boolean g();

    public abstract void h();
}
