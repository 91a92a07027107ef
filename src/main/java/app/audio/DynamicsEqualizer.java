/*
 * Runs a ten-band equalizer on audio session 0 through DynamicsProcessing, together with a noise
 * suppressor and an echo canceler, on API 28 and above. init builds the effects and sets state to
 * 0. setBandLevel and getBands change a separate Eq object and then copy it into the processing
 * chain's pre-EQ stage. If either of them fails, it shows a toast, sets state to -1 and calls init
 * again. The setters return early while eq or dynamics is still null, so init has to run first.
 * release disables and frees every effect.
 */
package app.audio;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;

import com.evvinia.music.equalizer.R;

import java.util.ArrayList;
import java.util.List;

import app.model.BandInfo;
import app.util.ToastHelper;

public final class DynamicsEqualizer {
    /**
     * Cutoff frequencies in Hz, one per band index. getBands writes them into the Eq, so the
     * labels always come from this table.
     */
    public static final int[] BAND_FREQUENCIES = {31, 62, 125, 250, 500, 1000, 2000, 4000, 8000, 16000};

    public static final class InstanceHolder {
        public static final DynamicsEqualizer INSTANCE = new DynamicsEqualizer();
    }

    /**
     * -1 means not built or failed, and 0 means the effects exist. init rebuilds whenever state is
     * not 0.
     */
    public int state = -1;
    public DynamicsProcessing dynamics;
    public DynamicsProcessing.Eq eq;
    public NoiseSuppressor noiseSuppressor;
    public AcousticEchoCanceler echoCanceler;
    public final ArrayList<BandInfo> bandList = new ArrayList<>();

    /**
     * Sets one band gain in dB on the Eq, then copies that band into the pre-EQ of every channel.
     * It also switches the helper effects back on. On failure it rebuilds through init, but it
     * does not apply the requested gain again.
     */
    public final void setBandLevel(int bandIndex, float gainDb) {
        if (eq == null) return;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                eq.getBand(bandIndex).setGain(gainDb);
                dynamics.setPreEqBandAllChannelsTo(bandIndex, eq.getBand(bandIndex));
                eq.setEnabled(true);
                try {
                    if (NoiseSuppressor.isAvailable() && noiseSuppressor != null) {
                        noiseSuppressor.setEnabled(true);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                try {
                    if (AcousticEchoCanceler.isAvailable() && echoCanceler != null) {
                        echoCanceler.setEnabled(true);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } catch (Throwable th) {
            ToastHelper.showToast(R.string.bl);
            state = -1;
            init();
            th.printStackTrace();
        }
    }

    public final DynamicsEqualizer init() {
        try {
            // The two tests together are the same as state != 0.
            if (state == -1 || state != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Effects left from an earlier init are released before they are replaced.
                    if (noiseSuppressor != null) noiseSuppressor.release();
                    if (echoCanceler != null) echoCanceler.release();
                    if (dynamics != null) dynamics.release();
                    noiseSuppressor = NoiseSuppressor.create(0);
                    echoCanceler = AcousticEchoCanceler.create(0);
                    // The builder arguments are: variant 0, one channel, pre-EQ with 10 bands,
                    // multiband compressor with 10 bands, post-EQ with 10 bands, and the limiter
                    // on.
                    DynamicsProcessing.Config config = new DynamicsProcessing.Config.Builder(0, 1, true, 10, true, 10, true, 10, true).build();
                    // Uses priority Integer.MAX_VALUE on session 0, which is the global output
                    // mix.
                    dynamics = new DynamicsProcessing(Integer.MAX_VALUE, 0, config);
                    dynamics.setEnabled(true);
                    // This Eq is in use and enabled, with 10 bands. Its changes only reach
                    // dynamics through the setPreEq calls.
                    eq = new DynamicsProcessing.Eq(true, true, 10);
                    state = 0;
                }
            }
        } catch (Throwable th) {
            state = -1;
            ToastHelper.showToast(R.string.bl);
        }
        return InstanceHolder.INSTANCE;
    }

    /**
     * Does nothing until init has created dynamics. Setting state to -1 makes the next init
     * rebuild. The fields still hold their released objects afterwards.
     */
    public final void release() {
        if (dynamics == null) return;
        state = -1;
        if (NoiseSuppressor.isAvailable() && noiseSuppressor != null) {
            noiseSuppressor.setEnabled(false);
            noiseSuppressor.release();
        }
        if (AcousticEchoCanceler.isAvailable() && echoCanceler != null) {
            echoCanceler.setEnabled(false);
            echoCanceler.release();
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                eq.setEnabled(false);
            }
            dynamics.setEnabled(false);
            dynamics.release();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void setEnabled(boolean enabled) {
        if (eq == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            eq.setEnabled(enabled);
            dynamics.setEnabled(enabled);
            try {
                if (NoiseSuppressor.isAvailable() && noiseSuppressor != null) {
                    noiseSuppressor.setEnabled(enabled);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            try {
                if (AcousticEchoCanceler.isAvailable() && echoCanceler != null) {
                    echoCanceler.setEnabled(enabled);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * Clears and refills the one shared list, so a list returned earlier changes too. Labels are
     * built from the stored cutoff. For example, 16000 gives 16.0 kHz, a whole number, so the
     * label is "16KHZ". 62 is below 1 kHz and has no fraction, so it gives "62HZ".
     */
    public final List<BandInfo> getBands() {
        bandList.clear();
        if (dynamics == null) return bandList;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return bandList;
            }
            for (int i = 0; i < 10; i++) {
                BandInfo band = new BandInfo();
                eq.getBand(i).setCutoffFrequency(BAND_FREQUENCIES[i]);
                band.level = eq.getBand(i).getGain();
                String hzLabel;
                float freqHz = eq.getBand(i).getCutoffFrequency();
                float freqKHz = freqHz / 1000.0f;
                if (freqKHz >= 1.0f) {
                    int intPart = (int) freqKHz;
                    hzLabel = freqKHz != ((float) intPart) ? freqKHz + "KHZ" : intPart + "KHZ";
                } else {
                    int freqInt = (int) freqHz;
                    hzLabel = freqHz != ((float) freqInt) ? freqHz + "HZ" : freqInt + "HZ";
                }
                band.label = hzLabel;
                bandList.add(band);
            }
            // The cutoffs changed above, so the whole Eq is pushed again.
            dynamics.setPreEqAllChannelsTo(eq);
            return bandList;
        } catch (Throwable th) {
            // On failure the list may hold only the bands added before the error. The effects are
            // rebuilt.
            ToastHelper.showToast(R.string.bl);
            state = -1;
            init();
            th.printStackTrace();
            return bandList;
        }
    }
}
