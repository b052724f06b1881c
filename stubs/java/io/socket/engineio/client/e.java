// Stand-in for an engine.io client ping-timeout task (minified name io.socket.engineio.client.e)
// that RunnableTask.kt kinds 7-8 name; nothing in the app creates one. Called members only.
package io.socket.engineio.client;

public class e {
    public n b;
}
