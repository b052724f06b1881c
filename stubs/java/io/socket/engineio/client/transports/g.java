// Stand-in for an engine.io transport (minified name io.socket.engineio.client.transports.g) that
// RunnableTask.kt kinds 10, 12 and up name; nothing in the app creates one. Called members only.
package io.socket.engineio.client.transports;

public class g {
    public io.socket.engineio.client.q q_2;
    public boolean c_2;

    public void i(String event, Object... args) {
    }
}
