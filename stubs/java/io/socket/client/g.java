// Stand-in for a socket.io client reconnect task (minified name io.socket.client.g) that
// RunnableTask.kt kind 6 names; nothing in the app creates one. Called members only.
package io.socket.client;

public class g {
    public n a_2;
}
