// Stand-in for an engine.io client ping task (minified name io.socket.engineio.client.f) that
// RunnableTask.kt kinds 5, 8 and 9 name; nothing in the app creates one. Called members only.
package io.socket.engineio.client;

public class f implements Runnable {
    public n b;

    public f(n socket, int kind) {
        this.b = socket;
    }

    @Override
    public void run() {
    }
}
