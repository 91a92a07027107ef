package util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.evvinia.music.equalizer.App

object ScreenUtils {
    /** The screen height the app's display metrics leave out (system bars), in px. */
    @JvmStatic
    fun extraHeight(): Int {
        val app = App.instance
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels - app.resources.displayMetrics.heightPixels
    }
}
