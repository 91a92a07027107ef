/*
 * Attaches bass boost, virtualizer, equalizer, noise suppressor and echo canceler to audio session
 * 0, and tracks them with state. init builds them all. The setters change the live effects. When a
 * setter fails, it resets state, calls init, and may pulse play/pause through
 * refreshSessionIfStale, which fires at most once every 4.5 seconds while music plays. getBands
 * reads the band count, the center frequencies and the levels from the device equalizer.
 */
package app.audio;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.NoiseSuppressor;
import android.media.audiofx.Virtualizer;
import android.os.SystemClock;

import com.evvinia.music.equalizer.R;

import java.util.ArrayList;
import java.util.List;

import app.model.BandInfo;
import app.util.ToastHelper;

public final class EqualizerManager {

    public static final class InstanceHolder {
        public static final EqualizerManager INSTANCE = new EqualizerManager();
    }

    public int state = -1;
    public BassBoost bassBoost;
    public Virtualizer virtualizer;
    public Equalizer equalizer;
    public NoiseSuppressor noiseSuppressor;
    public AcousticEchoCanceler echoCanceler;
    /**
     * The elapsedRealtime value in ms of the last play/pause pulse. It starts at 0, so the first
     * check passes.
     */
    public long lastResetTime;
    public final ArrayList<BandInfo> bandList = new ArrayList<>();

    public final EqualizerManager init() {
        try {
            if (state == -1 || state != 0) {
                // Effects left from an earlier attach are released before they are replaced.
                if (bassBoost != null) bassBoost.release();
                if (virtualizer != null) virtualizer.release();
                if (equalizer != null) equalizer.release();
                if (noiseSuppressor != null) noiseSuppressor.release();
                if (echoCanceler != null) echoCanceler.release();
                bassBoost = new BassBoost(Integer.MAX_VALUE, 0);
                virtualizer = new Virtualizer(Integer.MAX_VALUE, 0);
                equalizer = new Equalizer(Integer.MAX_VALUE, 0);
                noiseSuppressor = NoiseSuppressor.create(0);
                echoCanceler = AcousticEchoCanceler.create(0);
                state = 0;
            }
        } catch (Throwable th) {
            ToastHelper.showToast(R.string.bl);
            state = -1;
        }
        return InstanceHolder.INSTANCE;
    }

    public final void refreshSessionIfStale() {
        // Pulses only while music is playing and more than 4500 ms after the last pulse. A pulse
        // at 4400 ms is skipped.
        if (!MediaKeyHelper.isMusicPlaying() || SystemClock.elapsedRealtime() - lastResetTime <= 4500L) return;
        MediaKeyHelper.pulsePlayPause();
        lastResetTime = SystemClock.elapsedRealtime();
    }

    public final void setEnabled(boolean enabled) {
        if (equalizer == null) return;
        equalizer.setEnabled(enabled);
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

    public final List<BandInfo> getBands() {
        bandList.clear();
        if (equalizer == null) return bandList;
        short numberOfBands = equalizer.getNumberOfBands();
        for (short s = 0; s < numberOfBands; s++) {
            BandInfo band = new BandInfo();
            String hzLabel;
            // getCenterFreq returns milliHertz, so dividing by 1000 gives whole Hz. For example,
            // 3600000 becomes 3600 Hz, then 3.6 kHz, then "3.6KHZ". 60000 becomes "60HZ".
            int freqHz = equalizer.getCenterFreq(s) / 1000;
            float freqKHz = freqHz / 1000.0f;
            if (freqKHz >= 1.0f) {
                int intPart = (int) freqKHz;
                hzLabel = freqKHz != ((float) intPart) ? freqKHz + "KHZ" : intPart + "KHZ";
            } else {
                hzLabel = freqHz + "HZ";
            }
            band.label = hzLabel;
            // The level is in millibels, as the Equalizer API reports it.
            band.level = equalizer.getBandLevel(s);
            bandList.add(band);
        }
        return bandList;
    }

    /**
     * level is in millibels. On failure the effects are rebuilt and the level is not applied
     * again.
     */
    public final void setBandLevel(short band, short level) {
        if (equalizer == null) return;
        try {
            equalizer.setBandLevel(band, level);
        } catch (Throwable th) {
            ToastHelper.showToast(R.string.bl);
            state = -1;
            init();
            refreshSessionIfStale();
            th.printStackTrace();
        }
    }

    public final void setBassBoostEnabled(boolean enabled) {
        if (bassBoost == null) return;
        // Disabling first means the next call always changes the state, even when it matches the
        // current one.
        bassBoost.setEnabled(false);
        bassBoost.setEnabled(enabled);
    }

    public final void setBassBoostStrength(short strength) {
        try {
            if (bassBoost == null) return;
            // setStrength is only called when the device reports strength support. Otherwise the
            // call is silently ignored.
            if (bassBoost.getStrengthSupported()) {
                bassBoost.setStrength(strength);
            }
        } catch (Throwable th) {
            ToastHelper.showToast(R.string.bl);
            state = -1;
            init();
            refreshSessionIfStale();
        }
    }

    public final void setStereoEnabled(boolean enabled) {
        if (virtualizer == null) return;
        // Uses the same off-then-on order as the bass boost.
        virtualizer.setEnabled(false);
        virtualizer.setEnabled(enabled);
    }

    public final void setStereoStrength(short strength) {
        try {
            if (virtualizer == null) return;
            if (virtualizer.getStrengthSupported()) {
                virtualizer.setStrength(strength);
            }
        } catch (Throwable th) {
            ToastHelper.showToast(R.string.bl);
            state = -1;
            init();
            refreshSessionIfStale();
        }
    }
}
