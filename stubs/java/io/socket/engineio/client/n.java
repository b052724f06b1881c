// Stand-in for the engine.io client Socket (minified name io.socket.engineio.client.n) that
// RunnableTask.kt kinds 5-10 name; nothing in the app creates one. Called members only.
package io.socket.engineio.client;

import java.util.logging.Logger;

public class n {
    public static Logger E = Logger.getLogger("io.socket.engineio.client.Socket");

    public m B;
    public long k;
    public boolean f;

    public void i(String event, Object... args) {
    }

    public void s(String reason, Object error) {
    }

    public void r() {
    }

    public static void o(n socket, long timeout) {
    }

    public static void p(n socket, io.socket.engineio.client.transports.g transport) {
    }
}
