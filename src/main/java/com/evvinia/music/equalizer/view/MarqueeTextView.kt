/*
 * Single-line text view that scrolls its text endlessly as a marquee; because isFocused always
 * returns true, the marquee runs without the view holding real focus.
 */
package com.evvinia.music.equalizer.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

class MarqueeTextView : androidx.appcompat.widget.AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isSingleLine = true // 单行
        marqueeRepeatLimit = -1 // 动画重复次数:无限
        ellipsize = TextUtils.TruncateAt.MARQUEE // 动画效果:循环滚动
    }

    override fun isFocused(): Boolean {
        return true
    }
}
