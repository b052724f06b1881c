/* Stand-in for the PayU checkout UI's ScrollTouchListener (SDK not served): while a card tooltip shows, the card
 * form does not scroll under it. */
package com.payu.ui.view.fragments

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

object ScrollTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
