// Stand-in for the PayU crash logger's attribute map, merged under the minified name
// androidx.lifecycle.viewmodel.d (SDK not served): the extras of a crash report or breadcrumb. Called
// members only.
package androidx.lifecycle.viewmodel;

public final class d extends java.util.HashMap<String, Object> {
}
