package com.evvinia.music.equalizer.view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.eventloop.AppSettings
import com.evvinia.music.equalizer.R
import com.google.android.gms.internal.measurement.o2_2

class GlowingCircleView : View {
    private val paintLazy = lazy {
        Paint()
    }

    private val paint: Paint by paintLazy

    constructor(context: Context,attrs: AttributeSet?) : super(context, attrs, DEFAULT_FLAG)

    init {
        // The colour's text is hidden by the build; when it gives no colour, the app's accent glows.
        paint.color = try {
            Color.parseColor(o2_2.d(byteArrayOf(), byteArrayOf()))
        } catch (e: RuntimeException) {
            context.getColor(R.color.qj)
        }
        paint.isAntiAlias = true
        paint.isDither = true
        paint.maskFilter = BlurMaskFilter(AppSettings.dp(50f).toFloat(), BlurMaskFilter.Blur.NORMAL)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Blurred circle centered in the middle of this view
        canvas.drawCircle(width / 2f,height / 2f,width / 2f - AppSettings.dp(30f),paint)
    }

    companion object {
        private const val DEFAULT_FLAG = 0x00
    }

}
