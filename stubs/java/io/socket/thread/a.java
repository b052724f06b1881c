// Stand-in for the socket.io EventThread (minified name io.socket.thread.a) that RunnableTask.kt
// kinds 5-10 name; nothing in the app starts a socket. Called members only.
package io.socket.thread;

public class a {
    public static void a(Runnable task) {
        task.run();
    }
}
