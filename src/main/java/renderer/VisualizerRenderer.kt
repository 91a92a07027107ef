/*
 * Renders audio captures on a TextureView. Captures are assigned to waveformData and fftData from
 * any thread. A background thread, started when the surface appears, reads them each frame, draws
 * them and sleeps 33 ms. onSurfaceTextureDestroyed clears isRunning, which ends the loop and
 * releases the Surface. maxPoints caps both the number of bars and the number of waveform points.
 */
package renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.evvinia.music.equalizer.R
import listener.RendererCallback
import renderdata.FftData
import renderdata.WaveformData
import kotlin.concurrent.thread
import kotlin.math.hypot

/**
 * Draws the latest capture on a TextureView, about 30 times a second while its surface lives: the
 * FFT as bars from the bottom and the waveform as a line across the middle.
 */
class VisualizerRenderer(context: Context, private val maxPoints: Int) : TextureView.SurfaceTextureListener {
    var renderCallback: RendererCallback? = null

    /**
     * Volatile, so the render thread sees each new capture as soon as it is assigned.
     */
    @Volatile
    var waveformData: WaveformData? = null

    @Volatile
    var fftData: FftData? = null

    @Volatile
    var isRunning = false

    private val barPaint = Paint().apply { color = context.getColor(R.color.qj) }
    private val wavePaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 3f
        isAntiAlias = true
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        val surface = Surface(texture)
        isRunning = true
        // Drawing runs on its own thread, so the main thread is not held by frame work or the
        // sleep.
        thread(name = "VisualizerRenderer") {
            while (isRunning) {
                try {
                    val canvas = surface.lockCanvas(null)
                    try {
                        draw(canvas)
                    } finally {
                        // Posting in finally keeps the canvas from staying locked if draw throws.
                        surface.unlockCanvasAndPost(canvas)
                    }
                    Thread.sleep(33)
                } catch (e: Exception) {
                    // Any failure, such as a surface that is already gone, ends the loop; the
                    // Surface is still released after it.
                    break
                }
            }
            surface.release()
        }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // This only signals the loop, which stops at its next check. Returning true lets the
        // texture be released.
        isRunning = false
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    /** Draws the latest capture on the canvas (the texture's, about 30 times a second). */
    fun draw(canvas: Canvas) {
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        canvas.drawColor(Color.BLACK)
        fftData?.let { fft ->
            val bins = minOf(fft.size, maxPoints, fft.bytes.size / 2)
            val barWidth = width / bins
            // Starts at 1 because bin 0's two bytes hold the DC and Nyquist real parts, not one
            // complex value.
            for (k in 1 until bins) {
                val magnitude = hypot(fft.bytes[2 * k].toFloat(), fft.bytes[2 * k + 1].toFloat())
                // Magnitudes of 128 or more fill the full height; 64 reaches half.
                val top = height - minOf(magnitude / 128f, 1f) * height
                canvas.drawRect(k * barWidth, top, (k + 1) * barWidth - 1f, height, barPaint)
            }
        }
        waveformData?.let { wave ->
            val points = minOf(wave.size, maxPoints, wave.bytes.size)
            // The points - 1 gaps span the width, and the coercion avoids dividing by zero when
            // there is a single point.
            val step = width / (points - 1).coerceAtLeast(1)
            for (i in 1 until points) {
                // Each byte is read as unsigned, so 128 sits at mid-height, 0 at the top and 255
                // just above the bottom.
                val y0 = height / 2 + ((wave.bytes[i - 1].toInt() and 0xff) - 128) / 128f * height / 2
                val y1 = height / 2 + ((wave.bytes[i].toInt() and 0xff) - 128) / 128f * height / 2
                canvas.drawLine((i - 1) * step, y0, i * step, y1, wavePaint)
            }
        }
    }
}
