/*
 * Image view that drops a touch whose down event comes within 550 ms of the last accepted one,
 * which limits how fast it can be pressed.
 */
package com.evvinia.music.equalizer.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class CheckClickTimeImageView(ctx: Context, attrs: AttributeSet?) : AppCompatImageView(ctx, attrs) {
    private var lastClickTime: Long = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only accepted downs update lastClickTime: after an accepted down at 1000 ms, a
                // down at 1400 is consumed without reaching super, and one at 1600 passes.
                return if (currentTime - lastClickTime > 550) {
                    lastClickTime = currentTime
                    return super.onTouchEvent(event)
                } else {
                    true
                }
            }

        }

        return super.onTouchEvent(event)
    }

}
