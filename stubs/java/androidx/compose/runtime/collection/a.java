// Stand-in for Compose runtime's MutableVector (minified name androidx.compose.runtime.collection.a)
// that androidx.compose.ui.node.d names as a return type. Called members only.
package androidx.compose.runtime.collection;

public class a {
}
