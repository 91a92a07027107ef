/*
 * Shows the outcome of a playback check. When music is playing it shows a visualizer and the
 * current title and singer, and otherwise a hint that depends on whether any app handles the
 * music-player intent. It also sets up an animated edge-light border. Track details come from the
 * repository's LiveData through musicListener, which is registered in initViews and removed in
 * onDestroy. Close, back and the visualizer button all end in finishWithAd, which finishes and
 * then calls returnToMain. The visualizer button first needs RECORD_AUDIO, and
 * onMicPermissionGranted or onMicPermissionDenied stores the visualizer flag and logs the outcome.
 */
package com.evvinia.music.equalizer.ui.activity

import app.permission.PermissionHelper
import android.Manifest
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
import app.ads.InterstitialAdManager
import app.audio.MediaKeyHelper
import app.eventloop.AppSettings
import app.listener.HelpPermissionListener
import app.media.ActionListener
import app.media.FragmentObserver
import app.ui.base.AdActivity
import app.analytics.Analytics
import app.model.MusicInfo
import app.music.MusicInfoRepository
import com.evvinia.music.equalizer.App
import com.evvinia.music.equalizer.R
import com.evvinia.music.equalizer.databinding.ActivityHelpCheckFunctionBinding

class HelpCheckFunctionActivity : AdActivity<ActivityHelpCheckFunctionBinding>(), View.OnClickListener {
    /**
     * Passes each posted MusicInfo to showNowPlaying, with null fields turned into empty strings.
     * An info whose title and singer are both null therefore leaves the views untouched.
     */
    private val musicListener = FragmentObserver<HelpCheckFunctionActivity, MusicInfo>(this) { activity, info ->
        activity.showNowPlaying(info.title.orEmpty(), info.singer.orEmpty())
    }
    /**
     * Registered while the activity is being constructed, because registration must happen before
     * the activity starts. Results go to ActionListener, and the launcher is unregistered in
     * onDestroy.
     */
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionListener(this))

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Runs only while music is playing and a music player app exists. The callback is cast to
     * MainActivity, and prepareApp runs only if music is still playing after
     * scheduleFirstMusicPage.
     */
    fun returnToMain() {
        if (MediaKeyHelper.isMusicPlaying() && isMusicPlayerAvailable()
            && HelpCheckFunctionActivity::class.java == HelpCheckFunctionActivity::class.java
        ) {
            // When no callback is set, leaving does nothing further.
            val callback = App.instance.callback
            if (callback != null) {
                val activity = callback as MainActivity
                activity.scheduleFirstMusicPage()
                if (MediaKeyHelper.isMusicPlaying()) {
                    activity.prepareApp()
                }
            }
        }
    }

    /**
     * ivClose always finishes. tvVisualizerOpen finishes only once RECORD_AUDIO is granted, and
     * otherwise starts the request and keeps the screen open. tvLightingCheck opens
     * EdgeLightActivity without finishing this one.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.ivClose, binding.tvVisualizerOpen -> {
                if (binding.tvVisualizerOpen == v) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        // When a rationale is due, the app details settings screen opens instead
                        // of the runtime prompt, and its result returns through ActionListener.
                        // HelpPermissionListener opens it too when the prompt is refused with no
                        // rationale due, as the system then asks no more.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // A "package" URI holding this app's package name selects this app's
                            // own details page.
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            settingsLauncher.launch(intent)
                        } else {
                            PermissionHelper.request(this, HelpPermissionListener(this), Manifest.permission.RECORD_AUDIO)
                        }
                        // Returning here skips finishWithAd, so the activity stays open and the
                        // permission outcome can reach it.
                        return
                    }
                }
                finishWithAd()
            }

            binding.tvLightingCheck -> startActivity(Intent(this, EdgeLightActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        settingsLauncher.unregister()
        MusicInfoRepository.getInstance().musicInfoLiveData.removeObserver(musicListener)
    }

    override fun initViews() {
        binding.ivClose.setOnClickListener(this)
        binding.tvVisualizerOpen.setOnClickListener(this)
        binding.tvLightingCheck.setOnClickListener(this)
        // Uses this activity as lifecycle owner, so updates arrive only while it is started.
        MusicInfoRepository.getInstance().musicInfoLiveData.observe(this, musicListener)
    }

    override fun initData() {
        // 70dp is the top margin for the layout without a title. showNowPlaying switches between
        // 35dp when text is shown and 70dp for the g4 pair.
        val layoutParams = binding.space.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(AppSettings.dpToPx(30f), AppSettings.dpToPx(70f), AppSettings.dpToPx(30f), 0)
        binding.space.layoutParams = layoutParams
        binding.edgeLightView.setWidth(AppSettings.dpToPx(6f))
        val colorArray = intArrayOf(
            ContextCompat.getColor(this, R.color.`as`),
            ContextCompat.getColor(this, R.color.at),
        )
        binding.edgeLightView.setColor(colorArray)
        // Both corner radii copy cvLighting's radius so the glow follows the card's rounded
        // corners.
        binding.edgeLightView.setTopRound(binding.cvLighting.radius)
        binding.edgeLightView.setBottomRound(binding.cvLighting.radius)
        binding.edgeLightView.setSpeed(8f)

        // Playback is checked once at setup. Later track changes arrive only through
        // musicListener.
        if (MediaKeyHelper.isMusicPlaying()) {
            Analytics.logEvent("done_playing")
            binding.svVisualizer.visibility = View.VISIBLE
            // Feeds back whatever the two views already hold. If both are blank after trimming,
            // showNowPlaying returns early and their visibility stays as the layout set it.
            showNowPlaying(
                binding.tvMusicTitle.text.toString().trim(),
                binding.tvMusicSinger.text.toString().trim()
            )
            binding.ivHintIcon.visibility = View.INVISIBLE
            binding.tvHintMessage.visibility = View.INVISIBLE
        } else {
            binding.svVisualizer.visibility = View.GONE
            binding.tvMusicTitle.visibility = View.GONE
            binding.tvMusicSinger.visibility = View.GONE
            binding.ivHintIcon.visibility = View.VISIBLE
            binding.tvHintMessage.visibility = View.VISIBLE
            // R.string.em is shown when a player app exists but nothing plays. R.string.eo is
            // shown when no app resolves MUSIC_PLAYER.
            if (isMusicPlayerAvailable()) {
                Analytics.logEvent("done_no_music")
                binding.tvHintMessage.setText(R.string.em)
            } else {
                Analytics.logEvent("done_no_player")
                binding.tvHintMessage.setText(R.string.eo)
            }
        }
    }

    /**
     * Every way out finishes first and then calls returnToMain: an ad that is not loaded, and the
     * dismissed, failed, unavailable and cooldown callbacks. onShown and onAdClicked do nothing,
     * so a shown ad defers leaving until it is dismissed.
     */
    fun finishWithAd() {
        val instance = InterstitialAdManager.instance
        if (!instance.isLoaded("ca-app-pub-0000000000000000/0000000000")) {
            finish()
            returnToMain()
            return
        }
        instance.show(this, "ca-app-pub-0000000000000000/0000000000", object : InterstitialAdManager.InterstitialCallback {
            override fun onShown() {
            }

            override fun onDismissed() {
                finish()
                returnToMain()
            }

            override fun onFailedToShow() {
                finish()
                returnToMain()
            }

            override fun onUnavailable() {
                finish()
                returnToMain()
            }

            override fun onCooldown() {
                finish()
                returnToMain()
            }

            override fun onAdClicked() {
            }
        }, false)
    }

    /**
     * resolveActivity returns null when no installed activity handles the MUSIC_PLAYER action.
     */
    fun isMusicPlayerAvailable() = Intent("android.intent.action.MUSIC_PLAYER")
        .resolveActivity(packageManager) != null

    fun showNowPlaying(title: String, singer: String) {
        // Returns only when both are empty. A single empty field still goes on to be shown.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(singer)) {
            return
        }
        // Example: title and singer both equal to R.string.g4 hide both views and restore the 70dp
        // margin. A pair such as "Song" and "" shows both views with a 35dp margin.
        if (title == getString(R.string.g4) && singer == getString(R.string.g4)) {
            binding.tvMusicTitle.visibility = View.GONE
            binding.tvMusicSinger.visibility = View.GONE
            val layoutParams = binding.space.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(AppSettings.dpToPx(30f), AppSettings.dpToPx(70f), AppSettings.dpToPx(30f), 0)
            binding.space.layoutParams = layoutParams
        } else {
            val layoutParams = binding.space.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(AppSettings.dpToPx(30f), AppSettings.dpToPx(35f), AppSettings.dpToPx(30f), 0)
            binding.space.layoutParams = layoutParams
            binding.tvMusicTitle.visibility = View.VISIBLE
            binding.tvMusicSinger.visibility = View.VISIBLE
            binding.tvMusicTitle.text = title
            binding.tvMusicSinger.text = singer
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Back also goes through finishWithAd. Returning true consumes the key so the default
            // back handling does not finish the activity as well.
            KeyEvent.KEYCODE_BACK -> {
                finishWithAd()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Stores the visualizer flag as false and logs eq_permission with type no_grant_mic.
     * onMicPermissionGranted differs only in storing true and logging grant_mic.
     */
    fun onMicPermissionDenied() {
        AppSettings.setVisualizerEnabled(false)
        val bundle = Bundle()
        bundle.putString("type", "no_grant_mic")
        Analytics.logEvent(this, "eq_permission", bundle)
    }

    fun onMicPermissionGranted() {
        AppSettings.setVisualizerEnabled(true)
        val bundle = Bundle()
        bundle.putString("type", "grant_mic")
        Analytics.logEvent(this, "eq_permission", bundle)
    }
}
