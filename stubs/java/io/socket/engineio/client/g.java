// Stand-in for an engine.io client upgrade task (minified name io.socket.engineio.client.g) that
// RunnableTask.kt kind 10 names; nothing in the app creates one. Called members only.
package io.socket.engineio.client;

public class g {
    public Object b;
}
