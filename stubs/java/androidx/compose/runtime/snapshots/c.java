// Stand-in for Compose runtime's Snapshot (minified name androidx.compose.runtime.snapshots.c) that
// androidx.compose.runtime.d and e read: b is the snapshot id, a its set of invalid ids.
// Called members only.
package androidx.compose.runtime.snapshots;

public class c {
    public int b;
    public Object a;
}
