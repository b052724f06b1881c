/*
 * Singleton mutation policy; the parcelable state b writes it as type code 0.
 */
package androidx.compose.runtime;

public final class a implements f {
    public static final a a = new a();

    @Override
    public final String toString() { return "NeverEqualPolicy"; }
}
