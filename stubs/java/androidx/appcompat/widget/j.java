// Stand-in for an engine.io transport write/drain task merged under the minified name
// androidx.appcompat.widget.j, that RunnableTask.kt kind 10 and its last kind name. Called members only.
package androidx.appcompat.widget;

public class j implements Runnable {
    public Object b_2;

    public j(int kind, Object transport, Object packets) {
        this.b_2 = transport;
    }

    @Override
    public void run() {
    }
}
