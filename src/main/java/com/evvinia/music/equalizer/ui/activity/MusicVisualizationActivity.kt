/*
 * Shows live audio visualization on a TextureView, with playback buttons, a progress bar and an ad
 * overlaid on top. Waveform and FFT bytes arrive through the shared VisualizerHelper listener list
 * and are handed to VisualizerRenderer, which draws them on the texture surface. The lazily built
 * VisualizationController holds the shared state the UI reads and writes: controlsHidden,
 * lastInteractionTime, hasProgress, the ad loader, hideRunnable and the audio capture.
 * Registrations made in initListener and initView (visualizer listener, LiveData observers, ad)
 * are undone in onDestroy, so those two methods must stay paired.
 */
package com.evvinia.music.equalizer.ui.activity

import android.content.Intent
import android.media.audiofx.Visualizer
import android.os.SystemClock
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.analytics.Analytics
import app.audio.MediaKeyHelper
import app.audio.NextTrackTask
import app.audio.PauseTask
import app.audio.PlayTask
import app.audio.PreviousTrackTask
import app.eventloop.AppSettings
import app.music.MusicInfoRepository
import app.thread.MainThread
import base.BaseActivity
import com.evvinia.music.equalizer.App
import com.google.android.gms.internal.measurement.o2_2
import com.evvinia.music.equalizer.R
import com.evvinia.music.equalizer.databinding.ActivityMusicVisualizationBinding
import controller.AdLoadListener
import controller.PlaybackStateRefreshTask
import controller.VisualizationController
import dialog.MicPermissionDialog
import io.supercharge.shimmerlayout.ShimmerLayout
import listener.AutoHideListener
import listener.MetadataListener
import listener.MicPermissionListener
import listener.NowPlayingObserver
import listener.ProgressListener
import listener.ProgressTouchListener
import listener.RendererCallback
import listener.TextureLayoutChangeListener
import media.VisualizerHelper
import observers.PlayStateObserver
import renderdata.FftData
import renderdata.WaveformData
import renderer.VisualizerRenderer
import task.TaskExecutor

class MusicVisualizationActivity : BaseActivity<ActivityMusicVisualizationBinding>(), View.OnClickListener,
    VisualizerHelper.OnDataCaptureListener {

    companion object {
        const val DEFAULT_VISUALIZER_MODE = 0

    }

    /**
     * Created in initView and also set as the texture's surface listener; stays null until then,
     * so capture callbacks before that point are dropped by the safe calls.
     */
    var visualizerRenderer: VisualizerRenderer? = null

    var visualizerCallback: RendererCallback? = null

    /**
     * Built on first getController() call, so every caller shares one controller instance for the
     * activity's life.
     */
    val controllerLazy = lazy {
        VisualizationController(this)
    }

    val micPermissionDialogLazy = lazy {
        // The dialog is built only when first needed, with 30dp of horizontal padding on its
        // window.
        MicPermissionDialog(this).let { dialog ->
            dialog.dialogWindow.decorView.setPadding(AppSettings.dpToPx(30.0f), 0, AppSettings.dpToPx(30.0f), 0)
            // Outside taps cannot dismiss it, so the user must press close or allow.
            dialog.setCanceledOnTouchOutside(false)
            // The dialog is its own click handler for both buttons.
            dialog.binding.ivClose.setOnClickListener(dialog)
            dialog.binding.btnAllow.setOnClickListener(dialog)
            dialog
        }
    }

    val lifecycleObserver = PlayStateObserver(this)

    val nowPlayingListener = NowPlayingObserver(this)

    fun getController() = controllerLazy.value

    override fun initListener() {
        // Adds this activity to the shared capture listener list; the matching remove happens at
        // the end of onDestroy, and skipping it would keep delivering data to a destroyed
        // activity.
        VisualizerHelper.Holder.instance.listeners.add(this)
        binding.ivEq.setOnClickListener(this)
        binding.ivChange.setOnClickListener(this)
        binding.ivPrevious.setOnClickListener(this)
        binding.ivPauseAndPlay.setOnClickListener(this)
        binding.ivNext.setOnClickListener(this)
        binding.textureView.setOnClickListener(this)
        binding.ivNoPermissions.setOnClickListener(this)
    }

    override fun initView() {
        window.navigationBarColor = ContextCompat.getColor(this, R.color.ab)

        // Persists a flag recording that this screen has been opened.
        AppSettings.putBoolean("visualization_shown", true)

        BaseActivity.fitStatusBar(binding.ivEq)

        // Capture size is capped at 512
        val visualizerCaptureSize = Visualizer.getCaptureSizeRange()[1].coerceAtMost(512)
        // Index 1 of the range is the maximum capture size. For example, a maximum of 1024 is
        // capped to 512, and the renderer is given 256.
        visualizerRenderer = VisualizerRenderer(this, visualizerCaptureSize / 2)
        binding.textureView.surfaceTextureListener = visualizerRenderer

        binding.textureView.addOnLayoutChangeListener(TextureLayoutChangeListener(this))

        visualizerCallback = RendererCallback(this)
        visualizerRenderer?.renderCallback = visualizerCallback

        binding.sbProgress.setOnTouchListener(ProgressTouchListener(this))

        // The play/pause icon starts from whether any music is active, not from the repository's
        // state.
        binding.ivPauseAndPlay.isSelected = MediaKeyHelper.audioManager.isMusicActive
        // Tied to this activity's lifecycle, unlike the observeForever registration below.
        MusicInfoRepository.getInstance().musicInfoLiveData.observe(this, lifecycleObserver)

        getController().metadataListener = MetadataListener(this)
        // Starts the auto-hide clock at screen open, so controls are timed from creation.
        getController().lastInteractionTime = SystemClock.elapsedRealtime()
        getController().autoHideListener = AutoHideListener(this)
        getController().progressListener = ProgressListener(this)

        val controller = getController()
        // Both lookups use !! and throw if the ad layout lacks these view ids.
        val adBackground: View = controller.getAdView().findViewById<ConstraintLayout>(R.id.dl)!!
        adBackground.setBackgroundColor(controller.activity.getColor(R.color.ps))
        val shimmerLayout = controller.getAdView().findViewById<ShimmerLayout>(R.id.on)!!
        controller.adLoader.listener = AdLoadListener(shimmerLayout, binding.flAd, controller)
        controller.adLoader.loadAd(controller.activity)

        // observeForever has no lifecycle owner, so only the removeObserver call in onDestroy
        // stops it.
        MusicInfoRepository.getInstance().musicInfoLiveData.observeForever(nowPlayingListener)

        // The dialog is shown only when record permission is missing; the lazy dialog is created
        // here in that case.
        if (!getController().hasRecordPermission()) {
            micPermissionDialogLazy.value.permissionListener = MicPermissionListener(this)
            micPermissionDialogLazy.value.showDialog()
        }
    }

    /**
     * Set the state of each widget
     */
    fun setControlsHidden(hidden: Boolean) {
        // The flag is written first, because updateProgressVisibility below reads it.
        getController().controlsHidden = hidden
        binding.ivEq.visibility = if (hidden) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        binding.ivChange.visibility = if (hidden) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        // With permission granted, the warning icon stays hidden whatever the hidden flag is.
        if (getController().hasRecordPermission()) {
            binding.ivNoPermissions.visibility = View.INVISIBLE
        } else {
            binding.ivNoPermissions.visibility = if (hidden) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }

        binding.tvMusicTitle.visibility = if (hidden) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        binding.tvMusicLyrics.visibility = if (hidden) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        binding.ivPrevious.visibility = if (hidden) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        binding.ivPauseAndPlay.visibility = if (hidden) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        binding.ivNext.visibility = if (hidden) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        // Progress uses GONE rather than INVISIBLE and goes through its own rules.
        updateProgressVisibility(!hidden)

        binding.flAd.visibility = if (hidden) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

    }

    fun updateProgressVisibility(visible: Boolean) {
        // A request to show is ignored while controls are hidden; a request to hide always
        // applies. For example, visible=true with controlsHidden=true changes nothing.
        if (!getController().controlsHidden || !visible) {
            if (getController().hasProgress) {
                binding.sbProgress.visibility = if (visible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                binding.tvCurrentTime.visibility = if (visible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                binding.tvTotalTime.visibility = if (visible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                binding.sbProgress.visibility = View.GONE
                binding.tvCurrentTime.visibility = View.GONE
                binding.tvTotalTime.visibility = View.GONE
            }
        }
    }

    override fun onWaveFormDataCapture(waveForm: ByteArray?) {
        // Null captures are skipped, leaving the renderer's previous data in place.
        waveForm ?: return
        // A 512-byte capture gives a WaveformData with size 256.
        visualizerRenderer?.waveformData = WaveformData(waveForm, waveForm.size / 2)
    }

    override fun onFftDataCapture(fft: ByteArray?) {
        fft ?: return
        // Same halving as the waveform: a 512-byte FFT capture gives FftData sized 256.
        visualizerRenderer?.fftData = FftData(fft, fft.size / 2)
    }

    override fun onClick(view: View) {
        // Any button press restarts the auto-hide timer. A texture tap only restarts it when it
        // reveals the controls, below.
        if (view != binding.textureView) {
            getController().lastInteractionTime = SystemClock.elapsedRealtime()
        }
        when (view) {
            binding.ivEq -> {
                openEqualizer()
            }

            binding.ivChange -> {
                Intent(this, MusicVisualizationSelectActivity::class.java).let {
                    startActivity(it)
                }
            }

            binding.ivPrevious -> {
                TaskExecutor.INSTANCE.execute(PreviousTrackTask())
                // Playback state is refreshed 500 ms after the media command, giving the player
                // time to switch tracks.
                MainThread.handler.postDelayed(PlaybackStateRefreshTask(), 500L)
                Analytics.logEvent(o2_2.d(byteArrayOf(), byteArrayOf()))
            }

            binding.ivPauseAndPlay -> {
                // Toggles on the system's live playback state; only the play branch schedules a
                // refresh.
                if (MediaKeyHelper.audioManager.isMusicActive) {
                    TaskExecutor.INSTANCE.execute(PauseTask())
                } else {
                    TaskExecutor.INSTANCE.execute(PlayTask())
                    MainThread.handler.postDelayed(PlaybackStateRefreshTask(), 500L)
                }
                Analytics.logEvent(o2_2.d(byteArrayOf(), byteArrayOf()))
            }

            binding.ivNext -> {
                TaskExecutor.INSTANCE.execute(NextTrackTask())
                MainThread.handler.postDelayed(PlaybackStateRefreshTask(), 500L)
                Analytics.logEvent(o2_2.d(byteArrayOf(), byteArrayOf()))
            }

            binding.textureView -> {
                // ivEq visibility serves as the current shown/hidden state, so a tap flips it.
                val hideControls = binding.ivEq.visibility == View.VISIBLE
                setControlsHidden(hideControls)
                if (!hideControls) {
                    getController().lastInteractionTime = SystemClock.elapsedRealtime()
                }
            }

            binding.ivNoPermissions -> {
                micPermissionDialogLazy.value.showDialog()
            }

            else -> Unit
        }
    }

    override fun onDestroy() {
        // The surface listener is detached before super.onDestroy so the renderer receives no
        // further surface callbacks.
        binding.textureView.surfaceTextureListener = null
        super.onDestroy()
        // Stops the renderer's drawing.
        visualizerRenderer?.isRunning = false
        MusicInfoRepository.getInstance().musicInfoLiveData.removeObserver(lifecycleObserver)
        // Both observers are removed; the observeForever one would otherwise keep this activity
        // reachable.
        MusicInfoRepository.getInstance().musicInfoLiveData.removeObserver(nowPlayingListener)
        val controller = getController()
        controller.adLoader.destroyAd()
        // Cancels any pending auto-hide so it cannot run against a destroyed activity.
        MainThread.handler.removeCallbacks(controller.hideRunnable)
        // A failing release is caught and printed, so the listener removal below still runs.
        try {
            controller.audioCapture.release()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        VisualizerHelper.Holder.instance.listeners.remove(this)
    }

    /** Back to the main screen's equalizer. */
    fun openEqualizer() {
        // Reuses the main screen when App holds a MainActivity as its callback; otherwise a new
        // one is started.
        val main = App.instance.callback as? MainActivity
        if (main == null) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            main.showEqualizerLayout()
        }
        // This screen closes on both paths.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on each resume, so the icon matches the permission at that moment. GONE is
        // used here, while setControlsHidden uses INVISIBLE.
        binding.ivNoPermissions.visibility =
            if (!getController().controlsHidden && !getController().hasRecordPermission()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
