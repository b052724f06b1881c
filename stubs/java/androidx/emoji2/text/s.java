// Stand-in for the PayU crash logger's tag map, merged under the minified name androidx.emoji2.text.s
// (SDK not served): the tags of a crash report. Called members only.
package androidx.emoji2.text;

public final class s extends java.util.HashMap<String, String> {
}
