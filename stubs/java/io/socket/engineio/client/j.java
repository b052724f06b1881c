// Stand-in for the engine.io client upgrade probe (minified name io.socket.engineio.client.j) that
// RunnableTask.kt kind 10 names; nothing in the app creates one. Called members only.
package io.socket.engineio.client;

public class j {
    public boolean[] a_2 = new boolean[1];
    public n d;
    public Runnable[] e = new Runnable[1];
    public io.socket.engineio.client.transports.g[] c = new io.socket.engineio.client.transports.g[1];
}
