package com.evvinia.music.equalizer.view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.internal.measurement.o2_2
import ext.dp2pxFl

class GlowingCircleView : View {
    private val paintLazy = lazy {
        Paint()
    }

    private val paint: Paint by paintLazy

    constructor(context: Context,attrs: AttributeSet?) : super(context, attrs, DEFAULT_FLAG)

    init {
        paint.color = Color.parseColor(o2_2.d(byteArrayOf(), byteArrayOf()))
        paint.isAntiAlias = true
        paint.isDither = true
        paint.maskFilter = BlurMaskFilter(50f.dp2pxFl, BlurMaskFilter.Blur.NORMAL)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Blurred circle centered in the middle of this view
        canvas.drawCircle(width / 2f,height / 2f,width / 2f - 30f.dp2pxFl,paint)
    }

    companion object {
        private const val DEFAULT_FLAG = 0x00
    }

}
