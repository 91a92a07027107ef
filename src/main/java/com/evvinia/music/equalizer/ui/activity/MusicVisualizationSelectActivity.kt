/*
 * Shows the scenes held in AppState as a two-column grid, marks the saved scene as selected and
 * scrolls to it. The saved id is read from AppSettings as a string. When it is missing, not a
 * number or matches no scene, DEFAULT_POSITION is used instead. Selection clicks go to
 * SceneSelectClickListener, and the back icon navigates back and logs an analytics event.
 */
package com.evvinia.music.equalizer.ui.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.Analytics
import app.eventloop.AppSettings
import app.listener.SpacingItemDecoration
import com.google.android.gms.internal.measurement.o2_2
import com.evvinia.music.equalizer.R
import com.evvinia.music.equalizer.databinding.ActivityMusicVisualizeationSelectBinding
import e9.AppState
import l8.BaseActivity
import s8.SceneSelectClickListener
import j8.SceneAdapter

/**
 * MusicVisualization Select Activity
 * Music Visualization Select
 */
@SuppressLint("InflateParams")
class MusicVisualizationSelectActivity : BaseActivity<ActivityMusicVisualizeationSelectBinding>(), View.OnClickListener {

    override fun setupViews() {
        window.navigationBarColor = ContextCompat.getColor(this, R.color.ab)

        styleTitle(binding.tvTitle)

        val sceneList = AppState.instance.sceneList

        // With no scenes, the adapter, layout manager, decoration and scroll are never set up.
        if (sceneList.isEmpty()) return

        // 查找已保存的场景，找不到时使用默认位置
        val defaultIndex = sceneList.indexOfFirst {
            it.id == (AppSettings.getSelectedScene()?.toIntOrNull() ?: DEFAULT_POSITION)
        }.takeIf { it != -1 } ?: DEFAULT_POSITION
        // This changes the item in the list read from AppState before the adapter is created from
        // it.
        sceneList[defaultIndex].selected = true

        val adapter = SceneAdapter(this, sceneList).apply {
            selectedPosition = -1
        }
        // 设置场景列表布局管理器，并设置为网格布局
        binding.rvScene.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.rvScene.adapter = adapter

        binding.rvScene.addItemDecoration(SpacingItemDecoration())

        adapter.selectCallback = SceneSelectClickListener(this, adapter)

        // 设置滚动到指定位置显示
        binding.rvScene.scrollToPosition(defaultIndex)
    }

    override fun setupListeners() {
        binding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.ivBack -> {
                navigateBack()
                Analytics.logEvent(o2_2.d(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    companion object {
        /**
         * Used both as the fallback scene id and as the fallback list index.
         */
        private const val DEFAULT_POSITION = 5
    }
}
