// Stand-in for Compose runtime's StructuralEqualityPolicy singleton (minified name
// androidx.compose.runtime.g) that androidx.compose.runtime.b compares with. Called members only.
package androidx.compose.runtime;

public final class g implements f {
    public static final g a = new g();
}
