/*
 * Start screen that starts a 20 ms timer about 1.2 s after setUi. The timer either shows an
 * interstitial and moves on after it, or moves on by itself once 7 s of counted time have passed.
 * Time counts only while idleActive is true: onResume sets it, and onStop, the ad hand-off and
 * navigateToLanguage clear it. Both exits go through navigateToLanguage, whose navigating flag
 * lets the language screen open only once.
 */
package com.evvinia.music.equalizer.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.ads.InterstitialAdManager
import app.eventloop.AppSettings
import app.ui.base.AdActivity
import base.BaseActivity
import com.google.android.gms.internal.measurement.o2_2
import com.evvinia.music.equalizer.R
import com.evvinia.music.equalizer.databinding.ActivityStartLoginBinding
import helper.ActivityUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.PrivacyClickListener
import listener.StartClickListener
import util.RoundOutlineProvider

/**
 * Start screen: a timer moves on to the language screen.
 */
class StartActivity : BaseActivity<ActivityStartLoginBinding>() {

    // Ticks every 20 ms; after 7 s moves on to the language screen
    private var elapsedMs = 0
    /**
     * Set on the first navigateToLanguage call so the timer and the ad callback cannot both open
     * the language screen.
     */
    private var navigating = false
    private var idleActive = true

    /**
     * With Long.MAX_VALUE as its length the timer never finishes by itself and runs until
     * onDestroy cancels it; 7000 ms is 350 counted ticks.
     */
    private val idleTimer = object : CountDownTimer(Long.MAX_VALUE, 20) {
        override fun onTick(millisUntilFinished: Long) {
            if (!idleActive) return
            elapsedMs += 20
            // At 7 s it moves on unless an interstitial is on screen, in which case the check
            // repeats on the next tick.
            if (elapsedMs >= 7000) {
                if (!InterstitialAdManager.instance.isShowing) {
                    navigateToLanguage()
                }
            } else if (!InterstitialAdManager.instance.pendingLoads.contains(AdActivity.INTERSTITIAL_AD_UNIT)) {
                idleActive = false
                InterstitialAdManager.instance.show(this@StartActivity, AdActivity.INTERSTITIAL_AD_UNIT,
                    object : InterstitialAdManager.ThenCallback() {
                        override fun then() = navigateToLanguage()
                    }, false)
            }
        }

        override fun onFinish() {}
    }

    fun navigateToLanguage() {
        if (navigating) return
        navigating = true
        idleActive = false
        val intent = Intent(this, LanguageActivity::class.java)
        intent.putExtra(o2_2.d(byteArrayOf(), byteArrayOf()), true)
        startActivity(intent)
        // API 34 and up use overrideActivityTransition in place of the deprecated
        // overridePendingTransition, and both paths pass 0 so neither opening nor closing
        // animates.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
        // Finishing takes the start screen off the back stack, so Back from the language screen
        // does not return here.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        idleTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        idleActive = true
    }

    override fun onStop() {
        super.onStop()
        idleActive = false
    }

    override fun bindListeners() {
        binding.btnStartEnter.setOnClickListener(StartClickListener(1, this))
        binding.tvPrivacy.setOnClickListener(PrivacyClickListener(2, this))
    }

    override fun setUi() {
        window.navigationBarColor = getColor(R.color.ab)
        binding.btnStartEnter.outlineProvider = RoundOutlineProvider(AppSettings.dp(22f).toFloat())
        binding.btnStartEnter.clipToOutline = true
        val anim = AnimationUtils.loadAnimation(this, R.anim.m)
        binding.ivNote1.startAnimation(anim)
        binding.ivNote2.startAnimation(anim)
        val spanString = SpannableString(binding.tvPrivacy.text)
        spanString.setSpan(
            UnderlineSpan(),
            0,
            binding.tvPrivacy.text.length,
            0
        )
        binding.tvPrivacy.text = spanString
        ActivityUtil.initLocal(this)
        // lifecycleScope cancels this delay if the activity is destroyed within 1.2 s, and the
        // timer is then never started.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1200)
            idleTimer.start()
        }
    }
}
