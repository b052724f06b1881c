// Stand-in for a socket.io client connect-timeout task (minified name io.socket.client.d) that
// RunnableTask.kt kind 5 names; nothing in the app creates one. Called members only.
package io.socket.client;

public class d {
    public long a_2;
    public Handle b;
    public io.socket.engineio.client.n c;
    public n d;

    public interface Handle {
        void a();
    }
}
