/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served by
 * the registries): the members of ViewDataBinding that the app's binding classes call.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Fills slot 0 with the tagged root and each other slot with the view whose id maps to it. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        // The library also binds binding_N tags and includes; here only the root tag and view ids
        // fill slots.
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout") && ((String) tag).endsWith("_0")) {
            bindings[0] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    public void setRootTag(View view) {
        view.setTag(com.utility.bill.pay.R.id.dataBinding, this);
    }

    public void requestRebind() {
        // The library defers this to the next frame; this stub binds at once.
        executeBindings();
    }

    public void executePendingBindings() {
        executeBindings();
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();
}
