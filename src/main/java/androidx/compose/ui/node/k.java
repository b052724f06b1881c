/*
 * Interface with no members.
 */
package androidx.compose.ui.node;

public interface k {
}
