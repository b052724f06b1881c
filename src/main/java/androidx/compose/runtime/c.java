/*
 * Singleton mutation policy; the parcelable state b writes it as type code 2.
 */
package androidx.compose.runtime;

public final class c implements f {
    public static final c a = new c();

    @Override
    public final String toString() {
        return "ReferentialEqualityPolicy";
    }
}
