/*
 * Base for snapshot-aware state. The constructor keeps the policy in a_2 and wraps the first value
 * in a d record. a() asks snapshots.f.c for the record that matches the snapshot from
 * snapshots.f.b().
 */
package androidx.compose.runtime;

public abstract class e {
    public final f a_2;
    public final d b;

    public e(Object value, f policy) {
        this.a_2 = policy;
        b = new d(value);
    }

    // Reads the record valid for the current snapshot, retrying under the snapshot lock.
    public final Object a() {
        androidx.compose.runtime.snapshots.c currentSnapshot = androidx.compose.runtime.snapshots.f.b();
        androidx.compose.runtime.snapshots.g record = androidx.compose.runtime.snapshots.f.c(this.b, currentSnapshot.b, currentSnapshot.a);
        if (record != null) return ((d) record).b;

        // If the unlocked lookup gives null, the snapshot is fetched and looked up again while
        // holding snapshots.f.b, so both steps see one locked view.
        synchronized (androidx.compose.runtime.snapshots.f.b) {
            androidx.compose.runtime.snapshots.c lockedSnapshot = androidx.compose.runtime.snapshots.f.b();
            androidx.compose.runtime.snapshots.g record2 = androidx.compose.runtime.snapshots.f.c(this.b, lockedSnapshot.b, lockedSnapshot.a);
            if (record2 != null) return ((d) record2).b;
        }

        // Reached only when both lookups return null.
        throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
    }

    @Override
    public final String toString() {
        // The text is built from snapshots.f.a applied to the record rather than from a(),
        // followed by hashCode().
        return "MutableState(value=" + ((d) androidx.compose.runtime.snapshots.f.a(this.b)).b + ")@" + hashCode();
    }
}
