// Stand-in for the socket.io client's timeout exception, merged under the minified name
// dev.shreyaspatil.easyupipayment.exception.a, that RunnableTask.kt kind 5 names. Called members only.
package dev.shreyaspatil.easyupipayment.exception;

public class a extends Exception {
    public a() {
        super("timeout");
    }
}
