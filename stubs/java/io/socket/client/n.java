// Stand-in for the socket.io client Manager (minified name io.socket.client.n) that
// RunnableTask.kt kinds 5-6 name; nothing in the app creates one. Called members only.
package io.socket.client;

import java.util.logging.Logger;

public class n {
    public static Logger u = Logger.getLogger("io.socket.client.Manager");

    public boolean e;
    public Backoff i = new Backoff();

    public void p(String event, Object... args) {
    }

    public static final class Backoff {
        public int d;
    }
}
