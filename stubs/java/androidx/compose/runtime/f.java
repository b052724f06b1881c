// Stand-in for Compose runtime's SnapshotMutationPolicy (minified name androidx.compose.runtime.f)
// that the policy singletons androidx.compose.runtime.a and c implement. Called members only.
package androidx.compose.runtime;

public interface f {
}
