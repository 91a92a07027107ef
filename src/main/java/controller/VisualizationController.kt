package controller

import android.Manifest
import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import app.ads.NativeAdHolder
import app.permission.PermissionHelper
import app.thread.MainThread
import com.evvinia.music.equalizer.R
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity
import listener.AutoHideListener
import listener.MetadataListener
import listener.ProgressListener
import media.VisualizerHelper

/**
 * The visualization screen's state: its listeners, the controls' auto-hide, the audio capture of
 * the output mix (once the microphone is allowed) and its native ad.
 */
class VisualizationController(val activity: MusicVisualizationActivity) {
    var metadataListener: MetadataListener? = null
    var progressListener: ProgressListener? = null
    var autoHideListener: AutoHideListener? = null
    var lastInteractionTime = 0L
    var controlsHidden = false
    var hasProgress = false

    val audioCapture = VisualizerHelper.Holder.instance
    val adLoader = NativeAdHolder("ca-app-pub-0000000000000000/0000000001")

    @SuppressLint("InflateParams")
    private val adView = LayoutInflater.from(activity).inflate(R.layout.ai, null, false)

    /** Hides the controls once they were left alone for HIDE_DELAY; checks every second. */
    val hideRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!controlsHidden && SystemClock.elapsedRealtime() - lastInteractionTime >= HIDE_DELAY) {
                autoHideListener?.onAutoHide()
            }
            MainThread.handler.postDelayed(this, 1000L)
        }
    }

    init {
        if (hasRecordPermission()) audioCapture.attach(0)
        MainThread.handler.postDelayed(hideRunnable, 1000L)
    }

    fun getAdView(): View = adView

    fun hasRecordPermission() = PermissionHelper.isGranted(activity, Manifest.permission.RECORD_AUDIO)

    companion object {
        const val HIDE_DELAY = 5000L
    }
}
