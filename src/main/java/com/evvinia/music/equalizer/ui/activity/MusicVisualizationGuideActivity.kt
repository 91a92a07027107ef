/*
 * Shows a horizontal strip of nine visualization scenes with a preview image and a next button.
 * setupViews fills the scene list held by the lazily created SceneManager, attaches a SceneAdapter
 * with its select callback and loads the preview of the first selected scene. previewScene repeats
 * that load for another id. Every load goes through previewCallback, which shows the hint text and
 * spinning icon first, then hides them on success or shows the error text on failure. The next
 * button shows an interstitial ad with a SceneSelectAction built from the same SceneManager, and
 * logs an analytics event.
 */
package com.evvinia.music.equalizer.ui.activity

import a9.SceneScrollListener
import a9.SceneSelectCallback
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.InterstitialAdManager
import app.analytics.Analytics
import c9.ImageLoader
import com.google.android.gms.internal.measurement.o2_2
import com.evvinia.music.equalizer.App
import com.evvinia.music.equalizer.R
import com.evvinia.music.equalizer.databinding.ActivityMusicVisualizationGuideBinding
import j8.SceneAdapter
import l8.BaseActivity
import m8.SceneItem
import u8.SceneManager
import u8.SceneSelectAction

/**
 * 音乐可视化场景引导页面。
 * 提供场景选取和下一步操作。
 */
class MusicVisualizationGuideActivity : BaseActivity<ActivityMusicVisualizationGuideBinding>(), View.OnClickListener {

    /**
     * Created on first access and then kept, so setupViews, previewScene and the SceneSelectAction
     * built on next all use the same instance.
     */
    private val sceneManagerLazy = lazy { SceneManager() }
    val sceneManager get() = sceneManagerLazy.value

    /**
     * Loaded only when the first loading state starts; the same Animation object is then reused
     * for every later preview load.
     */
    private val animationLazy = lazy { AnimationUtils.loadAnimation(this, R.anim.a_) }
    private val loadingAnimation get() = animationLazy.value

    /**
     * Drives the hint text and loading icon for each preview load: callers run showLoadingState
     * before loadPreview, and one of the two overrides then ends that state.
     */
    private val previewCallback = object : ImageLoader.LoadCallback {

        override fun onPreviewReady(drawable: Drawable) {
            hideLoadingState()
        }

        override fun onPreviewError() {
            showErrorState()
        }

        private fun hideLoadingState() {
            // INVISIBLE rather than GONE keeps the views' space, so the layout does not shift when
            // the preview appears.
            binding.tvPreviewHint.visibility = View.INVISIBLE
            binding.ivLoadingIcon.visibility = View.INVISIBLE
            binding.ivLoadingIcon.clearAnimation()
        }

        // Not private like the other helpers, so the activity can call it before a load; it also
        // resets the hint text that showErrorState may have replaced.
        fun showLoadingState() {
            binding.tvPreviewHint.visibility = View.VISIBLE
            binding.ivLoadingIcon.visibility = View.VISIBLE
            binding.tvPreviewHint.text = getString(R.string.cz)
            binding.ivLoadingIcon.startAnimation(loadingAnimation)
        }

        private fun showErrorState() {
            // The hint stays visible with the error text, while the icon is hidden and its
            // animation stopped.
            binding.tvPreviewHint.visibility = View.VISIBLE
            binding.ivLoadingIcon.visibility = View.INVISIBLE
            binding.tvPreviewHint.text = getString(R.string.bt)
            binding.ivLoadingIcon.clearAnimation()
        }
    }

    override fun setupViews() {
        window.navigationBarColor = getColor(R.color.ab)
        styleTitle(binding.tvTitle)

        // 初始化场景列表
        val sceneList = sceneManager.scenes.apply {
            // Nine scenes with ids 1 to 9 are appended to the manager's list; only id 1 starts
            // with selected set to true.
            add(SceneItem(id = 1, name = App.instance.getString(R.string.ad), iconRes = R.drawable.m5, selected = true, null))
            add(SceneItem(id = 2, name = App.instance.getString(R.string.by), iconRes = R.drawable.m8, selected = false, null))
            add(SceneItem(id = 3, name = App.instance.getString(R.string.gr), iconRes = R.drawable.ma, selected = false, null))
            add(SceneItem(id = 4, name = App.instance.getString(R.string.h0), iconRes = R.drawable.mb, selected = false, null))
            add(SceneItem(id = 5, name = App.instance.getString(R.string.hs), iconRes = R.drawable.md, selected = false, null))
            add(SceneItem(id = 6, name = App.instance.getString(R.string.b0), iconRes = R.drawable.m6, selected = false, null))
            add(SceneItem(id = 7, name = App.instance.getString(R.string.cr), iconRes = R.drawable.m9, selected = false, null))
            add(SceneItem(id = 8, name = App.instance.getString(R.string.b3), iconRes = R.drawable.m7, selected = false, null))
            add(SceneItem(id = 9, name = App.instance.getString(R.string.g6), iconRes = R.drawable.m_, selected = false, null))
        }

        // 设置横向列表布局
        binding.rvScene.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        val adapter = SceneAdapter(this, sceneList).apply {
            // selectedPosition is set to -1 here, while scene 1 still carries selected = true in
            // its item.
            selectedPosition = -1
        }
        binding.rvScene.adapter = adapter

        binding.rvScene.addOnScrollListener(SceneScrollListener(this))

        // Set after the adapter is attached to the list; the callback receives both the adapter
        // and this activity.
        adapter.selectCallback = SceneSelectCallback(adapter, this)

        // 如果有选中场景，加载默认预览
        val selectedScene = sceneManager.scenes.find { it.selected }
        // With the list above, find returns scene 1 unless the list already held an earlier
        // selected item; with no selected scene, no preview load starts.
        if (selectedScene != null) {
            previewCallback.showLoadingState()
            sceneManager.loadPreview(
                imageView = binding.ivPreview,
                sceneIndex = selectedScene.id,
                callback = previewCallback
            )
        }

        // The interstitial is loaded here, before the next button can ask the ad manager to show
        // it.
        InterstitialAdManager.instance.load(applicationContext, o2_2.d(byteArrayOf(), byteArrayOf()))
    }

    /** Shows the loading state, then the preview of the scene with the given id. */
    fun previewScene(sceneId: Int) {
        previewCallback.showLoadingState()
        // Reuses the shared callback, so a new load clears any error text left by a previous
        // failed load.
        sceneManager.loadPreview(binding.ivPreview, sceneId, previewCallback)
    }

    override fun setupListeners() {
        binding.btnNext.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.btnNext) {
            // The SceneSelectAction is handed to the ad manager instead of being run here; the
            // analytics event is logged after show returns.
            InterstitialAdManager.instance.show(this, o2_2.d(byteArrayOf(), byteArrayOf()), SceneSelectAction(sceneManager, this), false)
            Analytics.logEvent(o2_2.d(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the activity and consumes the key, so super.onKeyDown never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // 清理动画
        binding.ivLoadingIcon.clearAnimation()
        super.onDestroy()
    }
}
