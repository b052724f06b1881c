/*
 * Packs one deferred action into a Runnable. Each constructor stores an integer argument, a
 * payload and a target, and sets action, which run() uses to pick its branch. The branches cover
 * these jobs: result delivery to a ResultReceiver or an activity-result registry, permission-state
 * reports, font and emoji initialization outcomes, a BottomSheetBehavior call, JavaScript strings
 * loaded through h0, and collapsing-toolbar updates from an app bar offset. Nothing is shared
 * between branches except the stored fields, and every cast in run() assumes the constructor
 * paired the action with matching types.
 */
package android.support.v4.os

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.emoji2.text.EmojiCompat
import com.google.android.datatransport.runtime.o
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.l
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.payu.custombrowser.Bank
import com.payu.custombrowser.a0
import com.payu.custombrowser.h0
import com.payu.custombrowser.u0
import com.payu.ui.view.activities.CheckoutActivity
import com.razorpay.k1
import org.json.JSONObject
import java.util.Locale

class d : Runnable {
    /**
     * Meaning depends on action: a result or request code, a scroll offset, a font failure reason,
     * an emoji init type, or the selector for the JavaScript branch.
     */
    @JvmField
    val arg: Int
    /**
     * Data read by run(), with its type fixed by action, for example a Bundle for 0, a permission
     * array for 3 and a callback list for 5; target holds the object acted on.
     */
    @JvmField
    val payload: Any?
    @JvmField
    val target: Any?
    @JvmField
    var action: Int = 0

    /**
     * Always selects action 8; scrollY is later compared against the app bar's totalScrollRange,
     * and run() expects context.b to be a CheckoutActivity.
     */
    constructor(context: l, scrollY: Int, view: AppBarLayout) {
        this.action = 8
        this.payload = context
        this.arg = scrollY
        this.target = view
    }

    /**
     * Stores the same fields as the next overload; the two differ only in whether the Int comes
     * before or after the payload, and action is taken as given, so the caller decides which
     * branch fires.
     */
    constructor(callback: Any?, payId: Int, response: Any?, action: Int) {
        this.action = action
        this.target = callback
        this.arg = payId
        this.payload = response
    }

    constructor(callback: Any?, response: Any?, payId: Int, action: Int) {
        this.action = action
        this.target = callback
        this.payload = response
        this.arg = payId
    }

    /**
     * Fixes action 3; ctx must also implement OnRequestPermissionsResultCallback or run() throws
     * ClassCastException.
     */
    constructor(ctx: ComponentActivity, permissions: Array<String>, requestCode: Int) {
        this.action = 3
        this.payload = permissions
        this.target = ctx
        this.arg = requestCode
    }

    /**
     * Wraps one callback in a single-element list; a null callback throws NullPointerException
     * before delegation.
     */
    constructor(
        callback: EmojiCompat.InitCallback?,
        initType: Int) : this(listOf(callback ?: throw NullPointerException("initCallback cannot be null")), initType, null)

    /**
     * Delegates with no throwable; a null list fails in the primary constructor.
     */
    constructor(initType: Int, callbacks: ArrayList<EmojiCompat.InitCallback>?) : this(callbacks, initType, null)

    constructor(callback: List<EmojiCompat.InitCallback>?, initType: Int, throwable: Throwable?) {
        this.action = 5
        if (callback == null) {
            throw NullPointerException("initCallbacks cannot be null")
        }
        // Copying into a new ArrayList means later edits to the caller's list do not change which
        // callbacks run() notifies.
        this.payload = ArrayList(callback)
        this.arg = initType
        // Holds the cause passed to onFailed in run(); both delegating constructors leave it null.
        this.target = throwable
    }

    override fun run() {
        // Each branch casts target and payload to the types its constructor stored; any action
        // outside 0 to 8 falls to the final else.
        when (action) {
            // Forwards arg as the result code and payload as the result Bundle, which may be null.
            0 -> (target as ResultReceiver).onReceiveResult(arg, payload as Bundle?)
            1 -> {
                // Delivers the parsed result to the registered callback, or keeps it pending
                val registry = target as androidx.activity.g
                val result = (payload as ActivityResultContract.SynchronousResult<*>).value
                // Maps the request code to its registered key; an unknown code drops the result.
                val key = registry.a_2.get(arg) as String?
                if (key != null) {
                    val callbackAndContract = registry.e_2.get(key) as androidx.activity.result.e?
                    if (callbackAndContract != null) {
                        // With an active callback the result is delivered only if the key was
                        // still in d, so removal there lets a key receive the result once.
                        val callback = callbackAndContract.a
                        if (callback != null) {
                            if (registry.d.remove(key)) {
                                (callback as ActivityResultCallback<Any?>).onActivityResult(result)
                            }
                            return
                        }
                    }
                    // Without an active callback the key leaves g and the result is kept in f
                    // under that key.
                    registry.g.remove(key)
                    registry.f.put(key, result)
                }
            }
            // Reports a failed IntentSender launch as result code 0 with an Intent carrying the
            // SendIntentException as an extra.
            2 -> (target as ActivityResultRegistry).dispatchResult(
                arg,
                0,
                Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", payload as IntentSender.SendIntentException?))
            3 -> {
                // Reports the current grant state of each requested permission
                val permissions = payload as Array<String>
                val activity = target as Activity
                // Entries follow permissions order, so result[i] is PERMISSION_GRANTED or
                // PERMISSION_DENIED for permissions[i]; an empty array yields an empty result.
                val result = IntArray(permissions.size)
                val pm = activity.packageManager
                val pkg = activity.packageName
                val size = permissions.size
                var i = 0
                while (i < size) {
                    result[i] = pm.checkPermission(permissions[i], pkg)
                    i++
                }
                (activity as ActivityCompat.OnRequestPermissionsResultCallback).onRequestPermissionsResult(arg, permissions, result)
            }
            4 -> {
                val holder = payload as com.airbnb.lottie.network.c
                // Reports arg as the failure reason; when no callback is set nothing happens.
                val listener = holder.fontCallback as ResourcesCompat.FontCallback?
                if (listener != null) {
                    listener.onFontRetrievalFailed(arg)
                }
            }
            5 -> {
                val callbacks = payload as List<*>
                val size = callbacks.size
                // arg 1 calls onInitialized() on every callback; any other value calls onFailed(target).
                if (arg != 1) {
                    for (i in 0 until size) {
                        (callbacks[i] as EmojiCompat.InitCallback).onFailed(target as Throwable?)
                    }
                } else {
                    for (i in 0 until size) {
                        (callbacks[i] as EmojiCompat.InitCallback).onInitialized()
                    }
                }
            }
            6 -> {
                val behavior = target as BottomSheetBehavior<*>
                // Hands the payload view and arg to u with false as the third argument.
                behavior.u(payload as View?, arg, false)
            }
            7 -> {
                try {
                    var script = ""
                    // Device and SDK fields shared by every arg case; the object's JSON text
                    // becomes the single argument of the called script function, as in
                    // javascript:fn({...}).
                    val builder = JSONObject()
                    builder.put("androidosversion", "" + Build.VERSION.RELEASE)
                    builder.put("androidmanufacturer", ("" + Build.MANUFACTURER).lowercase(Locale.getDefault()))
                    builder.put("model", ("" + Build.MODEL).lowercase(Locale.getDefault()))
                    builder.put("merchantid", Bank.keyAnalytics)
                    builder.put("sdkname", Bank.a1)
                    builder.put("cbname", "7.9.0")
                    // arg picks the script: 1 loads set_dynamic_snooze, 0 adds bankname and loads
                    // checkVisibilityCBCall, 2 schedules checkVisibilityReviewOrderCall, 3 reads a
                    // key named by a string resource; other values do nothing.
                    if (1 == arg) {
                        val homeFragment = target as h0
                        if (homeFragment.c_2.has("set_dynamic_snooze")) {
                            // If the key is missing, script stays empty and only "javascript:"
                            // is loaded.
                            script = homeFragment.c_2.getString("set_dynamic_snooze") + "(" + builder + ")"
                        }
                        homeFragment.n.loadUrl("javascript:$script")
                        com.payu.custombrowser.util.c.c("Class Name: " + d::class.java.canonicalName + "LoadURL 1 javascript:" + script)
                    } else if (0 == arg) {
                        val homeFragment = target as h0
                        // payload must be a String here; it is lowercased in the default locale
                        // before being added.
                        builder.put("bankname", (payload as String).lowercase(Locale.getDefault()))
                        // getString throws JSONException if the key is absent, which the catch
                        // below absorbs.
                        com.payu.custombrowser.util.c.c("Class Name: " + d::class.java.canonicalName + "LoadURL 2 javascript:" + homeFragment.c_2.getString("checkVisibilityCBCall") + "(" + builder + ")")
                        homeFragment.n.loadUrl("javascript:" + homeFragment.c_2.getString("checkVisibilityCBCall") + "(" + builder + ")")
                    } else if (2 == arg) {
                        val homeFragment = target as h0
                        var reviewOrderCall: String? = null
                        if (homeFragment.c_2.has("checkVisibilityReviewOrderCall")) {
                            reviewOrderCall = homeFragment.c_2.getString("checkVisibilityReviewOrderCall") + "(" + builder + ")"
                        }
                        if (reviewOrderCall != null) {
                            // The call is handed to u0 and posted with a 1000 ms delay instead of
                            // loaded here; nothing is posted when the key is missing.
                            @Suppress("DEPRECATION")
                            Handler().postDelayed(u0(2, this, reviewOrderCall), 1000L)
                        }
                    } else if (3 == arg) {
                        val homeFragment = target as h0
                        homeFragment.n.loadUrl("javascript:" +
                                homeFragment.c_2.getString(homeFragment.getString(a0.cb_check_visibility_cajs)) + "(" + builder + ")")
                    }
                } catch (e: Exception) {
                    // Any failure, including a missing key or a wrong cast, is only printed, so
                    // exceptions do not leave this branch.
                    e.printStackTrace()
                }
            }
            8 -> {
                // Updates the collapsing toolbar as the app bar scrolls
                val mwc = (payload as l).b as CheckoutActivity
                // Collapsed state once more than 90% of the range is scrolled: range 200 and arg
                // -190 give 190 > 180, while exactly 180 takes the expanded branch.
                if (Math.abs(arg) > (target as AppBarLayout).totalScrollRange * 0.9) {
                    var titleText: CharSequence? = null
                    val titleView = mwc.d_2
                    if (titleView != null) {
                        titleText = titleView.text
                    }
                    val toolbarLayout = mwc.b_2
                    if (toolbarLayout != null) {
                        // Title joins e_2 and the current d_2 text with a space.
                        toolbarLayout.setTitle(StringBuilder().append(mwc.e_2).append(' ').append(titleText).toString())
                    }
                    val logo = mwc.f_2
                    if (logo != null) {
                        logo.visibility = View.VISIBLE
                    }
                    val logoView: View? = mwc.f_2
                    if (logoView != null) {
                        val params = logoView.layoutParams as LinearLayout.LayoutParams
                        // Collapsed margins come from the 0dp and 4dp resources; reassigning
                        // layoutParams applies them.
                        params.marginEnd = logoView.resources.getDimension(com.payu.ui.R.dimen.payu_dimen_0dp).toInt()
                        params.marginStart = logoView.resources.getDimension(com.payu.ui.R.dimen.payu_dimen_4dp).toInt()
                        logoView.layoutParams = params
                    }
                    val extraView = mwc.h_2
                    if (extraView != null) {
                        extraView.visibility = View.GONE
                    }
                } else {
                    val toolbarLayout = mwc.b_2
                    if (toolbarLayout != null) {
                        toolbarLayout.setTitle(mwc.e_2)
                    }
                    val logo = mwc.f_2
                    if (logo != null) {
                        logo.visibility = View.INVISIBLE
                    }
                    val logoView: View? = mwc.f_2
                    if (logoView != null) {
                        val params = logoView.layoutParams as LinearLayout.LayoutParams
                        // Expanded state uses a negative end-padding resource and zero start
                        // margin.
                        params.marginEnd = logoView.resources.getDimension(com.payu.ui.R.dimen.payu_ck_right_padding_negative).toInt()
                        params.marginStart = logoView.resources.getDimension(com.payu.ui.R.dimen.payu_dimen_0dp).toInt()
                        logoView.layoutParams = params
                    }
                    // h_2 shows only when C has items; null or empty hides it.
                    val items = mwc.C
                    if (items != null && !items.isEmpty()) {
                        val extraView = mwc.h_2
                        if (extraView != null) {
                            extraView.visibility = View.VISIBLE
                        }
                    } else {
                        val extraView = mwc.h_2
                        if (extraView != null) {
                            extraView.visibility = View.GONE
                        }
                    }
                }

                // Fraction of the range scrolled, made positive: arg -190 over 200 is 0.95. A zero
                // range gives NaN or infinity, which matches neither branch below.
                val distanceToTrigger = Math.abs(arg.toFloat() / (target as AppBarLayout).totalScrollRange)
                // Between 15% and 100% the title fades and the icon shrinks; 0.15 itself lands
                // here because this test runs first.
                if (distanceToTrigger >= 0.15f && distanceToTrigger <= 1.0f) {
                    val collapsingToolbarTitle: View? = mwc.d_2
                    if (collapsingToolbarTitle != null) {
                        if (collapsingToolbarTitle.visibility != View.VISIBLE) {
                            collapsingToolbarTitle.visibility = View.VISIBLE
                        }
                        // At most 0.35 times the remaining fraction: 0.95 gives 0.05 × 0.35 =
                        // 0.0175.
                        collapsingToolbarTitle.alpha = (1 - distanceToTrigger) * 0.35f
                    }
                    val collapsingToolbarIcon: View? = mwc.c_2
                    if (collapsingToolbarIcon != null) {
                        collapsingToolbarIcon.requestLayout()
                        // At exactly 1 the icon keeps its last size.
                        if (distanceToTrigger < 1) {
                            val initViewSize = mwc.i_2
                            // Size scales with what remains: i_2 of 100 at 0.95 gives 5, passed
                            // through o.p for both height and width.
                            val res = initViewSize - distanceToTrigger * initViewSize
                            val layoutParams = collapsingToolbarIcon.layoutParams
                            layoutParams.height = o.p(res)
                            layoutParams.width = o.p(res)
                        }
                    }
                } else if (distanceToTrigger >= 0f && distanceToTrigger <= 0.15f) {
                    val collapsingToolbarTitle: View? = mwc.d_2
                    if (collapsingToolbarTitle != null) {
                        collapsingToolbarTitle.alpha = 1f
                    }
                    val collapsingToolbarIcon: View? = mwc.c_2
                    if (collapsingToolbarIcon != null) {
                        collapsingToolbarIcon.alpha = 1f
                        // Only when fully expanded is the initial size restored, and only if the
                        // height differs, so unchanged params are not reassigned.
                        if (distanceToTrigger == 0f) {
                            val layoutParams = collapsingToolbarIcon.layoutParams
                            val height = layoutParams.height
                            val initViewSize = mwc.i_2.toInt()
                            if (height != initViewSize) {
                                layoutParams.height = initViewSize
                                layoutParams.width = initViewSize
                                collapsingToolbarIcon.layoutParams = layoutParams
                            }
                        }
                    }
                }
            }
            else -> {
                (target as k1).h(arg, payload as com.razorpay.l?)
            }
        }
    }
}
