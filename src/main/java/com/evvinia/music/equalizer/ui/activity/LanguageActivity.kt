/*
 * Shows a language picker list with a native ad slot above it. bindViews reads the launch flag and
 * wires the back and next buttons. setupContent then scales the ad frame, starts the ad load and
 * builds the adapter with the saved or system language selected. When the flag is set, the system
 * language is moved to the first row and a delayed navigation is launched in the lifecycle scope;
 * otherwise the next controls are hidden and back is shown. showAd puts up a shimmering
 * placeholder that attachAdView later swaps for the inflated ad or clears.
 */
package com.evvinia.music.equalizer.ui.activity

import a9.AdLoadCallback
import a9.LanguageScrollListener
import a9.LanguageSelectListener
import a9.navigateAfterDelay
import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.NativeAdHolder
import app.analytics.Analytics
import app.eventloop.AppSettings
import com.google.android.gms.internal.measurement.o2_2
import com.evvinia.music.equalizer.R
import com.evvinia.music.equalizer.databinding.ActivityLanguageBinding
import io.supercharge.shimmerlayout.ShimmerLayout
import j8.LanguageAdapter
import kotlinx.coroutines.launch
import l8.BaseActivity
import q8.PreferenceKeys
import java.util.Collections
import java.util.Locale

@SuppressLint("InflateParams")
class LanguageActivity : BaseActivity<ActivityLanguageBinding>(), View.OnClickListener {

    private lateinit var languageAdapter: LanguageAdapter
    /**
     * Read from the launching intent in bindViews. It decides next/back visibility, the list
     * reordering, the delayed navigation and how the back key behaves.
     */
    var launchedFromIntent = false

    private val languageNames by lazy { resources.getStringArray(R.array.y) }
    private val adHelper: NativeAdHolder by lazy { NativeAdHolder(o2_2.d(byteArrayOf(),byteArrayOf())) }
    /**
     * Placeholder layout holding the shimmer view, created once and reused by showAd and
     * attachAdView.
     */
    private val adContainerView by lazy { LayoutInflater.from(this).inflate(R.layout.ai, null, false) }

    override fun bindViews() {
        launchedFromIntent = intent.getBooleanExtra(o2_2.d(byteArrayOf(),byteArrayOf()), false)
        binding.ivBack.setOnClickListener(this)
        binding.ivNextBg.setOnClickListener(this)
    }

    override fun setupContent() {

        try {
            adHelper.listener = AdLoadCallback(this)
            // Shrinks the ad frame by 30dp of screen width on both axes. For example, a width of
            // 1080 px with dpToPx(30) = 90 gives (1080 - 90) / 1080 ≈ 0.917. Any throw here or in
            // showAd is only printed, so the list below is still set up.
            val scale: Float = (Analytics.getScreenWidth() - AppSettings.dpToPx(30f)) / Analytics.getScreenWidth().toFloat()
            binding.flAd.scaleY = scale
            binding.flAd.scaleX = scale
            showAd()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        if (launchedFromIntent) {
            lifecycleScope.launch { navigateAfterDelay() }
        } else {
            binding.tvNext.visibility = View.INVISIBLE
            binding.ivNextBg.visibility = View.INVISIBLE
            binding.ivBack.visibility = View.VISIBLE
        }

        binding.rvLanguages.layoutManager = LinearLayoutManager(this)
        languageAdapter = LanguageAdapter(this, languageNames.toMutableList()).apply {
            // Saved language, falling back to the system language
            var language = Locale.getDefault().language
            // If mmkv is null, the system language stays as the choice.
            AppSettings.mmkv?.decodeString(PreferenceKeys.LANGUAGE, language)?.let { language = it }
            selectedIndex = positionOf(language)
        }
        binding.rvLanguages.adapter = languageAdapter

        if (launchedFromIntent) {
            // Move the system language to the top and select it
            val systemLang = Locale.getDefault().language
            val pos = languageAdapter.positionOf(systemLang)
            // The first row is selected before the swap, so once the system language is moved
            // there it is the selected one.
            languageAdapter.selectedIndex = INITIAL_POSITION
            if (pos != INITIAL_POSITION) {
                // Exchanges the system language with whatever was at row 0. Only the old position
                // is redrawn here.
                Collections.swap(languageAdapter.languages, pos, INITIAL_POSITION)
                languageAdapter.notifyItemChanged(pos)
            }
        }

        binding.rvLanguages.addOnScrollListener(LanguageScrollListener(this))
        languageAdapter.onLanguageSelected = LanguageSelectListener(this)
    }

    /**
     * Fills the ad frame with the shimmer placeholder before loading begins, so the slot is not
     * blank while the ad loads.
     */
    private fun showAd() {
        (adContainerView.findViewById<View>(R.id.on) as ShimmerLayout).startShimmerAnimation()
        binding.flAd.removeAllViews()
        binding.flAd.addView(adContainerView)
        adHelper.loadAd(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack -> navigateBack()
            binding.ivNextBg -> {
                // Stores the FIRST_RUN flag before leaving. finish removes this screen from the
                // back stack.
                AppSettings.putBoolean(PreferenceKeys.FIRST_RUN, true)
                startActivity(Intent(this, MusicExperienceActivity::class.java))
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            var res: Boolean
            // When launched with the flag, back closes this screen and the event is reported as
            // handled; otherwise default handling applies.
            if (launchedFromIntent) {
                finish()
                res = true
            } else {
                res = super.onKeyDown(keyCode, event)
            }
            return res
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Replaces the placeholder with the inflated ad, tinted with the color resource. When no ad
     * view comes back, the shimmer is stopped and the frame is emptied. Errors are printed, not
     * rethrown.
     */
    fun attachAdView() {
        try {
            val adView = adHelper.inflateAdView(this)?.also { it.setBackgroundColor(getColor(R.color.cu)) }
            if (adView == null) {
                try {
                    (adContainerView
                        .findViewById<View>(R.id.on) as ShimmerLayout).stopShimmerAnimation()
                } catch (x: Throwable) {
                    x.printStackTrace()
                }
                binding.flAd.removeAllViews()
            } else {
                binding.flAd.removeAllViews()
                binding.flAd.addView(adView)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    companion object {
        /**
         * Row index where the system language is placed and selected when launchedFromIntent is
         * set.
         */
        const val INITIAL_POSITION = 0
    }
}
