// Stand-in for Compose UI's Density (minified name androidx.compose.ui.unit.b) that
// androidx.compose.ui.node.e and f implement. Called members only.
package androidx.compose.ui.unit;

public interface b {
}
