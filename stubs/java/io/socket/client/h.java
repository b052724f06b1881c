// Stand-in for a socket.io client reconnect step (minified name io.socket.client.h) that
// RunnableTask.kt kind 6 names; nothing in the app creates one. Called members only.
package io.socket.client;

public class h implements Runnable {
    public h(int kind, Object manager, Object callback) {
    }

    @Override
    public void run() {
    }
}
