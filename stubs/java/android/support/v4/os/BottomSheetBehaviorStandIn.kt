// Stand-in for BottomSheetBehavior.startSettling(View, int, boolean) under the minified name u that
// android.support.v4.os.d action 6 calls; the member is private in material, so this reaches it by
// reflection. Called members only.
package android.support.v4.os

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun BottomSheetBehavior<*>.u(child: View?, state: Int, isReleasingView: Boolean) {
    val startSettling = BottomSheetBehavior::class.java.getDeclaredMethod(
        "startSettling", View::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
    startSettling.isAccessible = true
    startSettling.invoke(this, child, state, isReleasingView)
}
