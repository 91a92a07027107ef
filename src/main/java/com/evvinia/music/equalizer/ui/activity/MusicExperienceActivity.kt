/*
 * Plays a demo track on the shared MusicPlayer through a local caching proxy, next to a list of
 * equalizer presets, a native ad slot and a seek bar with time labels. bindListeners registers the
 * click handlers and the ProgressTicker listener, and setUi builds the preset list, prepares the
 * track and starts both ad loads. onStart plays, onStop pauses, and onDestroy stops and releases
 * the player and unregisters from the ticker. Callback objects such as PlayerStateCallback,
 * ProgressSeekBarListener, NativeAdListener and NextStepCallback receive this activity. The
 * companion helpers give access to its private helpers, its ad refresh and the move to
 * MainActivity.
 */
package com.evvinia.music.equalizer.ui.activity

import adapter.PresetAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads.InterstitialAdManager
import app.ads.NativeAdHolder
import app.analytics.Analytics
import app.equalizer.presets.EqualizerPresets
import app.eventloop.AppSettings
import app.layout.LayoutUtils
import app.listener.SpacingItemDecoration
import app.model.Band5Preset
import audio.EqualizerHelper
import base.BaseActivity
import billing.PremiumManager
import callbacks.NativeAdListener
import callbacks.NextStepCallback
import callbacks.PlayerStateCallback
import callbacks.PresetClickListener
import callbacks.ProgressSeekBarListener
import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.gms.internal.measurement.o2_2
import com.evvinia.music.equalizer.App
import com.evvinia.music.equalizer.R
import com.evvinia.music.equalizer.databinding.ActivityMusicExperienceBinding
import io.supercharge.shimmerlayout.ShimmerLayout
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import media.VisualizerHelper
import player.MusicPlayer
import progress.ProgressListener
import progress.ProgressTicker
import utils.VideoCacheHolder

@SuppressLint("InflateParams")
class MusicExperienceActivity :
    BaseActivity<ActivityMusicExperienceBinding>(),
    View.OnClickListener,
    ProgressListener {


    /**
     * The same value is passed to the interstitial load in setUi and to the interstitial show in
     * onClick.
     */
    val adKey = o2_2.d(byteArrayOf(), byteArrayOf())

    private val loadingAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.a_)
    }
    /**
     * Lazy, so it attaches once, to the audio session id the shared player has on first access,
     * and that instance is kept for the activity's lifetime.
     */
    private val equalizerHelper: EqualizerHelper by lazy {
        EqualizerHelper.instance.attach(MusicPlayer.instance.mediaPlayer.audioSessionId)
    }
    private val visualizerHelper: VisualizerHelper by lazy {
        VisualizerHelper.Holder.instance.attach(MusicPlayer.instance.mediaPlayer.audioSessionId)
    }

    var isSeeking = false


    /**
     * Created on first use in setUi, where its listener is set before loadAd runs.
     */
    private val adManager by lazy { NativeAdHolder(o2_2.d(byteArrayOf(), byteArrayOf())) }

    /**
     * Inflated once with no parent, so setUi and refreshAd both act on the same placeholder view.
     */
    private val adLayout: View by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.ai, null, false)
    }

    override fun bindListeners() {
        binding.btnNext.setOnClickListener(this)
        binding.ivPauseAndPlay.setOnClickListener(this)
        // Paired with removeListener in onDestroy, so the ticker stops calling updateProgress
        // after the activity is gone.
        ProgressTicker.instance.addListener(this)
    }

    override fun setUi() {

        BaseActivity.styleTitle(binding.tvTitle)
        // The "next" button only shows up after a short delay
        lifecycleScope.launch {
            delay(2000)
            binding.btnNext.visibility = View.VISIBLE
        }

        val presetManager = EqualizerPresets.InstanceHolder.INSTANCE
        try {
            val isPremiumInt = PremiumManager.isPremium()
            // The built-in 5-band presets, for the platform equalizer on the demo track
            @Suppress("UNCHECKED_CAST")
            val presets = presetManager.band5Presets as List<Band5Preset>
            // Takes the first preset plus the last six. With 10 presets that is indices 0, 4, 5,
            // 6, 7, 8, 9. With exactly 6, index 0 appears twice, and with fewer, an index error
            // jumps to the outer catch and skips the rest of the preset setup.
            val list = mutableListOf(presets[0]).apply {
                add(presets[presets.size - 6])
                add(presets[presets.size - 5])
                add(presets[presets.size - 4])
                add(presets[presets.size - 3])
                add(presets[presets.size - 2])
                add(presets[presets.size - 1])
            }
            binding.rvPreset.layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)


            val presetAdapter = PresetAdapter(this, list)
            // The same premium flag goes to the adapter and to the click listener, so both see one
            // value read once per setUi.
            presetAdapter.isPremium = isPremiumInt
            binding.rvPreset.adapter = presetAdapter


            binding.rvPreset.addItemDecoration(SpacingItemDecoration())

            // These two posted tasks are empty.
            try {
                binding.rvPreset.post { }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            try {
                binding.rvPreset.postDelayed({ }, 800)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            presetAdapter.onItemClick = PresetClickListener(this@MusicExperienceActivity, isPremiumInt)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        var url = o2_2.d(byteArrayOf(), byteArrayOf())

        // Local caching proxy for the experience track, created once
        if (VideoCacheHolder.proxy == null) {
            val builder = HttpProxyCacheServer.Builder(App.instance)
            val cacheDir = File(App.instance.filesDir, o2_2.d(byteArrayOf(), byteArrayOf()))
            if (cacheDir.exists()) {
                cacheDir.delete()
            }
            cacheDir.mkdir()
            VideoCacheHolder.proxy = builder
                .cacheDirectory(cacheDir)
                .fileNameGenerator(VideoCacheHolder.CacheFileNameGenerator())
                .maxCacheSize(1024L * 1024 * 1024)
                .build()
        }
        // Playback is pointed at the proxy's URL, not the original, so the track is served through
        // the cache directory built above.
        url = VideoCacheHolder.proxy!!.getProxyUrl(url)

        val exoPlayer = MusicPlayer.instance
        o2_2.d(byteArrayOf(), byteArrayOf())
        o2_2.d(byteArrayOf(), byteArrayOf())
        try {
            // reset returns the player to its idle state, so a new data source can be set even if
            // it was used before.
            exoPlayer.mediaPlayer.reset()
            exoPlayer.mediaPlayer.setDataSource(url)

            // prepareAsync returns at once, and preparation finishes in the background.
            exoPlayer.mediaPlayer.prepareAsync()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val player = MusicPlayer.instance
        player.playerListener = PlayerStateCallback(this)

        binding.sbProgress.setOnSeekBarChangeListener(ProgressSeekBarListener(this))

        adManager.listener = NativeAdListener(this)

        // Shrinks the ad container by a 30dp margin relative to screen width. For example, 1080px
        // wide with 30dp equal to 90px gives (1080 - 90) / 1080, about 0.917, applied to both
        // axes.
        val scale =
            ((Analytics.getScreenWidth() - (AppSettings.dpToPx(30f))).toFloat()) / Analytics.getScreenWidth()
        binding.flAd.scaleY = scale
        binding.flAd.scaleX = scale

        // The placeholder shimmers until refreshAd replaces it with a loaded ad or clears it.
        getAdView().findViewById<ShimmerLayout>(R.id.on)!!.startShimmerAnimation()
        getAdView().findViewById<ConstraintLayout>(R.id.dl)!!
            .setBackgroundColor(getColor(R.color.pq))
        binding.flAd.removeAllViews()
        binding.flAd.addView(getAdView())
        adManager.loadAd(this)
        // Preloads the interstitial here so it can be shown when the next button is tapped.
        InterstitialAdManager.instance.load(App.instance, adKey)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnNext -> {
                // NextStepCallback receives this activity and is handed to the interstitial show
                // call together with the same adKey.
                InterstitialAdManager.instance.show(
                    this@MusicExperienceActivity,
                    adKey,
                    NextStepCallback(this), false
                )
            }

            binding.ivPauseAndPlay -> {
                // The button's selected state decides the action: selected pauses, unselected
                // plays.
                if (binding.ivPauseAndPlay.isSelected) {
                    MusicPlayer.instance.pause()
                } else {
                    MusicPlayer.instance.play()
                }
            }
        }
    }

    override fun onDestroy() {
        val player = MusicPlayer.instance
        try {
            // stop is guarded on its own so that release and the cleanup after it still run if
            // stop throws.
            player.mediaPlayer.stop()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        player.mediaPlayer.release()
        ProgressTicker.instance.removeListener(this)
        loadingAnimation.cancel()
        animator?.cancel()
        super.onDestroy()
    }

    override fun updateProgress() {
        try {
            // While a drag is in progress, ticks return early and leave the bar and time labels
            // untouched.
            if (isSeeking) return

            val duration = MusicPlayer.instance.mediaPlayer.duration
            val exoPlayer = MusicPlayer.instance
            val currentPosition = try {
                exoPlayer.mediaPlayer.currentPosition
            } catch (e: IllegalStateException) {
                exoPlayer.mediaPlayer.reset()
                exoPlayer.mediaPlayer.currentPosition
            }
            // Max and progress are both scaled by 1000, so their ratio matches position over
            // duration. For example, 30000 of 180000 ms sets the bar to one sixth.
            binding.sbProgress.max = duration * 1000
            binding.sbProgress.progress = currentPosition * 1000

            binding.tvTotalTime.text = LayoutUtils.formatDuration(duration.toLong())
            binding.tvCurrentTime.text = LayoutUtils.formatDuration(currentPosition.toLong())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun getAdView(): View {
        return adLayout
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the activity directly and returns true, so the default back handling does
        // not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        // Together with onStop, this ties playback to the activity being visible.
        MusicPlayer.instance.play()
    }

    override fun onStop() {
        super.onStop()
        MusicPlayer.instance.pause()
    }

    var animator: ValueAnimator? = null

    companion object {
        @JvmStatic
        fun getVisualizerHelper(activity: MusicExperienceActivity): VisualizerHelper {
            return activity.visualizerHelper
        }

        @JvmStatic
        fun getEqualizerHelper(activity: MusicExperienceActivity): EqualizerHelper {
            return activity.equalizerHelper
        }

        @JvmStatic
        fun goToMainActivity(activity: MusicExperienceActivity) {

            // NEW_TASK is added to the intent that starts MainActivity.
            activity.startActivity(
                Intent(activity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )

            // Android 14 and later use the per-direction transition override, and older versions
            // use the deprecated call. Either way both animations are set to none.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
            } else {
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(0, 0)
            }
            // Finishing here removes this screen, so back from MainActivity does not return to it.
            activity.finish()

        }

        @JvmStatic
        fun refreshAd(activity: MusicExperienceActivity) {
            try {
                val ads = activity.adManager.inflateAdView(activity)
                    ?.also { it.setBackgroundColor(activity.getColor(R.color.pq)) }
                // A null ad view means there is nothing to show, so the shimmer is stopped and the
                // container is emptied instead of keeping a placeholder.
                if ((ads) == null) {
                    try {
                        val shimmer = activity.getAdView().findViewById<ShimmerLayout>(R.id.on)!!
                        shimmer.stopShimmerAnimation()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    activity.binding.flAd.removeAllViews()
                } else {
                    // Clearing first ensures the container holds only the new ad view.
                    activity.binding.flAd.removeAllViews()
                    activity.binding.flAd.addView(ads)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }

        const val REQUEST_FLAG = 0


    }



}
