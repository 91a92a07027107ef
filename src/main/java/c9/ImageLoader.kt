package c9

import android.graphics.drawable.Drawable

object ImageLoader {
    /** Told how loading a scene preview ended. */
    interface LoadCallback {
        fun onPreviewReady(drawable: Drawable)

        fun onPreviewError()
    }
}
