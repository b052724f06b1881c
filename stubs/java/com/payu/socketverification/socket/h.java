// Stand-in for a socket.io task merged under the minified name com.payu.socketverification.socket.h,
// that RunnableTask.kt kind 11 names. Called members only.
package com.payu.socketverification.socket;

public class h {
    public Object b_2;
}
