/*
 * Stand-in for a Cashfree checkout SDK holder (SDK not served) that the minified build filed under
 * androidx.core.content.res.d: c_2 holds the ExecutorService image downloads run on.
 */
package androidx.core.content.res;

public final class d {
    public Object c_2;
}
