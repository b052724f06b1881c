/*
 * Stand-in for a Cashfree SDK config flag pair under the minified name config.e (SDK not served),
 * set by androidx.compose.ui.node.g.
 */
package com.cashfree.pg.ui.hidden.network.response.models.config;

public final class e {
    public boolean a_2;
    public boolean b;
}
