// Stand-in for the engine.io client socket state (minified name io.socket.engineio.client.m) that
// RunnableTask.kt kinds 7 and 10 name. Called members only.
package io.socket.engineio.client;

public enum m {
    CLOSED
}
