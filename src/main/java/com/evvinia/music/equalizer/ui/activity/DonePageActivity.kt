/*
 * Builds a completion screen that shows either the current track or a hint, animates an edge-light
 * border, and preloads an interstitial ad. setUi lays out views, picks the music or hint state,
 * loads the ad, and registers a listener that reveals the close button. initListeners wires the
 * clicks and starts observing the music-info LiveData. onDestroy removes that observer again.
 * Closing, pressing back, or opening the visualizer with its permission granted all go through
 * showing the ad, with a FinishCallback bound to this activity.
 */
package com.evvinia.music.equalizer.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import app.ads.InterstitialAdManager
import app.analytics.Analytics
import app.audio.MediaKeyHelper
import app.eventloop.AppSettings
import app.music.MusicInfoRepository
import app.permission.PermissionHelper
import app.thread.MainThread
import app.util.ToastHelper

import base.BaseActivity

import callbacks.FinishCallback
import callbacks.PermissionCallback
import callbacks.SettingsResultCallback

import com.google.android.gms.internal.measurement.o2_2
import com.evvinia.music.equalizer.App
import com.evvinia.music.equalizer.R
import com.evvinia.music.equalizer.databinding.ActivityDonePageBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import observers.StateObserver

import prefs.PreferenceKeys

import tasks.MainActivityTask

import utils.AccessChecker

class DonePageActivity : BaseActivity<ActivityDonePageBinding>(), View.OnClickListener {
    companion object {
        /**
         * Does nothing unless the runtime class is exactly DonePageActivity, so subclasses are
         * excluded. It also returns when App.instance.callback is null. Otherwise it posts a
         * MainActivityTask to the main handler, which runs 450 ms later.
         */
        @JvmStatic
        fun returnToMainActivity(activity: DonePageActivity) {
            if (activity::class.java != DonePageActivity::class.java) {
                return
            }

            // A null callback ends the method through the elvis return. A non-null callback that
            // is not a MainActivity makes the cast throw ClassCastException.
            val mainActivity = (App.instance.callback ?: return) as MainActivity

            MainThread.handler.postDelayed(MainActivityTask(7, mainActivity), 450L)
        }
    }

    /**
     * Computed once per instance, so load and every show call use the same ad unit id.
     */
    private val adUnitId = o2_2.d(byteArrayOf(), byteArrayOf())
    /**
     * Kept in a field so the same instance reaches both observe in initListeners and
     * removeObserver in onDestroy.
     */
    private val lifecycleObserver = StateObserver(1, this)
    private val settingsLauncher: ActivityResultLauncher<Intent>

    init {
        // Registered during construction because the Activity Result API requires registration
        // before the activity is started. Results are delivered to SettingsResultCallback.
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingsResultCallback(this, 0))
    }

    override fun setUi() {
        binding.apply {
            // The 30/70/30/0 dp margins match the hint layout in updateMusicInfo. The track layout
            // uses 35 dp on top instead.
            val params = binding.space.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                AppSettings.dpToPx(30f),
                AppSettings.dpToPx(70f),
                AppSettings.dpToPx(30f),
                0
            )
            binding.space.layoutParams = params
        }

        // Clears the done-page flag each time this UI is built.
        AppSettings.putBoolean(PreferenceKeys.donePageFlag, false)

        // 2秒后显示关闭按钮
        lifecycleScope.launch {
            // The coroutine is cancelled with lifecycleScope, so the close button is never touched
            // after the activity is destroyed within these 2 seconds.
            delay(2000L)
            binding.ivClose.visibility = View.VISIBLE
        }

        // Any failure while configuring the edge light is only printed, and the rest of setUi
        // still runs.
        try {
            binding.edgeLightView.setWidth(AppSettings.dpToPx(6f))
            val colorArray = intArrayOf(
                ContextCompat.getColor(this, R.color.ax),
                ContextCompat.getColor(this, R.color.ay)
            )
            binding.edgeLightView.setColor(colorArray)
            // The card's corner radius is reused for both ends, so the light follows the card's
            // rounded corners.
            binding.edgeLightView.setTopRound(binding.cvLighting.radius)
            binding.edgeLightView.setBottomRound(binding.cvLighting.radius)
            binding.edgeLightView.setSpeed(8f)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        try {
            if (MediaKeyHelper.audioManager.isMusicActive()) {
                Analytics.logEvent(o2_2.d(byteArrayOf(), byteArrayOf()))

                // 播放音乐中
                binding.svVisualizer.visibility = View.VISIBLE
                // Passes the text the views already hold. updateMusicInfo returns without changes
                // when access is not granted or both strings are empty.
                updateMusicInfo(binding.tvMusicTitle.text.toString().trim(), binding.tvMusicSinger.text.toString().trim())
                binding.ivHintIcon.visibility = View.GONE
                binding.tvHintMessage.visibility = View.GONE
            } else {
                // 没有播放音乐状态
                binding.svVisualizer.visibility = View.GONE
                binding.tvMusicTitle.visibility = View.GONE
                binding.tvMusicSinger.visibility = View.GONE
                binding.ivHintIcon.visibility = View.VISIBLE
                binding.tvHintMessage.visibility = View.VISIBLE
                // The hint text depends on AccessChecker: R.string.fg when access is granted,
                // R.string.fj otherwise. Each branch logs its own event.
                if (AccessChecker.isGranted()) {
                    Analytics.logEvent(o2_2.d(byteArrayOf(), byteArrayOf()))
                    binding.tvHintMessage.setText(R.string.fg)
                } else {
                    Analytics.logEvent(o2_2.d(byteArrayOf(), byteArrayOf()))
                    binding.tvHintMessage.setText(R.string.fj)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Loaded early so an ad may be ready when close, back or the visualizer button calls show.
        InterstitialAdManager.instance.load(applicationContext, adUnitId)

        // 启动监视器
        val ivCloseVisible: (Boolean) -> Unit = {
            if (it) {
                // Only a true value has an effect: it shows the close button but never hides it.
                binding.ivClose.visibility = View.VISIBLE
            }
        }

        // 先移除再添加，避免重复注册
        val listeners = InterstitialAdManager.instance.listeners
        if (listeners.contains(ivCloseVisible)) {
            listeners.remove(ivCloseVisible)
        }
        listeners.add(ivCloseVisible)
    }

    /**
     * Example: title and artist both equal R.string.hk gives the hint layout with a 70 dp top
     * margin. Any other non-empty pair shows the track with a 35 dp top margin. An empty title
     * with a non-empty artist still takes the track branch.
     */
    fun updateMusicInfo(title: String, artist: String) {
        try {
            if (!AccessChecker.isGranted()) {
                return
            }

            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(artist)) {
                return
            }

            if (title == getString(R.string.hk) && artist == getString(R.string.hk)) {
                binding.tvMusicTitle.visibility = View.GONE
                binding.tvMusicSinger.visibility = View.GONE
                binding.ivHintIcon.visibility = View.VISIBLE
                binding.tvHintMessage.visibility = View.VISIBLE
                val params = binding.space.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    AppSettings.dpToPx(30f),
                    AppSettings.dpToPx(70f),
                    AppSettings.dpToPx(30f),
                    0
                )
                binding.space.layoutParams = params
            } else {
                val params = binding.space.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    AppSettings.dpToPx(30f),
                    AppSettings.dpToPx(35f),
                    AppSettings.dpToPx(30f),
                    0
                )
                binding.space.layoutParams = params
                binding.tvMusicTitle.visibility = View.VISIBLE
                binding.tvMusicSinger.visibility = View.VISIBLE
                binding.svVisualizer.visibility = View.VISIBLE
                binding.ivHintIcon.visibility = View.GONE
                binding.tvHintMessage.visibility = View.GONE
                binding.tvMusicTitle.text = title
                binding.tvMusicSinger.text = artist
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The three views registered in initListeners share this listener, and it dispatches by
     * comparing view references.
     */
    override fun onClick(v: View?) {
        if (v == binding.ivClose) {
            InterstitialAdManager.instance.show(this, adUnitId, FinishCallback(this), false)
            Analytics.logEvent(o2_2.d(byteArrayOf(), byteArrayOf()))
        } else if (v == binding.tvVisualizerOpen) {
            // With the permission granted, the ad is shown and then FinishCallback runs.
            // Otherwise, depending on shouldShowRequestPermissionRationale, the app's details
            // screen is opened through settingsLauncher or the permission is requested directly.
            if (ContextCompat.checkSelfPermission(this, o2_2.d(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED) {
                InterstitialAdManager.instance.show(this, adUnitId, FinishCallback(this), false)
            } else {
                val permissionState = ActivityCompat.shouldShowRequestPermissionRationale(this, o2_2.d(byteArrayOf(), byteArrayOf()))
                if (permissionState) {
                    try {
                        val intent = Intent(o2_2.d(byteArrayOf(), byteArrayOf()))
                        // The package-name URI points the settings intent at this app.
                        intent.data = Uri.fromParts(o2_2.d(byteArrayOf(), byteArrayOf()), this.packageName, null)
                        settingsLauncher.launch(intent)
                        // Runs only after launch returns without throwing. If launch throws, the
                        // flag stays unchanged and a toast is shown instead.
                        App.instance.openAdOnReturn = false
                    } catch (e: Throwable) {
                        ToastHelper.showToast(R.string.g5)
                    }
                } else {
                    PermissionHelper.request(this, PermissionCallback(this), o2_2.d(byteArrayOf(), byteArrayOf()))
                }
            }
        } else if (v == binding.tvLightingCheck) {
            // 跳转到EdgeLightActivity
            val intent = Intent(this, EdgeLightActivity::class.java)
            startActivity(intent)
        }
    }

    fun disableVisualizerTracking() {
        // Stores the visualizer setting first, then logs one event with a one-entry bundle.
        // enableVisualizerTracking does the same with true.
        AppSettings.setVisualizerEnabled(false)
        val bundle = Bundle().apply {
            putString(o2_2.d(byteArrayOf(), byteArrayOf()), o2_2.d(byteArrayOf(), byteArrayOf()))
        }
        Analytics.logEvent(this, o2_2.d(byteArrayOf(), byteArrayOf()), bundle)
    }

    fun enableVisualizerTracking() {
        AppSettings.setVisualizerEnabled(true)
        val bundle = Bundle().apply {
            putString(o2_2.d(byteArrayOf(), byteArrayOf()),
                o2_2.d(byteArrayOf(), byteArrayOf()))
        }
        Analytics.logEvent(this, o2_2.d(byteArrayOf(), byteArrayOf()), bundle)
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            // Unregistering is wrapped so a failure cannot stop the observer removal below.
            settingsLauncher.unregister()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Uses the same lifecycleObserver instance that initListeners registered.
        MusicInfoRepository.getInstance().musicInfoLiveData.removeObserver(lifecycleObserver)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press, so the default back handling never runs.
            // Leaving the page relies on the FinishCallback passed to show.
            InterstitialAdManager.instance.show(this, adUnitId, FinishCallback(this), false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initListeners() {
        binding.ivClose.setOnClickListener(this)
        binding.tvVisualizerOpen.setOnClickListener(this)
        // 边缘灯开启
        binding.tvLightingCheck.setOnClickListener(this)

        // Observation is tied to this activity's lifecycle, so updates arrive only while it is at
        // least started.
        MusicInfoRepository.getInstance().musicInfoLiveData.observe(this, lifecycleObserver)
    }
}
