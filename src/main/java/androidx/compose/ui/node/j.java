/*
 * Abstract class with no members.
 */
package androidx.compose.ui.node;

public abstract class j {
}
