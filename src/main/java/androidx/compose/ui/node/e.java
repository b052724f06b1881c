/*
 * Abstract class implementing androidx.compose.ui.unit.b, with no members of its own.
 */
package androidx.compose.ui.node;

public abstract class e implements androidx.compose.ui.unit.b {
}
