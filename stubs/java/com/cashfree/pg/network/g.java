// Stand-in for the class under the minified name com.cashfree.pg.network.g (a class the minified
// build merged: Kotlin Intrinsics statics, PayU UI helpers, and the base class that
// androidx.compose.ui.node.f extends). Called members only.
package com.cashfree.pg.network;

public abstract class g {
}
