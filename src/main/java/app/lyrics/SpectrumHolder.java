package app.lyrics;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

import kotlin.jvm.internal.Ref;

/**
 * The spectrum page as MainActivity's spectrumListener: VisualizerCaptureListener draws the FFT
 * bars into fragment's view, keeping the grid size and the bar heights here between captures.
 */
public abstract class SpectrumHolder implements MainActivity.ConfirmListener {
    public final SpectrumFragment fragment;
    public final Ref.IntRef horizontalRectSize = new Ref.IntRef();
    public final Ref.IntRef verticalMaxRectSize = new Ref.IntRef();
    public final Ref.ObjectRef<int[]> spectrumData = new Ref.ObjectRef<>();

    public SpectrumHolder(SpectrumFragment fragment) {
        this.fragment = fragment;
    }

    public abstract void onSpectrumChanged(Object data);
}
