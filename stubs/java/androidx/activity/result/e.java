// Stand-in for ActivityResultRegistry.CallbackAndContract (private in androidx.activity; minified
// name androidx.activity.result.e), whose callback a android.support.v4.os.d action 1 reads.
// Called members only.
package androidx.activity.result;

public class e {
    public Object a;
}
