// Stand-in for a socket.io reconnect callback merged under the minified name
// com.payu.ui.model.adapters.r, that RunnableTask.kt kind 6 names. Called members only.
package com.payu.ui.model.adapters;

public class r {
    public r(Object owner, int kind) {
    }
}
