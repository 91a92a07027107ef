/*
 * Card view that the user can drag by touch, kept within the screen width and within the display
 * height plus ScreenUtils.extraHeight. Each drag adds the finger's raw-coordinate movement to the
 * translation saved when the previous drag ended. The result is clamped against the position
 * recorded after first layout. A gesture that moves more than 6 px counts as a drag and is
 * consumed on release so it does not also act as a click, while shorter touches go on to
 * CardView's normal handling.
 */
package com.evvinia.music.equalizer.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import app.analytics.Analytics
import com.evvinia.music.equalizer.App
import kotlin.math.abs
import util.ScreenUtils

class CanMoveCardView(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs) {
    private var lastTranslationX = 0f
    private var lastTranslationY = 0f
    private var touchDownX = -1f
    private var touchDownY = -1f
    private var dragged = false
    private var leftOffset = 0f
    private var topOffset = 0f
    /**
     * Pixels of raw movement on either axis past which a touch becomes a drag; once crossed,
     * dragged stays true for the rest of the gesture.
     */
    private val actionDownClickThreshold = 6f

    init {
        // Remember the laid-out position so dragging stays inside the screen
        post {
            leftOffset = x
            topOffset = y
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
                dragged = false
            }

            MotionEvent.ACTION_MOVE -> {
                val translationX = event.rawX - touchDownX
                val translationY = event.rawY - touchDownY
                if (abs(translationX) > actionDownClickThreshold || abs(translationY) > actionDownClickThreshold) {
                    dragged = true
                }

                val offsetX = lastTranslationX + translationX
                val offsetY = lastTranslationY + translationY

                // The bounds keep the card's edges on screen: with leftOffset 100, width 200 and
                // screen width 1080, translation X may range from -100 to 780, so a drag totalling
                // 900 stops at 780.
                val minX = -leftOffset
                val maxX = Analytics.getScreenWidth() - (leftOffset + width)

                // 计算最大y轴位移,即手机屏幕高度减去自定义悬浮球图标高度及带上状态栏及虚拟按键长度-图标原始y轴所在位置
                val realDisplayHeight = App.instance.resources.displayMetrics.heightPixels
                val maxY = realDisplayHeight + ScreenUtils.extraHeight() - (topOffset + height)
                val minY = -topOffset

                if (minX <= offsetX && offsetX <= maxX) {
                    setTranslationX(offsetX)
                } else if (offsetX < minX) {
                    setTranslationX(minX)
                } else if (offsetX > maxX) {
                    setTranslationX(maxX)
                }

                if (minY <= offsetY && offsetY <= maxY) {
                    setTranslationY(offsetY)
                } else if (offsetY < minY) {
                    setTranslationY(minY)
                } else if (offsetY > maxY) {
                    setTranslationY(maxY)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Saving the clamped translation lets the next drag continue from where the card
                // was left.
                lastTranslationX = getTranslationX()
                lastTranslationY = getTranslationY()
                if (dragged) {
                    dragged = false
                    // The drag is no press: the pressed state and a pending long press end here.
                    isPressed = false
                    cancelLongPress()
                    // Returning true here skips super.onTouchEvent, so this release does not
                    // perform a click.
                    return true
                }
            }

            else -> {}
        }
        return super.onTouchEvent(event)
    }
}
