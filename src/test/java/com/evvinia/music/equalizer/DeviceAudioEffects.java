package com.evvinia.music.equalizer;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Visualizer;
import android.media.audiofx.Virtualizer;
import android.os.Parcel;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.shadows.ShadowVisualizer;

/**
 * The test host's audio effects (robolectric.properties). Robolectric 4.18.1 answers a parameter
 * it holds no value for with four bytes whatever the size asked, which throws for the short
 * values of BassBoost, Virtualizer and Equalizer; here the answer fits the size asked. The
 * equalizer is a device's usual one: five bands of -15..15 dB at 60 Hz .. 14 kHz, no presets;
 * DynamicsProcessing has two channels; bass boost and virtualizer take a strength, as on most devices;
 * the visualizer has a device's capture limits, which Robolectric's native stubs leave empty.
 * A test can have the next equalizer fail to start (DeviceEqualizer.failNextSetup).
 */
public final class DeviceAudioEffects {
    private static final int[] CENTER_MILLIHERTZ = {60000, 230000, 910000, 3600000, 14000000};

    private DeviceAudioEffects() {
    }

    @Implements(AudioEffect.class)
    public static class Effect extends ShadowAudioEffect {
        @Implementation
        @Override
        protected int native_getParameter(int psize, byte[] param, int vsize, byte[] value) {
            if (value.length >= 4) return super.native_getParameter(psize, param, vsize, value);
            byte[] wide = new byte[4];
            int size = super.native_getParameter(psize, param, 4, wide);
            System.arraycopy(wide, 0, value, 0, value.length);
            return Math.min(size, value.length);
        }

        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            ByteBuffer asked = parameter.duplicate().order(ByteOrder.nativeOrder());
            ByteBuffer answer = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder());
            if (!answer(asked.getInt(0), asked, answer)) return Optional.empty();
            answer.rewind();
            return Optional.of(answer);
        }

        boolean answer(int kind, ByteBuffer asked, ByteBuffer answer) {
            return false;
        }

        /** The effect engine starts, as Robolectric's own no-op does, unless startFails(). */
        @Implementation
        protected int native_setup(Object self, String type, String uuid, int priority, int session, int deviceType,
                String deviceAddress, int[] id, Object[] desc, Parcel attributionSource, boolean probe) {
            return startFails() ? AudioEffect.ERROR_NO_INIT : AudioEffect.SUCCESS;
        }

        boolean startFails() {
            return false;
        }
    }

    @Implements(Equalizer.class)
    public static class DeviceEqualizer extends Effect {
        /** Set by a test: the next equalizer fails to start, as when the device's effect engine refuses it. */
        static boolean failNextSetup;

        @Override
        boolean startFails() {
            boolean fails = failNextSetup;
            failNextSetup = false;
            return fails;
        }

        @Override
        boolean answer(int kind, ByteBuffer asked, ByteBuffer answer) {
            if (kind == Equalizer.PARAM_NUM_BANDS) answer.putShort((short) CENTER_MILLIHERTZ.length);
            else if (kind == Equalizer.PARAM_LEVEL_RANGE) answer.putShort((short) -1500).putShort((short) 1500);
            else if (kind == Equalizer.PARAM_CENTER_FREQ) answer.putInt(CENTER_MILLIHERTZ[asked.getInt(4)]);
            else if (kind == Equalizer.PARAM_GET_NUM_OF_PRESETS) answer.putShort((short) 0);
            else return false;
            return true;
        }
    }

    @Implements(DynamicsProcessing.class)
    public static class DeviceDynamics extends Effect {
        @Override
        boolean answer(int kind, ByteBuffer asked, ByteBuffer answer) {
            if (kind != 16) return false; // channel count
            answer.putInt(2);
            return true;
        }
    }

    @Implements(BassBoost.class)
    public static class DeviceBassBoost extends Effect {
        @Override
        boolean answer(int kind, ByteBuffer asked, ByteBuffer answer) {
            if (kind != BassBoost.PARAM_STRENGTH_SUPPORTED) return false;
            answer.putInt(1);
            return true;
        }
    }

    @Implements(Virtualizer.class)
    public static class DeviceVirtualizer extends Effect {
        @Override
        boolean answer(int kind, ByteBuffer asked, ByteBuffer answer) {
            if (kind != Virtualizer.PARAM_STRENGTH_SUPPORTED) return false;
            answer.putInt(1);
            return true;
        }
    }

    @Implements(Visualizer.class)
    public static class DeviceVisualizer extends ShadowVisualizer {
        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[]{128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            return 20000;
        }
    }
}
