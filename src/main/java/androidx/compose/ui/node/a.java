/*
 * Abstract subtype of i that adds no members.
 */
package androidx.compose.ui.node;

public abstract class a extends i {
}
