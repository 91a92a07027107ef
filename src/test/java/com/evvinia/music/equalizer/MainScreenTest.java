/*
 * Robolectric tests of the welcome screen's hand-off to the main activity and of the main screen's
 * equalizer switch, band sliders, band-mode switch, retry, tabs and drawer, run on a tall phone
 * configuration. Each test builds activities, advances the main looper in 16 ms frames through
 * idleFor, and then checks bindings, the process-wide EqualizerManager and DynamicsEqualizer
 * singletons, AppSettings and the ad managers. freshSingletons resets those singletons before each
 * test so that results do not depend on test order. The Host helpers are shared with the other
 * test class in this package.
 */
package com.evvinia.music.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.audiofx.BassBoost;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.databinding.DialogPresetReverbLayoutBinding;
import com.evvinia.music.equalizer.databinding.LayoutEqualizerBinding;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;
import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.ui.activity.PermissionManagerActivity;
import com.evvinia.music.equalizer.ui.activity.PrivacyPolicyActivity;
import com.evvinia.music.equalizer.ui.activity.WelcomeActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.audio.DynamicsEqualizer;
import app.audio.EqualizerManager;
import app.equalizer.presets.EqualizerPresets;
import app.eventloop.AppSettings;
import app.model.Band10Preset;
import app.model.Band5Preset;
import app.ui.dialog.ReverbPresetDialog;

/**
 * Issue 3: the main screen, and Welcome's way to it (issue 2 job 4). A phone's screen: on
 * Robolectric's default 320x470 dp the panel leaves the band sliders no height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenTest {
    /**
     * This is the ad unit that the welcome test loads and later checks with isLoaded.
     */
    private static final String START_UNIT = "ca-app-pub-0000000000000000/0000000000";

    /**
     * These are the singletons themselves, so any field this class resets changes what every later
     * activity in the same test JVM sees.
     */
    private final EqualizerManager fiveBands = EqualizerManager.InstanceHolder.INSTANCE;
    private final DynamicsEqualizer tenBands = DynamicsEqualizer.InstanceHolder.INSTANCE;

    @Before
    public void freshSingletons() {
        // Process-wide singletons survive from test to test: as in a new process, each test
        // attaches new effects and starts from App.onCreate's ad loads and no preset choice.
        Host.freshAds();
        fiveBands.state = -1;
        // The tests read fiveBands.equalizer back, so clearing it means an assertion sees only the
        // equalizer created for its own activity.
        fiveBands.equalizer = null;
        tenBands.state = -1;
        // The dialog's selection is held in static fields, so a preset picked in one test would
        // otherwise carry into the next one.
        ReverbPresetDialog.selectionSource = 0;
        ReverbPresetDialog.selectedIndex = 0;
        ReverbPresetDialog.ignoreBuiltIn = false;
        // Animations move with the clock, frame by frame, as on a device.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void welcomeShowsTheInterstitialThenOpensMainWithOneSliderPerBand() {
        // One minute of uptime passes before the load, as Launcher also does.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // The ad is loaded before Welcome is built, so it is ready when Welcome looks for it.
        InterstitialAdManager.instance.load(RuntimeEnvironment.getApplication(), START_UNIT);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Host.settle();
        idleFor(100);
        // The ad is no longer loaded, which shows it was used up by being shown.
        assertFalse("the first run's interstitial was shown", InterstitialAdManager.instance.isLoaded(START_UNIT));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is passed on, so Main receives whatever extras Welcome put into it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idleFor(2000);
        assertEquals(5, Host.bands(main).getChildCount());
        // The path is row, then band item child 1, then its child 1. It depends on the band item
        // layout, and for band 0 of five the label reads "60HZ".
        TextView firstLabel = (TextView) ((ViewGroup) ((ViewGroup) Host.bands(main).getChildAt(0)).getChildAt(1)).getChildAt(1);
        assertEquals("60HZ", firstLabel.getText().toString());
        // The first run stores is_logged, and the returning-user tests set this same key
        // beforehand.
        assertTrue(AppSettings.getBoolean("is_logged", false));
    }

    @Test
    public void welcomeShowsTheAppOpenAdToAReturningUser() {
        AppSettings.putBoolean("is_logged", true);
        // The ad is captured before Welcome runs, so assertNotSame can prove that a different
        // instance was loaded afterwards.
        AppOpenAd ready = AppOpenAdManager.instance.ad;
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleFor(100);
        // Main is already queued after 100 ms, before the pending ad work settles.
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        Host.settle();
        assertNotSame("the shown app-open ad was used up and the next one loaded", ready, AppOpenAdManager.instance.ad);
    }

    @Test
    public void welcomeFillsItsBarOverSevenSecondsWhileTheAdIsStillLoading() {
        AppSettings.putBoolean("is_logged", true);
        // A slow network: the app-open ad requested at start has not arrived.
        AppOpenAdManager.instance.isLoading = true;
        AppOpenAdManager.instance.ad = null;
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleFor(3500);
        int max = welcome.binding.progress.getMax();
        // 3500 ms is half of seven seconds. With max 100, any progress from 40 to 60 passes.
        assertEquals(max / 2.0, welcome.binding.progress.getProgress(), max / 10.0);
        // Nothing is started before the bar is full.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // 3500 + 3600 = 7100 ms, just past seven seconds.
        idleFor(3600);
        assertEquals(max, welcome.binding.progress.getProgress());
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void equalizerSwitchTurnsTheEffectsOffGreysTheSlidersAndTheNextStartTurnsItOnAgain() {
        // The controller is kept so the first activity can be taken through pause, stop and
        // destroy before the second one is built.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idleFor(2000);
        LayoutEqualizerBinding screen = binding(first.get()).includeLayoutEqualizer;
        assertTrue(screen.ivEqSwitch.isSelected());
        assertTrue(fiveBands.equalizer.getEnabled());

        // The click goes to the switch's background view, not to ivEqSwitch itself.
        screen.ivEqSwitchBackground.performClick();
        assertFalse(screen.ivEqSwitch.isSelected());
        assertFalse(fiveBands.equalizer.getEnabled());
        // Slider 0 is the first band, and the switch greys it out.
        assertFalse(Host.slider(first.get(), 0).enabled);
        assertFalse(AppSettings.isEqualizerEnabled());
        first.pause().stop().destroy();

        // Each start turns the equalizer on, with bass and stereo following it.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(2000);
        assertTrue(binding(next).includeLayoutEqualizer.ivEqSwitch.isSelected());
        assertTrue(AppSettings.isEqualizerEnabled());
        assertTrue(fiveBands.equalizer.getEnabled());
        assertTrue(fiveBands.bassBoost.getEnabled());
        assertTrue(fiveBands.virtualizer.getEnabled());
        // Index 4 is the last of the five bands.
        assertTrue(Host.slider(next, 4).enabled);
    }

    @Test
    public void fiveBandSliderSetsTheEqualizerBandInMillibelsAndTheCustomLabel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(2000);
        // Band 1 is moved to +15. The platform Equalizer works in millibels, so it reads back as
        // 15 × 100 = 1500.
        Host.dragBand(main, 1, 15);
        assertEquals(1500, fiveBands.equalizer.getBandLevel((short) 1));
        assertEquals(main.getString(R.string.fc), binding(main).includeLayoutEqualizer.tvPresetReverb.getText().toString());
        // Any slider change switches the label to the custom string and shows the save button.
        assertEquals(View.VISIBLE, binding(main).includeLayoutEqualizer.ivPresetSave.getVisibility());
    }

    @Test
    public void tenBandSliderSetsThePreEqGainInDecibels() {
        // The flag is stored before the activity reads it, so the screen opens in ten-band mode.
        AppSettings.putBoolean("bands_equalizer_5_enabled", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(2000);
        assertEquals(10, Host.bands(main).getChildCount());
        Host.dragBand(main, 9, -15);
        // The ten-band engine keeps decibels, so band 9 (the last) on channel 0 reads −15 with no
        // scaling.
        assertEquals(-15f, tenBands.dynamics.getPreEqBandByChannelIndex(0, 9).getGain(), 0.01f);
        // The five-band equalizer stays off while the ten-band engine is in use.
        assertFalse(fiveBands.equalizer.getEnabled());
        assertEquals(main.getString(R.string.fc), binding(main).includeLayoutEqualizer.tvPresetReverb.getText().toString());
        // The equalizer switch turns the ten-band engine off.
        binding(main).includeLayoutEqualizer.ivEqSwitchBackground.performClick();
        assertFalse(tenBands.dynamics.getEnabled());
    }

    @Test
    public void bandModeSwitchStoresTheModeSwapsTheEngineAndReappliesThePreset() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(2000);
        binding(main).includeLayoutEqualizer.tvPresetReverb.performClick();
        idleFor(2000);
        // The preset is picked from the dialog's pager. Slot 3 here pairs with index 3 of the
        // preset lists read below.
        Host.presetSlot(((DialogPresetReverbLayoutBinding) main.presetReverbDialog.binding).vpPresetReverb, 0, 3).performClick();
        idleFor(2000);

        binding(main).tvBandsEqualizer.performClick();
        idleFor(2000);
        assertFalse(AppSettings.isFiveBand());
        assertFalse(fiveBands.equalizer.getEnabled());
        assertTrue(tenBands.dynamics.getEnabled());
        assertEquals(10, Host.bands(main).getChildCount());
        Band10Preset preset = (Band10Preset) EqualizerPresets.InstanceHolder.INSTANCE.presetList.get(3);
        assertEquals(preset.name, binding(main).includeLayoutEqualizer.tvPresetReverb.getText().toString());
        // The ten-band preset's progress is compared in decibels as stored, with no scaling.
        assertEquals(preset.gains.get(0).progress, tenBands.dynamics.getPreEqBandByChannelIndex(0, 0).getGain(), 0.01f);

        binding(main).tvBandsEqualizer.performClick();
        idleFor(2000);
        assertTrue(AppSettings.isFiveBand());
        assertTrue(fiveBands.equalizer.getEnabled());
        assertEquals(5, Host.bands(main).getChildCount());
        Band5Preset five = (Band5Preset) EqualizerPresets.InstanceHolder.INSTANCE.band5Presets.get(3);
        // The five-band progress is scaled to millibels, just as 15 became 1500 above.
        assertEquals(five.gains.get(0).progress * 100, fiveBands.equalizer.getBandLevel((short) 0));
    }

    @Test
    public void withNoBandsTheNoBandsTextRetries() {
        // The device's equalizer fails to start once: no bands at start.
        DeviceAudioEffects.DeviceEqualizer.failNextSetup = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(2000);
        LayoutEqualizerBinding screen = binding(main).includeLayoutEqualizer;
        // A toast is raised when no bands come up.
        assertEquals(main.getString(R.string.bl), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.tvNoBands.getVisibility());
        assertEquals(0, screen.llBands.getChildCount());
        // The switch still turns, with no bands to change.
        screen.ivEqSwitchBackground.performClick();
        assertFalse(screen.ivEqSwitch.isSelected());

        // The retry attaches the effects again, this time with the equalizer, and releases those
        // of the failed attach.
        BassBoost failedAttach = EqualizerManager.InstanceHolder.INSTANCE.bassBoost;
        screen.tvNoBands.performClick();
        idleFor(2000);
        assertEquals(5, Host.bands(main).getChildCount());
        // android.media.audiofx effects throw IllegalStateException once released, so this shows
        // the retry released the bass boost it replaced.
        assertThrows(IllegalStateException.class, failedAttach::getEnabled);
        // Written as not VISIBLE, so both GONE and INVISIBLE pass.
        assertFalse(screen.tvNoBands.getVisibility() == View.VISIBLE);
    }

    @Test
    public void tabsSwitchBetweenTheEqualizerAndTheMusicLayout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(2000);
        ActivityMainBinding screen = binding(main);
        // The tab slides the music layout in to x = 0 and moves the equalizer layout off to the
        // left. One second is enough for the slide to finish.
        screen.includeLayoutEqualizer.ivTabEqBg.performClick();
        idleFor(1000);
        assertEquals(View.VISIBLE, screen.includeLayoutMusic.clMusicLayout.getVisibility());
        assertEquals(0f, screen.includeLayoutMusic.clMusicLayout.getTranslationX(), 0.5f);
        assertTrue(screen.includeLayoutEqualizer.clEqualizerLayout.getTranslationX() < 0);

        screen.includeLayoutMusic.ivTabMusicBg.performClick();
        Host.settle();
        idleFor(1000);
        assertEquals(0f, screen.includeLayoutEqualizer.clEqualizerLayout.getTranslationX(), 0.5f);
        assertTrue(screen.includeLayoutMusic.clMusicLayout.getTranslationX() > 0);
    }

    @Test
    public void drawerOpensFromTheMenuClosesOnBackAndItsEntriesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(2000);
        ActivityMainBinding screen = binding(main);
        screen.includeLayoutEqualizer.ivLeftMenu.performClick();
        // DrawerLayout advances its slide from computeScroll during drawing, so the window has to
        // be drawn every frame for the drawer to actually open.
        frames(main, 1000);
        assertTrue(screen.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Both down and up are dispatched as a real key press would send them. The first back
        // closes the drawer and does not finish the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(main, 1000);
        assertFalse(screen.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        assertOpens(main, screen.tvEdgeLighting, EdgeLightActivity.class);
        assertOpens(main, screen.viewPermissionManager, PermissionManagerActivity.class);
        assertOpens(main, screen.tvPrivacyPolicy, PrivacyPolicyActivity.class);
    }

    private static void assertOpens(MainActivity main, View entry, Class<? extends Activity> screen) {
        // The empty loop drains the queue, so only the intent started by the click is checked.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Drops what start-up opened.
        }
        entry.performClick();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static ActivityMainBinding binding(MainActivity main) {
        // The activity exposes its binding as a general type, so it is cast to this screen's
        // binding.
        return (ActivityMainBinding) main.binding;
    }

    /** The screen drawn frame by frame for the given time, as a device shows it. */
    private static void frames(Activity activity, long millis) {
        View screen = activity.getWindow().getDecorView();
        // The bitmap is as large as the window, which must already be laid out, because a zero
        // size would throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // For 1000 ms this draws 63 frames, at 0, 16 and so on up to 992.
        for (long time = 0; time < millis; time += 16) {
            screen.draw(canvas);
            idleFor(16);
        }
    }

    /** The main thread run for the given time, frame by frame. */
    private static void idleFor(long millis) {
        for (long time = 0; time < millis; time += 16) {
            // The last step takes only the remainder, so 100 ms runs as six 16 ms steps and one 4
            // ms step, and 0 ms runs nothing at all.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - time)));
        }
    }
}
