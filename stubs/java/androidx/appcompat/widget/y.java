// Stand-in for the class under the minified name androidx.appcompat.widget.y that
// androidx.compose.runtime.e names as the type of androidx.compose.runtime.snapshots.f.a (what it
// really is is unclear). Called members only.
package androidx.appcompat.widget;

public final class y {
}
