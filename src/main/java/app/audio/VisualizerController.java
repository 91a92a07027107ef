/*
 * Keeps a single Visualizer on audio session 0. restartVisualizer releases any existing one, then
 * creates a new one. It sets the smallest capture size and attaches an FFT-only listener at a
 * third of the maximum rate, then enables it. A failure while creating shows a toast.
 */
package app.audio;

import android.media.audiofx.Visualizer;

import com.evvinia.music.equalizer.R;

import app.util.ToastHelper;

public final class VisualizerController {

    public static final class InstanceHolder {
        public static final VisualizerController INSTANCE = new VisualizerController();
    }

    public Visualizer visualizer;

    public final void restartVisualizer(VisualizerCallback callback) {
        if (visualizer != null) {
            try {
                visualizer.setEnabled(false);
                visualizer.release();
                // If release throws, the old reference stays, and it is replaced below.
                visualizer = null;
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        try {
            visualizer = new Visualizer(0);
            // The Visualizer only accepts a capture size change while it is disabled.
            visualizer.setEnabled(false);
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[0]);
            // The rate is in milliHertz. The two flags ask for FFT captures only, not waveform.
            visualizer.setDataCaptureListener(new VisualizerCaptureListener(callback), Visualizer.getMaxCaptureRate() / 3, false, true);
            visualizer.setEnabled(true);
        } catch (Throwable th) {
            ToastHelper.showToast(R.string.bl);
            th.printStackTrace();
        }
    }

    /**
     * Has no methods; the capture listener casts it to MainActivity.MainVisualizerCallback.
     */
    public interface VisualizerCallback {
    }
}
