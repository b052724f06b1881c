// Stand-in for the engine.io transport state (minified name io.socket.engineio.client.q) that
// RunnableTask.kt kind 12 names. Called members only.
package io.socket.engineio.client;

public enum q {
    CLOSED
}
