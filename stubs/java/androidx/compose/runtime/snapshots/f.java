// Stand-in for Compose runtime's snapshot statics (minified name androidx.compose.runtime.snapshots.f)
// that androidx.compose.runtime.d and e call. There is one snapshot only, so every record is the
// readable one. Called members only.
package androidx.compose.runtime.snapshots;

public final class f {
    public static final Object b = new Object();
    private static final c current = new c();

    public static c b() {
        return current;
    }

    public static g c(g record, int id, Object invalid) {
        return record;
    }

    public static g a(g record) {
        return record;
    }
}
