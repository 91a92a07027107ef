/*
 * Horizontal row of star images for picking a rating from 0 to the star count, which is five by
 * default. setStatCount rebuilds the stars in a posted task, so the children and starCount change
 * only when that task runs, while selectedStar carries over. Tapping a star reports its 1-based
 * number to the listener, whereas setSelectStarNumber sets the value in code without calling the
 * listener.
 */
package com.evvinia.music.equalizer.view

import actions.StarUnselectEndAction
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import app.eventloop.AppSettings
import com.evvinia.music.equalizer.R
import views.StarSelectEndAction

class RatingStarView(ctx: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(ctx, attrs) {
    private var starCount = 5
    private var selectedStar = 0
    private var onClickStarListener: OnClickStarListener? = null

    interface OnClickStarListener {
        fun onStarClick(star: Int)
    }

    init {
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER
        setStatCount(starCount)
    }

    fun setOnClickStarListener(onClickStarListener: OnClickStarListener) {
        this.onClickStarListener = onClickStarListener
    }

    fun getCurrentSelectStar(): Int {
        return selectedStar
    }

    /**
     * Values are clamped to 0..starCount, so with five stars 7 becomes 5 and -2 becomes 0; the
     * starCount used is the one in effect before any pending rebuild.
     */
    fun setSelectStarNumber(current: Int) {
        var current = current
        if (current < 0) {
            current = 0
        } else if (current > starCount) {
            current = starCount
        }
        selectedStar = current
        // Stars not added yet take the selection when setStatCount's post adds them.
        for (i in 0 until starCount) {
            getChildAt(i)?.isSelected = i < current
        }
    }

    fun setStatCount(statCount: Int) {
        post {
            this.starCount = statCount
            removeAllViews()
            for (i in 0 until statCount) {
                val ivStar = AppCompatImageView(context)
                ivStar.setImageResource(R.drawable.fc)
                ivStar.isSelected = i < selectedStar
                // In this handler only the tapped star ends up selected: it animates only if the
                // rating changes, and every other selected star is animated back and cleared.
                ivStar.setOnClickListener { v ->
                    for (j in 0 until this@RatingStarView.starCount) {
                        val imageView = this@RatingStarView.getChildAt(j)
                        if (imageView === v) {
                            if (selectedStar != j + 1) {
                                animateSelect(j)
                            }
                            selectedStar = j + 1
                            imageView.isSelected = true
                            onClickStarListener?.onStarClick(j + 1)
                            continue
                        }

                        if (imageView.isSelected) {
                            animateUnselect(j)
                        }
                        imageView.isSelected = false
                    }
                }
                this@RatingStarView.addView(ivStar)
                // The layout params exist only after addView has set them, so they are read and
                // changed after adding; 6 dp on each side leaves 12 dp between stars.
                val lp: LayoutParams =
                    ivStar.getLayoutParams() as LayoutParams
                lp.width = LayoutParams.WRAP_CONTENT
                lp.height = LayoutParams.WRAP_CONTENT
                lp.marginStart = AppSettings.dp(6f)
                lp.marginEnd = AppSettings.dp(6f)
            }
        }
    }

    /**
     * Marks star i selected at once and grows it to 1.5x over 100 ms; i must be the index of an
     * existing star.
     */
    fun animateSelect(i: Int) {
        val v = getChildAt(i)

        v.isSelected = true
        ViewCompat.animate(v).setDuration(100)
            .scaleX(1.5f)
            .scaleY(1.5f)
            .withEndAction(StarSelectEndAction(i,this))
            .start()
    }

    /**
     * Shrinks star i back to normal size over 100 ms without changing its selected state.
     */
    fun animateUnselect(i: Int) {
        val v = getChildAt(i)
        ViewCompat.animate(v).setDuration(100)
            .scaleX(1.0f)
            .scaleY(1.0f)
            .withEndAction(StarUnselectEndAction(i, v,this))
            .start()
    }
    
}
