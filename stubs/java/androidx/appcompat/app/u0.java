/*
 * Stand-in for a Cashfree checkout SDK task (SDK not served) that the minified build filed under
 * androidx.appcompat.app.u0: kind 19 fills UpiViewHolder's app grid with the UPI apps. This
 * stand-in adds no cards.
 */
package androidx.appcompat.app;

public final class u0 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public u0(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
    }
}
