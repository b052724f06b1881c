/*
 * Record holding one final value, with its inherited field a taken from field b of the snapshot
 * returned by snapshots.f.b().
 */
package androidx.compose.runtime;

public final class d extends androidx.compose.runtime.snapshots.g {
    public final Object b;

    public d(Object value) {
        this.a = androidx.compose.runtime.snapshots.f.b().b;
        this.b = value;
    }
}
