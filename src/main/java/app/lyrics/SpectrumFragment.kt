/*
 * Shows a microphone spectrum visualizer, and while RECORD_AUDIO is not granted it shows a hint
 * and a button to request it. Two feeds reach the same svVisualizer view. One is music info from
 * the repository's LiveData, observed from initViews and throttled. The other is raw FloatArray
 * frames that MainActivity passes to the spectrumListener set in onViewReady, which regroups them
 * into bins. onDestroy removes the observer through the lateinit musicInfoLiveData, so initViews
 * must have run first.
 */
package app.lyrics

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.analytics.Analytics
import app.model.MusicInfo
import app.music.MusicInfoRepository
import app.ui.base.BindingFragment
import com.evvinia.music.equalizer.databinding.FragmentSpectrumMusicBinding
import com.evvinia.music.equalizer.ui.activity.MainActivity
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class SpectrumFragment :
    BindingFragment<FragmentSpectrumMusicBinding>(),
    View.OnClickListener {

    /**
     * Assigned in initViews and read in onDestroy; reading it before initViews throws.
     */
    lateinit var musicInfoLiveData: LiveData<MusicInfo>

    /**
     * Elapsed-realtime stamp of the last frame the observer forwarded; starting at 0 lets the
     * first frame through.
     */
    @JvmField
    var lastUpdateTime: Long = 0

    val musicInfoObserver = Observer<MusicInfo> { musicInfo -> val f = this@SpectrumFragment
        if (f.isVisualizerActive) {
            // Only process spectrum data if we have mic permission
            if (f.hasMicPermission()) {
                // Use the best available spectrum data
                val spectrumData = musicInfo.spectrumData
                if (spectrumData != null && spectrumData.isNotEmpty()) {
                    // Throttle UI updates to avoid overwhelming the system
                    val currentTime = android.os.SystemClock.elapsedRealtime()
                    // The test is strictly greater, so a frame 33 ms after the last is dropped and
                    // one at 34 ms passes.
                    if (currentTime - lastUpdateTime > 33) { // ~30fps max
                        lastUpdateTime = currentTime
                        f.binding.svVisualizer.onSpectrumUpdate(spectrumData)
                    }
                }
            }
        }
    }

    override fun onViewReady() {
        updateUiForPermission(hasMicPermission())

        (requireActivity() as MainActivity).micListener = object : MainActivity.MicPermissionListener {
            override fun onGranted() = updateUiForPermission(true)

            override fun onDenied() = updateUiForPermission(false)
        }

        // State shared with the spectrum listener below
        var binPos = 0
        // binPos is where the next bin starts inside a frame, and loPos carries the last edge
        // between edge builds. binList holds each output slot's exclusive end index and starts
        // empty, so the first frame builds it.
        var loPos = 0
        var binList = IntArray(binPos)

        (requireActivity() as MainActivity).spectrumListener = object : SpectrumHolder(this@SpectrumFragment) {

            override fun onSpectrumChanged(d: Any) {
                if (d !is FloatArray) return

                if (isAdded) {
                    // Edges are rebuilt only when the frame length changes. For 64 values,
                    // multiplier = 1.8^((24*64/1024 + 26)/6.8) = 1.8^(27.5/6.8) ≈ 10.77. The edges
                    // fall at 10, 21, 32, 43 and 53, then 64 from the sixth slot on after
                    // clamping.
                    if (binList.size != d.size) {
                        val multiplier =
                            1.8.pow((24f * d.size.toFloat() / 1024 + 26).toDouble() / 6.8)

                        binList = IntArray(d.size)

                        var multVal = 0.0
                        for (i in 0..d.size - 1) {
                            val lo = max(multVal, loPos.toDouble())
                            multVal += multiplier

                            val hi2 = max(multVal.toDouble(), loPos.toDouble())
                            // hi2 is never below lo, so on a tie both branches store the same
                            // number and the edge is always the truncated hi2.
                            if (lo.toInt() >= hi2.toInt()) binList[i] =
                                lo.toInt() else binList[i] = hi2.toInt()

                            loPos = hi2.toInt()

                            // The last edge is pushed out by 512 / size, for example 8 extra
                            // values when there are 64. No edge passes the end of the input.
                            if (d.size - 1 == i) binList[i] += 512 / d.size
                            binList[i] = min(binList[i], d.size)
                        }
                    }

                    val arr = FloatArray(binList.size)

                    // Each slot sums the input from the previous edge up to its own. Once the
                    // edges reach the end, the ranges are empty and those slots stay 0, for
                    // example slots 6 to 63 of a 64-value frame.
                    if (binList.size == d.size) {
                        for (i in 0..binList.size - 1) {
                            var hi = binList[i]
                            for (j in binPos..hi - 1) {
                                arr[i] += d[j]
                            }
                            binPos = hi
                        }
                    } else {
                        for (i in 0..d.size - 1) {
                            arr[i] = d[i]
                        }
                    }

                    // Reset so the next frame starts summing at index 0.
                    binPos = 0

                    binding.svVisualizer.onSpectrumUpdate(arr)
                }
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField
    var liveFrameDrawn = false

    fun hasMicPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Granted hides the overlay view, the hint and the button and enables the visualizer; denied
     * does the reverse.
     */
    fun updateUiForPermission(granted: Boolean) {
        binding.run {
            if (granted) {
                view.visibility = View.GONE
                tvMicrophonePermissionHint.visibility = View.GONE
                btnMicrophonePermission.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                tvMicrophonePermissionHint.visibility = View.VISIBLE
                btnMicrophonePermission.visibility = View.VISIBLE
            }
            svVisualizer.setIsEnabled(granted)
        }
    }

    override fun initViews() {
        // Observe music info for spectrum data instead of creating new Visualizer
        musicInfoLiveData = MusicInfoRepository.getInstance().musicInfoLiveData
        // Observed with the fragment as lifecycle owner, and onDestroy also removes the observer
        // explicitly.
        musicInfoLiveData.observe(this, musicInfoObserver)
        binding.btnMicrophonePermission.setOnClickListener(this)
    }

    /**
     * Gate for the LiveData observer: while false, repository frames are ignored. onDestroy sets
     * it back to false.
     */
    @JvmField
    var isVisualizerActive = false

    /**
     * Only the permission button is handled. It asks MainActivity to show its record-audio dialog
     * and logs an eq_click event tagged music_enable_mic.
     */
    override fun onClick(v: View?) {
        if (v == binding.btnMicrophonePermission) {
            (requireActivity() as MainActivity).showRecordAudioDialog()
            val bundle = Bundle()
            bundle.putString("type", "music_enable_mic")
            Analytics.logEvent(
                requireContext(),
                "eq_click",
                bundle
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        musicInfoLiveData.removeObserver(musicInfoObserver)
        isVisualizerActive = false
    }

    /**
     * Rechecks the permission on return, since it can be granted or revoked in system settings
     * while the fragment is paused.
     */
    override fun onResume() {
        super.onResume()
        updateUiForPermission(hasMicPermission())
    }

}
