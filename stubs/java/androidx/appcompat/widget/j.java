// Stand-in for an engine.io transport write/drain task merged under the minified name
// androidx.appcompat.widget.j, that RunnableTask.kt kind 10 and its last kind name. Called members only.
// The PayU card form posts kind 9 (host, field): the field takes focus and the keyboard shows.
package androidx.appcompat.widget;

public class j implements Runnable {
    public Object b_2;
    public Object host;
    public Object view;
    public int kind;

    public j(int kind, Object transport, Object packets) {
        this.b_2 = transport;
    }

    public j(Object host, Object view, int kind) {
        this.host = host;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9 && view instanceof android.widget.EditText) {
            android.widget.EditText field = (android.widget.EditText) view;
            field.requestFocus();
            android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager)
                    field.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                keyboard.showSoftInput(field, 0);
            }
        }
    }
}
