/*
 * Abstract class extending com.cashfree.pg.network.g and implementing androidx.compose.ui.unit.b,
 * adding no members.
 */
package androidx.compose.ui.node;

public abstract class f extends com.cashfree.pg.network.g implements androidx.compose.ui.unit.b {
}
