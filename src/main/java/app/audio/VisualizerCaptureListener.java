/*
 * Turns each FFT capture from the Visualizer into drawing on two screens. The first is the left
 * and right level meters of MainActivity's equalizer layout. The second is the bars of
 * SpectrumFragment, when the activity has a spectrum listener. Waveform captures are ignored. The
 * meters react only while the visualizer setting is on, music plays and the equalizer switch is
 * selected. Spectrum frames are limited to one per 120 ms while playing. After playback stops, one
 * frame of random bars is drawn once.
 */
package app.audio;

import android.media.audiofx.Visualizer;
import android.os.SystemClock;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.databinding.FragmentSpectrumMusicBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.ui.activity.MainActivity.MainVisualizerCallback;
import com.evvinia.music.equalizer.view.VisualizerView;

import app.lyrics.SpectrumFragment;
import app.lyrics.SpectrumHolder;
import app.eventloop.AppSettings;
import kotlin.jvm.internal.Ref;

public final class VisualizerCaptureListener implements Visualizer.OnDataCaptureListener {
    /**
     * May be null, in which case captures are ignored.
     */
    public final VisualizerController.VisualizerCallback callback;

    public VisualizerCaptureListener(VisualizerController.VisualizerCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onWaveFormDataCapture(Visualizer fx, byte[] data, int samplingRate) {
    }

    @Override
    public final void onFftDataCapture(Visualizer fx, byte[] fftData, int samplingRate) {
        if (callback != null) {
            // Any other VisualizerCallback implementation makes this cast throw.
            MainVisualizerCallback mainCallback = (MainVisualizerCallback) callback;
            MainActivity activity = mainCallback.activity;
            boolean visualizerEnabled = AppSettings.isVisualizerEnabled();
            if (visualizerEnabled && MediaKeyHelper.isMusicPlaying()
                    && ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.ivEqSwitch.isSelected()) {
                // This one byte drives both meters.
                byte rawSample = fftData[4];
                VisualizerView leftView = ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.vvLeftVisualizer;
                float maxMastRectCount = leftView.getMaxMastRectCount();
                // Shifts the signed byte from -128..127 into the range 0..255.
                int amplitude = rawSample + 128;
                // The level is the maximum minus a scaled amplitude. With 20 rects: amplitude 0
                // gives 20, 128 gives 10, and 255 gives 20 - 19.92, which truncates to 0.
                leftView.setLevel((int) (maxMastRectCount - ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.vvLeftVisualizer.getMaxMastRectCount() * amplitude / 256.0f));
                VisualizerView rightView = ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.vvRightVisualizer;
                rightView.setLevel((int) (rightView.getMaxMastRectCount() - ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.vvRightVisualizer.getMaxMastRectCount() * amplitude / 256.0f));
            } else if (!activity.receiverRegistered) {
                // 没有播放音乐或均衡器关闭时，让柱状图归位
                ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.vvLeftVisualizer.setEnable(false);
                ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.vvRightVisualizer.setEnable(false);
            }
            // Runs whichever meter branch was taken above.
            MainActivity.ConfirmListener confirmListener = activity.spectrumListener;
            if (confirmListener != null) {
                // spectrumListener must be a SpectrumHolder, or the cast throws.
                SpectrumHolder spectrumHolder = (SpectrumHolder) confirmListener;
                SpectrumFragment spectrumFragment = spectrumHolder.fragment;
                Ref.IntRef horizontalSize = spectrumHolder.horizontalRectSize;
                Ref.IntRef verticalMaxSize = spectrumHolder.verticalMaxRectSize;
                Ref.ObjectRef<int[]> spectrum = spectrumHolder.spectrumData;
                // Spectrum drawing needs the microphone permission.
                if (spectrumFragment.hasMicPermission()) {
                    int i = 0;
                    if (!spectrumFragment.isVisualizerActive) {// 没有设置过
                        spectrumFragment.isVisualizerActive = true;
                        // The sizes are read once, while isVisualizerActive is false. The array
                        // length follows the horizontal rect count.
                        horizontalSize.element = ((FragmentSpectrumMusicBinding) spectrumFragment.binding).svVisualizer.getHorizontalRectSize();
                        verticalMaxSize.element = ((FragmentSpectrumMusicBinding) spectrumFragment.binding).svVisualizer.getVerticalMaxRectSize();
                        spectrum.element = new int[horizontalSize.element];
                    }
                    if (MediaKeyHelper.isMusicPlaying()) {// 音频播放中
                        // A capture less than 120 ms after the last drawn frame is dropped.
                        if (SystemClock.elapsedRealtime() - spectrumFragment.lastUpdateTime < 120) {
                            return;
                        }
                        spectrumFragment.liveFrameDrawn = true;// 开始刷新频谱
                        try {
                            int horizontalRectSize = horizontalSize.element;
                            if (horizontalRectSize > 0) {
                                while (true) {
                                    int nextIndex = i + 1;
                                    // Scales each byte to 0..maxHeight with integer division. With
                                    // maxHeight 16: 0 gives 128*16/256 = 8, -128 gives 0, and 127
                                    // gives 15. If fftData is shorter than the bar count, the
                                    // index error is caught below.
                                    spectrum.element[i] = (((fftData[i]) + 128) * verticalMaxSize.element) / 256;
                                    // After the last bar, it redraws and records the time used for
                                    // throttling.
                                    if (i == horizontalSize.element - 1) {
                                        ((FragmentSpectrumMusicBinding) spectrumFragment.binding).svVisualizer.requestLayout();
                                        ((FragmentSpectrumMusicBinding) spectrumFragment.binding).svVisualizer.setSpectrumNumbers(spectrum.element);
                                        spectrumFragment.lastUpdateTime = SystemClock.elapsedRealtime();
                                        return;
                                    } else if (nextIndex >= horizontalRectSize) {
                                        return;
                                    } else {
                                        i = nextIndex;
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                            return;
                        }
                    } else {// 音频暂停
                        // Only the first paused capture after live frames draws anything.
                        if (!spectrumFragment.liveFrameDrawn) {
                            return;
                        }
                        // Clearing the flag makes later paused captures return at the check above.
                        spectrumFragment.liveFrameDrawn = false;
                        try {
                            int horizontalRectSize = horizontalSize.element;
                            if (horizontalRectSize > 0) {
                                while (true) {
                                    int nextIndex = i + 1;
                                    // Random heights from 1 to maxHeight inclusive. This does
                                    // not update lastUpdateTime.
                                    spectrum.element[i] = (int) (Math.random() * verticalMaxSize.element + 1.0d);
                                    if (nextIndex >= horizontalRectSize) {
                                        break;
                                    }
                                    i = nextIndex;
                                }
                            }
                            ((FragmentSpectrumMusicBinding) spectrumFragment.binding).svVisualizer.requestLayout();
                            ((FragmentSpectrumMusicBinding) spectrumFragment.binding).svVisualizer.setSpectrumNumbers(spectrum.element);
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
