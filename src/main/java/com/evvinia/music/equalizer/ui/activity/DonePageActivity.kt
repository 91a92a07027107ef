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

import analytics.AnalyticsLogger

import audio.AudioHelper

import base.BaseActivity

import callbacks.FinishCallback
import callbacks.PermissionCallback
import callbacks.SettingsResultCallback

import com.google.android.gms.internal.measurement.o2_2
import com.evvinia.music.equalizer.App
import com.evvinia.music.equalizer.R
import com.evvinia.music.equalizer.databinding.ActivityDonePageBinding

import display.DensityUtils

import events.EventBus

import handlers.HandlerProvider

import helpers.ActivityUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import observers.StateObserver

import prefs.PreferenceKeys
import prefs.VisualizerPrefs

import tasks.MainActivityTask

import utils.AccessChecker
import utils.NumberUtils
import utils.PermissionUtils
import utils.ToastUtils

class DonePageActivity : BaseActivity<ActivityDonePageBinding>(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun returnToMainActivity(activity: DonePageActivity) {
            if (activity::class.java != DonePageActivity::class.java) {
                return
            }

            val mainActivity = (App.appCompatActivity ?: return) as MainActivity

            HandlerProvider.mainHandler.postDelayed(MainActivityTask(7, mainActivity), 450L)
        }
    }

    private val logTag = o2_2.d(byteArrayOf(), byteArrayOf())
    private val lifecycleObserver = StateObserver(1, this)
    private val settingsLauncher: ActivityResultLauncher<Intent>

    init {
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingsResultCallback(this, 0))
    }

    override fun setUi() {
        binding.apply {
            val params = binding.space.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                DensityUtils.dpToPx(30f),
                DensityUtils.dpToPx(70f),
                DensityUtils.dpToPx(30f),
                0
            )
            binding.space.layoutParams = params
        }

        NumberUtils.putBoolean(PreferenceKeys.donePageFlag, false)

        // 2秒后显示关闭按钮
        lifecycleScope.launch {
            delay(2000L)
            binding.ivClose.visibility = View.VISIBLE
        }

        try {
            binding.edgeLightView.setWidth(DensityUtils.dpToPx(6f))
            val colorArray = intArrayOf(
                ContextCompat.getColor(this, R.color.ax),
                ContextCompat.getColor(this, R.color.ay)
            )
            binding.edgeLightView.setColor(colorArray)
            binding.edgeLightView.setTopRound(binding.cvLighting.radius)
            binding.edgeLightView.setBottomRound(binding.cvLighting.radius)
            binding.edgeLightView.setSpeed(8f)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        try {
            if (AudioHelper.audioManager.isMusicActive()) {
                AnalyticsLogger.log(o2_2.d(byteArrayOf(), byteArrayOf()))

                // 播放音乐中
                binding.svVisualizer.visibility = View.VISIBLE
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
                if (AccessChecker.isGranted()) {
                    AnalyticsLogger.log(o2_2.d(byteArrayOf(), byteArrayOf()))
                    binding.tvHintMessage.setText(R.string.fg)
                } else {
                    AnalyticsLogger.log(o2_2.d(byteArrayOf(), byteArrayOf()))
                    binding.tvHintMessage.setText(R.string.fj)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        ActivityUtils.prepare(applicationContext, logTag)

        // 启动监视器
        val ivCloseVisible: (Boolean) -> Unit = {
            if (it) {
                binding.ivClose.visibility = View.VISIBLE
            }
        }

        // 先移除再添加，避免重复注册
        val listeners = ActivityUtils.listeners
        if (listeners.contains(ivCloseVisible)) {
            listeners.remove(ivCloseVisible)
        }
        listeners.add(ivCloseVisible)
    }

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
                    DensityUtils.dpToPx(30f),
                    DensityUtils.dpToPx(70f),
                    DensityUtils.dpToPx(30f),
                    0
                )
                binding.space.layoutParams = params
            } else {
                val params = binding.space.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    DensityUtils.dpToPx(30f),
                    DensityUtils.dpToPx(35f),
                    DensityUtils.dpToPx(30f),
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

    override fun onClick(v: View?) {
        if (v == binding.ivClose) {
            ActivityUtils.show(this, logTag, FinishCallback(this), false)
            AnalyticsLogger.log(o2_2.d(byteArrayOf(), byteArrayOf()))
        } else if (v == binding.tvVisualizerOpen) {
            if (ContextCompat.checkSelfPermission(this, o2_2.d(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED) {
                ActivityUtils.show(this, logTag, FinishCallback(this), false)
            } else {
                val permissionState = ActivityCompat.shouldShowRequestPermissionRationale(this, o2_2.d(byteArrayOf(), byteArrayOf()))
                if (permissionState) {
                    try {
                        val intent = Intent(o2_2.d(byteArrayOf(), byteArrayOf()))
                        intent.data = Uri.fromParts(o2_2.d(byteArrayOf(), byteArrayOf()), this.packageName, null)
                        settingsLauncher.launch(intent)
                        App.isAppAlive = false
                    } catch (e: Throwable) {
                        ToastUtils.show(R.string.g5)
                    }
                } else {
                    PermissionUtils.request(this, PermissionCallback(this), o2_2.d(byteArrayOf(), byteArrayOf()))
                }
            }
        } else if (v == binding.tvLightingCheck) {
            // 跳转到EdgeLightActivity
            val intent = Intent(this, EdgeLightActivity::class.java)
            startActivity(intent)
        }
    }

    fun disableVisualizerTracking() {
        VisualizerPrefs.setEnabled(false)
        val bundle = Bundle().apply {
            putString(o2_2.d(byteArrayOf(), byteArrayOf()), o2_2.d(byteArrayOf(), byteArrayOf()))
        }
        AnalyticsLogger.logEvent(this, o2_2.d(byteArrayOf(), byteArrayOf()), bundle)
    }

    fun enableVisualizerTracking() {
        VisualizerPrefs.setEnabled(true)
        val bundle = Bundle().apply {
            putString(o2_2.d(byteArrayOf(), byteArrayOf()),
                o2_2.d(byteArrayOf(), byteArrayOf()))
        }
        AnalyticsLogger.logEvent(this, o2_2.d(byteArrayOf(), byteArrayOf()), bundle)
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            settingsLauncher.unregister()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        EventBus.Holder.instance.liveData.removeObserver(lifecycleObserver)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtils.show(this, logTag, FinishCallback(this), false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initListeners() {
        binding.ivClose.setOnClickListener(this)
        binding.tvVisualizerOpen.setOnClickListener(this)
        // 边缘灯开启
        binding.tvLightingCheck.setOnClickListener(this)

        EventBus.Holder.instance.liveData.observe(this, lifecycleObserver)
    }
}
