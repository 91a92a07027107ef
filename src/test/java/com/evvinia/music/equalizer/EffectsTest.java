/*
 * Robolectric tests of the main screen's effect controls: the bass and stereo knobs, the equalizer
 * switch and its link to those effects, the drawer switches for vibration and the play bar, and
 * the volume dialog with its loudness boost. Tests drive views with clicks or synthetic touches
 * through Host, then check the EqualizerManager and VolumeController singletons, values in
 * AppSettings.mmkv and the notification texts. Several tests destroy MainActivity and start a new
 * one to show that a stored value comes back. @Config fixes screen size and density, so knob and
 * slider touch coordinates fall on the same points in every run.
 */
package com.evvinia.music.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.databinding.DialogVolumeSetBinding;
import com.evvinia.music.equalizer.databinding.LayoutEqualizerBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.view.BassBoostView;
import com.evvinia.music.equalizer.view.StereoView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.audio.EqualizerManager;
import app.audio.VolumeController;
import app.equalizer.view.VerticalSeekBar;
import app.eventloop.AppSettings;
import app.ui.dialog.VolumeDialog;

/** Issue 5: bass boost, stereo, the loudness boost and the drawer switches of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class EffectsTest {
    private final EqualizerManager effects = EqualizerManager.InstanceHolder.INSTANCE;
    private final VolumeController volume = VolumeController.InstanceHolder.INSTANCE;

    @Before
    public void freshProcess() {
        // The loudness controller is a singleton: as in a new process, no enhancer exists yet.
        volume.loudnessEnhancer = null;
        volume.savedVolume = -1;
    }

    @Test
    public void bassKnobSetsBassBoostStoresItAndComesBackOnTheNextStart() {
        ActivityController<MainActivity> first = start();
        BassBoostView knob = equalizer(first.get()).bbvBassBoost;
        // turnKnob maps 60 to 300 degrees onto 0 to 1, so 270 gives (270 - 60) / 240 = 0.875,
        // strength 875 of 1000, and the text 87%, cut off rather than rounded.
        turnKnob(knob, knob.centerX, knob.centerY, 270);
        assertTrue(effects.bassBoost.getEnabled());
        assertEquals(875, effects.bassBoost.getRoundedStrength());
        assertTrue(AppSettings.mmkv.decodeBool("bass_boost_enabled", false));
        assertEquals(875, AppSettings.mmkv.decodeInt("bass_boost_strength", 0));
        assertEquals("87%", Host.notificationText(R.id.pp));

        first.pause().stop().destroy();
        // A new activity reads strength 875 back and sets the knob to ratio 0.875.
        MainActivity next = start().get();
        assertEquals(0.875f, equalizer(next).bbvBassBoost.getRatio(), 0.0001f);
        assertEquals(875, effects.bassBoost.getRoundedStrength());
        assertTrue(effects.bassBoost.getEnabled());
    }

    @Test
    public void bassKnobAtItsEndsTurnsTheEffectOffOrSnapsToFullStrength() {
        BassBoostView knob = equalizer(start().get()).bbvBassBoost;
        // 298 would give 238 / 240, about 0.992 or strength 992, yet 1000 is expected: near its
        // end the knob snaps to full strength.
        turnKnob(knob, knob.centerX, knob.centerY, 298);
        assertEquals(1000, effects.bassBoost.getRoundedStrength());
        assertEquals("100%", Host.notificationText(R.id.pp));

        // Into the gap at the bottom left: the knob stops at its start, 0.
        turnKnob(knob, knob.centerX, knob.centerY, 30);
        // At ratio 0 the effect is disabled and both the flag and strength 0 are stored; the
        // defaults true and -1 prove they were written.
        assertEquals(0f, knob.getRatio(), 0f);
        assertFalse(effects.bassBoost.getEnabled());
        assertFalse(AppSettings.mmkv.decodeBool("bass_boost_enabled", true));
        assertEquals(0, AppSettings.mmkv.decodeInt("bass_boost_strength", -1));
    }

    @Test
    public void stereoKnobSetsTheVirtualizerStoresItAndComesBackOnTheNextStart() {
        ActivityController<MainActivity> first = start();
        StereoView knob = equalizer(first.get()).svStereo;
        // 90 degrees gives (90 - 60) / 240 = 0.125, strength 125, shown as 12%.
        turnKnob(knob, knob.centerX, knob.centerY, 90);
        assertTrue(effects.virtualizer.getEnabled());
        assertEquals(125, effects.virtualizer.getRoundedStrength());
        assertTrue(AppSettings.mmkv.decodeBool("stereo_enabled", false));
        assertEquals(125, AppSettings.mmkv.decodeInt("stereo_strength", 0));
        assertEquals("12%", Host.notificationText(R.id.rk));

        first.pause().stop().destroy();
        MainActivity next = start().get();
        assertEquals(0.125f, equalizer(next).svStereo.getRatio(), 0.0001f);
        assertEquals(125, effects.virtualizer.getRoundedStrength());

        // The first activity's knob centre is reused; the layout size is fixed by @Config.
        turnKnob(equalizer(next).svStereo, knob.centerX, knob.centerY, 30);
        assertFalse(effects.virtualizer.getEnabled());
        assertFalse(AppSettings.mmkv.decodeBool("stereo_enabled", true));
    }

    @Test
    public void linkSwitchMakesTheEqualizerSwitchTurnBassAndStereoOnAndOff() {
        ActivityController<MainActivity> first = start();
        ActivityMainBinding binding = (ActivityMainBinding) first.get().binding;
        // With nothing stored, the link switch starts on.
        assertTrue(binding.switchEqSwitchSetting.isChecked());
        // While linked, switching the equalizer off also disables bass boost and virtualizer, and
        // clears both knobs' enabled flags.
        binding.includeLayoutEqualizer.ivEqSwitchBackground.performClick();
        assertFalse(effects.equalizer.getEnabled());
        assertFalse(effects.bassBoost.getEnabled());
        assertFalse(effects.virtualizer.getEnabled());
        assertFalse(binding.includeLayoutEqualizer.bbvBassBoost.enabled);
        assertFalse(binding.includeLayoutEqualizer.svStereo.enabled);
        binding.includeLayoutEqualizer.ivEqSwitchBackground.performClick();
        assertTrue(effects.bassBoost.getEnabled());
        assertTrue(effects.virtualizer.getEnabled());

        // Unlinked: the effects stay on whatever the equalizer switch does, also after a restart.
        binding.viewEqSwitchSetting.performClick();
        assertFalse(binding.switchEqSwitchSetting.isChecked());
        assertFalse(AppSettings.mmkv.decodeBool("eq_control_bass_boost_and_stereo_enabled", true));
        first.pause().stop().destroy();
        binding = (ActivityMainBinding) start().get().binding;
        assertFalse(binding.switchEqSwitchSetting.isChecked());
        binding.includeLayoutEqualizer.ivEqSwitchBackground.performClick();
        assertFalse(effects.equalizer.getEnabled());
        assertTrue(effects.bassBoost.getEnabled());
        assertTrue(effects.virtualizer.getEnabled());
        assertTrue(binding.includeLayoutEqualizer.bbvBassBoost.enabled);

        // Linking again while the equalizer is off turns them off at once.
        binding.viewEqSwitchSetting.performClick();
        // The link click alone applies the state; no equalizer click is needed.
        assertFalse(effects.bassBoost.getEnabled());
        assertFalse(effects.virtualizer.getEnabled());
    }

    @Test
    public void aTapOnASliderOrKnobWhileTheEqualizerIsOffSaysToTurnItOnFirst() {
        MainActivity activity = start().get();
        ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
        // With the equalizer on, a tap on a band thumb gives no toast.
        tapBand(activity, 2);
        assertEquals(0, ShadowToast.shownToastCount());

        binding.includeLayoutEqualizer.ivEqSwitchBackground.performClick();
        tapBand(activity, 2);
        // With the equalizer off, the same tap shows the R.string.bk toast.
        assertEquals(activity.getString(R.string.bk), ShadowToast.getTextOfLatestToast());
        // Unlinked, the knobs stay on with the equalizer off: a tap on one says the same.
        binding.viewEqSwitchSetting.performClick();
        StereoView knob = binding.includeLayoutEqualizer.svStereo;
        Host.touch(knob, MotionEvent.ACTION_DOWN, knob.centerX, knob.centerY);
        Host.touch(knob, MotionEvent.ACTION_UP, knob.centerX, knob.centerY);
        Host.idle();
        // A count of 2 means the knob tap added a second toast after the band tap's one.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void vibrateSwitchDecidesWhetherSlidersVibrate() {
        MainActivity activity = start().get();
        ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
        // The shadow vibrator records whether a vibration is running, which is what each drag is
        // checked against.
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // A click on the label toggles the switch; it starts on here, so one click turns it off.
        binding.tvVibrate.performClick();
        assertFalse(binding.switchVibrate.isChecked());
        assertFalse(AppSettings.mmkv.decodeBool("vibrate_enabled", true));
        Host.dragBand(activity, 0, 6);
        assertFalse(shadowOf(vibrator).isVibrating());

        binding.tvVibrate.performClick();
        assertTrue(AppSettings.mmkv.decodeBool("vibrate_enabled", false));
        // The drag goes to -6, away from the 6 set earlier, so the band level really changes.
        Host.dragBand(activity, 0, -6);
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void playBarSwitchHidesAndShowsThePlayControlsAndIsKept() {
        ActivityController<MainActivity> first = start();
        ActivityMainBinding binding = (ActivityMainBinding) first.get().binding;
        // The play bar starts VISIBLE; turning the switch off hides it as GONE, not INVISIBLE, and
        // stores false, which the next start reads.
        assertEquals(View.VISIBLE, binding.includeLayoutEqualizer.bottomMusicGroup.getVisibility());
        binding.tvPlayControlBar.performClick();
        assertFalse(binding.switchPlayControlBar.isChecked());
        assertEquals(View.GONE, binding.includeLayoutEqualizer.bottomMusicGroup.getVisibility());
        assertFalse(AppSettings.mmkv.decodeBool("play_control_bar_enabled", true));

        first.pause().stop().destroy();
        binding = (ActivityMainBinding) start().get().binding;
        assertFalse(binding.switchPlayControlBar.isChecked());
        assertEquals(View.GONE, binding.includeLayoutEqualizer.bottomMusicGroup.getVisibility());
        binding.tvPlayControlBar.performClick();
        assertEquals(View.VISIBLE, binding.includeLayoutEqualizer.bottomMusicGroup.getVisibility());
    }

    @Test
    public void loudnessEnhancerStartsWithTheSavedBoostAndIsReleasedOnExit() {
        // A stored boost of 40 becomes target gain 400: the gain is the boost times 10, as 60
        // gives 600 below.
        AppSettings.putInt("volume_boost", 40);
        ActivityController<MainActivity> main = start();
        LoudnessEnhancer enhancer = volume.loudnessEnhancer;
        assertEquals(400f, enhancer.getTargetGain(), 0f);
        assertTrue(enhancer.getEnabled());

        main.pause().stop().destroy();
        // Destroying the activity releases the enhancer, so any later call on it throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, enhancer::getTargetGain);
    }

    @Test
    public void volumeDialogBarsSetTheMusicVolumeAndTheBoostAndShowThem() {
        MainActivity activity = start().get();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The music volume is set to 2 before the dialog opens, so its label shows 2 and the
        // booster shows 0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        VolumeDialog dialog = new VolumeDialog(activity);
        dialog.show();
        idle();
        DialogVolumeSetBinding binding = (DialogVolumeSetBinding) dialog.binding;
        assertEquals("2", binding.tvVolume.getText().toString());
        assertEquals("0", binding.tvBoosterVolume.getText().toString());

        // The press lands 18 px beyond the x of the top step; it still reads as max, which becomes
        // the stream volume.
        Host.touch(binding.vnbVolume, MotionEvent.ACTION_DOWN, binding.vnbVolume.progressToX(max) + 18f, 1f);
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(String.valueOf(max), binding.tvVolume.getText().toString());

        // A press 0.5 px past the x of 60 reads as 60, giving gain 600 and enabling the enhancer.
        Host.touch(binding.vbbBoosterVolume, MotionEvent.ACTION_DOWN, binding.vbbBoosterVolume.progressToX(60) + 0.5f, 1f);
        assertEquals("60", binding.tvBoosterVolume.getText().toString());
        assertEquals(60, volume.getBoost());
        assertEquals(600f, volume.loudnessEnhancer.getTargetGain(), 0f);
        assertTrue(volume.loudnessEnhancer.getEnabled());
        // Dragging to x = 0 drops the boost to 0 and disables the enhancer rather than leaving it
        // on at gain 0.
        Host.touch(binding.vbbBoosterVolume, MotionEvent.ACTION_MOVE, 0f, 1f);
        assertEquals("0", binding.tvBoosterVolume.getText().toString());
        assertFalse(volume.loudnessEnhancer.getEnabled());
    }

    private static ActivityController<MainActivity> start() {
        // Unlike Host.idle(), the idle() here lets the clock run 1.5 s, so work delayed at start
        // has also run.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    private static void idle() {
        // idleFor moves the clock 1500 ms forward and runs every task due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static LayoutEqualizerBinding equalizer(MainActivity activity) {
        // The binding field is cast because it is not declared as ActivityMainBinding.
        return ((ActivityMainBinding) activity.binding).includeLayoutEqualizer;
    }

    /** A tap on the band slider's thumb. */
    private static void tapBand(MainActivity activity, int band) {
        VerticalSeekBar bar = Host.slider(activity, band);
        // The bar is drawn once to a bitmap before thumbBounds is read, so the bounds match the
        // current layout.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        Host.touch(bar, MotionEvent.ACTION_DOWN, bar.thumbBounds.exactCenterX(), bar.thumbBounds.exactCenterY());
        Host.touch(bar, MotionEvent.ACTION_UP, bar.thumbBounds.exactCenterX(), bar.thumbBounds.exactCenterY());
        Host.idle();
    }

    /** Presses the knob's middle and drags round to the given angle (60 = start, 300 = end). */
    private static void turnKnob(View knob, int centerX, int centerY, double angle) {
        // The move goes to a point a quarter of the width from the centre, x = cx - r sin(a), y =
        // cy + r cos(a): 0 is straight down and angles grow clockwise on screen, so 90 lies r to
        // the left and 270 r to the right.
        float radius = knob.getWidth() / 4f;
        double rad = Math.toRadians(angle);
        Host.touch(knob, MotionEvent.ACTION_DOWN, centerX, centerY);
        Host.touch(knob, MotionEvent.ACTION_MOVE, (float) (centerX - radius * Math.sin(rad)), (float) (centerY + radius * Math.cos(rad)));
        Host.touch(knob, MotionEvent.ACTION_UP, centerX, centerY);
    }
}
