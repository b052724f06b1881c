// Stand-in for the engine.io Packet (minified name io.socket.engineio.parser.a) that RunnableTask.kt
// kind 10 names. Called members only.
package io.socket.engineio.parser;

public class a {
    public a(String type, Object data) {
    }
}
