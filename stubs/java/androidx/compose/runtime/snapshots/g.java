// Stand-in for Compose runtime's StateRecord (minified name androidx.compose.runtime.snapshots.g)
// that androidx.compose.runtime.d extends: field a is the id of the snapshot that made the record.
// Called members only.
package androidx.compose.runtime.snapshots;

public abstract class g {
    public int a;
}
