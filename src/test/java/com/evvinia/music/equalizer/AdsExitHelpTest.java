/*
 * Robolectric tests that drive MainActivity, OpenAdActivity and HelpCheckFunctionActivity through
 * their ad-gated flows: banner reloads, tab switches through the interstitial, the app-open
 * hand-off, Back's exit sheet or prompt, the help screen and the music-play hint. Each test starts
 * its screens through startMain or startHelp, which call Host.settle so that ad loads begun during
 * start-up have finished before anything is asserted. Time-based rules are checked by moving the
 * shadow clock, and delayed posts by idling a fixed number of milliseconds. The ad managers,
 * AppSettings and the shadow audio manager are shared process-wide, so setUp resets the ads before
 * every test.
 */
package com.evvinia.music.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.evvinia.music.equalizer.databinding.ActivityHelpCheckFunctionBinding;
import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.databinding.DialogHintMusicPlayBinding;
import com.evvinia.music.equalizer.databinding.DialogRequestNotificationPermissionBinding;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;
import com.evvinia.music.equalizer.ui.activity.HelpCheckFunctionActivity;
import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.ui.activity.OpenAdActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;

import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdHolder;
import app.audio.MediaKeyHelper;
import app.eventloop.AppSettings;
import app.ui.dialog.EdgeLightConfig;
import app.ui.dialog.MusicPlayHintDialog;
import kotlin.Unit;

/** Main's ads, leaving the app, and the help screen (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class AdsExitHelpTest {
    /**
     * Ad unit of the equalizer/music tab switch; tests load the interstitial under it by hand so
     * that the next switch finds an ad ready.
     */
    private static final String TAB_AD = "ca-app-pub-0000000000000000/0000000002";
    /**
     * Ad unit the help screen's close button leaves through; the help-close test loads it with the
     * help activity before clicking close.
     */
    private static final String HELP_AD = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Its shadow queues every activity the app starts; each getNextStartedActivity call takes the
     * oldest one off the queue, so tests drain unwanted intents before asserting null.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // A device that has been up a while. The ad managers are process-wide: nothing of an
        // earlier test's ads (its cooldown clock, a load cut off at its end) carries over.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // Runs after the clock has moved so that a cooldown measured from an earlier test's show
        // time cannot apply here.
        Host.freshAds();
        // Main asks for the notification permission at its start unless it is granted already.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    // ---- job 1: the native banner in flAd and the music layout's AdView ----

    @Test
    public void bannerFillsFlAdAndIsReloadedOnlyAfter15s() {
        // startMain already settled, so the banner's load is done but it is only placed into flAd
        // at the following resume.
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        FrameLayout flAd = binding(main).includeLayoutEqualizer.flAd;
        // Once loaded, the banner shows at the next resume.
        controller.pause().resume();
        assertEquals(View.VISIBLE, flAd.getVisibility());
        assertNotNull(flAd.findViewById(R.id.kn));
        View shown = flAd.getChildAt(0);
        NativeAdHolder holder = main.bannerAd;

        // 14 s is one second under the 15 s reload interval, so this resume keeps both the same
        // child view and the same holder.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(14));
        controller.pause().resume();
        assertSame(shown, flAd.getChildAt(0));
        assertSame(holder, main.bannerAd);

        // 15 s after it was shown, switching to the music layout replaces it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // One click both switches to the music layout and, the interval being over, empties flAd
        // and swaps in a new holder.
        binding(main).includeLayoutEqualizer.ivTabEqBg.performClick();
        assertEquals(0, flAd.getChildCount());
        assertNotSame(holder, main.bannerAd);
        // A second load before the ad arrives asks for no second ad.
        int[] arrivals = {0};
        // Counts arrivals of the new ad; the listener is a Kotlin function type, hence the
        // explicit Unit return.
        main.bannerAd.setListener(() -> {
            arrivals[0]++;
            return Unit.INSTANCE;
        });
        // A second load while the first is still in flight; the single arrival counted after
        // settling shows it started no second request.
        main.bannerAd.loadAd(main);
        Host.settle();
        assertTrue(main.bannerAd.isAdLoaded());
        assertEquals(1, arrivals[0]);
        // Switching back to the equalizer layout places the freshly loaded ad into flAd, a
        // different view from the first banner.
        binding(main).includeLayoutMusic.ivTabMusicBg.performClick();
        assertNotNull(flAd.findViewById(R.id.kn));
        assertNotSame(shown, flAd.getChildAt(0));
    }

    // ---- job 2: equalizer <-> music layout through the interstitial ----

    @Test
    public void switchToMusicWaitsForTheLoadedInterstitial() {
        MainActivity main = startMain().get();
        // Load the tab interstitial in advance so the click below shows it rather than switching
        // at once.
        InterstitialAdManager.instance.load(main, TAB_AD);
        Host.settle();
        binding(main).includeLayoutEqualizer.ivTabEqBg.performClick();
        // While the ad shows, the layout stays 1 (equalizer); showing consumed the ad, so it no
        // longer counts as loaded.
        assertEquals(1, main.layoutState);
        assertFalse(InterstitialAdManager.instance.isLoaded(TAB_AD));
        // 400 ms lets the shown ad close, which triggers the deferred switch to layout 2.
        Host.idle(400);
        // MainAdListener switched once the ad was dismissed.
        assertEquals(2, main.layoutState);
        assertTrue(InterstitialAdManager.instance.lastShownTime > 0);
        assertEquals(View.VISIBLE, binding(main).includeLayoutMusic.clMusicLayout.getVisibility());
    }

    @Test
    public void switchIsStraightWithoutAnAdOrInTheCooldown() {
        MainActivity main = startMain().get();
        // No ad is loaded yet, so the switch to the music layout happens at once.
        binding(main).includeLayoutEqualizer.ivTabEqBg.performClick();
        assertEquals(2, main.layoutState);

        // The click loaded the ad; the way back to the equalizer goes through it (SecondaryAdListener).
        Host.settle();
        binding(main).includeLayoutMusic.ivTabMusicBg.performClick();
        // This time an ad was loaded by the earlier click, so the layout waits at 2 until the ad
        // is dismissed.
        assertEquals(2, main.layoutState);
        Host.idle(400);
        assertEquals(1, main.layoutState);

        // Within 20 s of that ad another loaded one is kept and the layout switches at once.
        InterstitialAdManager.instance.load(main, TAB_AD);
        Host.settle();
        // 10 s after the last show is inside the 20 s cooldown, so the next click must skip the ad
        // and leave it loaded.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        binding(main).includeLayoutEqualizer.ivTabEqBg.performClick();
        assertEquals(2, main.layoutState);
        assertTrue(InterstitialAdManager.instance.isLoaded(TAB_AD));
    }

    // ---- job 3: the app-open hand-off back into Main ----

    @Test
    public void closingTheAppOpenAdHandsBackToMain() {
        ActivityController<MainActivity> controller = startMain();
        // The app-open ad was loaded during start-up; without it the return from the background
        // would open no ad screen.
        assertTrue(AppOpenAdManager.instance.isAdAvailable());
        controller.pause().stop();
        // Music must be playing before the return so that the hand-off after the ad takes the help
        // path.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        controller.restart().resume();
        // Back from the background, App opens the app-open ad's screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenAdActivity.class.getName(), next.getComponent().getClassName());
        OpenAdActivity openAd = Robolectric.buildActivity(OpenAdActivity.class, next).setup().get();
        // Idling lets the app-open ad show and close, which finishes OpenAdActivity.
        Host.idle();
        assertTrue(openAd.isFinishing());
        // OpenAdListener -> scheduleHelpScreen: music plays and help was not shown yet.
        Host.idle(1500);
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(HelpCheckFunctionActivity.class.getName(), next.getComponent().getClassName());
        // Launching help clears the pending flag, so the hand-off will not open it again.
        assertFalse(AppSettings.isHelpPending());
    }

    @Test
    public void afterHelpWasShownTheHandOffReturnsTheMusicPager() {
        // With help already shown, the same hand-off must take the music-pager path instead.
        AppSettings.markHelpShown();
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        // Move the pager off page 0 so that its later reset is observable.
        binding(main).includeLayoutMusic.vpMusic.setCurrentItem(1, false);
        controller.pause().stop();
        controller.restart().resume();
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityController<OpenAdActivity> openAd = Robolectric.buildActivity(OpenAdActivity.class, next).setup();
        Host.idle();
        assertTrue(openAd.get().isFinishing());
        // Tear the ad screen down fully before the delayed page reset runs.
        openAd.pause().stop().destroy();
        // showFirstMusicPageIfPlaying -> scheduleFirstMusicPage: page 0 after 1.3 s, and no help.
        Host.idle(1300);
        assertEquals(0, binding(main).includeLayoutMusic.vpMusic.getCurrentItem());
        // No further activity was queued, so help was not opened a second time.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- job 4: Back opens the exit sheet or the exit prompt ----

    @Test
    public void backOpensTheExitSheetAndExitEndsTheApp() {
        MainActivity main = startMain().get();
        // Whether Back shows the bottom sheet or the plain prompt depends on this exit ad being
        // loaded.
        assertTrue(main.exitAd.isAdLoaded());
        pressBack(main);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        // The sheet's fy container holds the native ad view kn.
        assertNotNull(((FrameLayout) sheet.findViewById(R.id.fy)).findViewById(R.id.kn));

        // q4 is the sheet's exit button; it dismisses the sheet, finishes Main and kills the
        // process, which ShadowProcess records.
        sheet.findViewById(R.id.q4).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void cancellingTheExitSheetKeepsTheAppAndLoadsANewAd() {
        MainActivity main = startMain().get();
        // Keep the old holder so that replacement after cancelling can be checked by identity.
        NativeAdHolder exitAd = main.exitAd;
        pressBack(main);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.cancel();
        Host.idle();
        assertFalse(sheet.isShowing());
        assertFalse(main.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // Cancelling destroys the shown ad and creates a new holder; the following settle
        // completes its load.
        assertNotSame(exitAd, main.exitAd);
        Host.settle();
        assertTrue(main.exitAd.isAdLoaded());
    }

    @Test
    public void withoutAnExitAdBackAsksForConfirmation() {
        MainActivity main = startMain().get();
        // Destroying the ad leaves none loaded, so Back falls back to the confirmation prompt.
        main.exitAd.destroyAd();
        pressBack(main);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof EdgeLightConfig);
        // The prompt reuses the EdgeLightConfig dialog and its notification-permission layout,
        // retitled with R.string.c2.
        DialogRequestNotificationPermissionBinding promptBinding = ((EdgeLightConfig) prompt).binding;
        assertEquals(main.getString(R.string.c2), promptBinding.tvTitle.getText().toString());
        // Cancel keeps the app and loads the exit ad again (ActivityDismissListener).
        prompt.cancel();
        Host.idle();
        assertFalse(main.isFinishing());
        Host.settle();
        assertTrue(main.exitAd.isAdLoaded());

        main.exitAd.destroyAd();
        pressBack(main);
        // The second Back shows the same dialog instance again rather than building a new one.
        assertTrue(prompt.isShowing());
        // In this prompt, the permission button acts as the exit confirmation.
        promptBinding.btnGoRequestPermission.performClick();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    // ---- job 5: the help flow ----

    @Test
    public void mainOpensHelpOnceWhenAPlayerWasLaunchedUnder15sAgoAndNothingPlays() {
        // Installing a player makes the MUSIC_PLAYER action resolvable, which the choose-player
        // button and the help screen check.
        Host.installPlayer();
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        binding(main).includeLayoutEqualizer.tvChoosePlayer.performClick();
        // The choose-player button starts the generic MUSIC_PLAYER action, and its launch time
        // starts the 15 s help window.
        assertEquals("android.intent.action.MUSIC_PLAYER", shadowOf(app).getNextStartedActivity().getAction());
        controller.pause();
        // 14 s after the launch is still inside the window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(14));
        controller.resume();
        // Help is posted with a delay, so idle 500 ms before reading the started activities.
        Host.idle(500);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HelpCheckFunctionActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppSettings.isHelpPending());

        // Once shown, the help screen is not offered again.
        binding(main).includeLayoutEqualizer.tvChoosePlayer.performClick();
        // Drain the player intent so that the null check below sees only a help launch.
        shadowOf(app).getNextStartedActivity();
        controller.pause().resume();
        Host.idle(500);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void helpIsNotOfferedAfter15sOrWhileMusicPlays() {
        Host.installPlayer();
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        binding(main).includeLayoutEqualizer.tvChoosePlayer.performClick();
        shadowOf(app).getNextStartedActivity();
        controller.pause();
        // Exactly 15 s already falls outside the window, so no help is opened.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(15));
        controller.resume();
        Host.idle(500);
        assertNull(shadowOf(app).getNextStartedActivity());

        binding(main).includeLayoutEqualizer.tvChoosePlayer.performClick();
        shadowOf(app).getNextStartedActivity();
        // Within the window but with music playing, help is again withheld, and the pending flag
        // stays set.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        controller.pause().resume();
        Host.idle(500);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(AppSettings.isHelpPending());
    }

    @Test
    public void helpShowsWhatItFound() {
        ActivityHelpCheckFunctionBinding noPlayer = startHelp().binding;
        assertEquals(View.VISIBLE, noPlayer.tvHintMessage.getVisibility());
        // With no player installed, the hint shows R.string.eo.
        assertEquals(app.getString(R.string.eo), noPlayer.tvHintMessage.getText().toString());

        Host.installPlayer();
        // A player exists but nothing plays: the hint changes to R.string.em and the visualizer
        // stays gone.
        ActivityHelpCheckFunctionBinding noMusic = startHelp().binding;
        assertEquals(app.getString(R.string.em), noMusic.tvHintMessage.getText().toString());
        assertEquals(View.GONE, noMusic.svVisualizer.getVisibility());

        // A player reports its track to Main's receiver while it plays.
        startMain();
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        app.sendBroadcast(new Intent("com.android.music.metachanged")
                .putExtra("track", "Blue Train").putExtra("artist", "John Coltrane"));
        Host.idle();
        ActivityHelpCheckFunctionBinding playing = startHelp().binding;
        assertEquals(View.VISIBLE, playing.svVisualizer.getVisibility());
        // The hint is made INVISIBLE rather than GONE, so it still takes its space in the layout.
        assertEquals(View.INVISIBLE, playing.tvHintMessage.getVisibility());
        assertEquals(View.VISIBLE, playing.tvMusicTitle.getVisibility());
        assertEquals("Blue Train", playing.tvMusicTitle.getText().toString());
        assertEquals("John Coltrane", playing.tvMusicSinger.getText().toString());
    }

    @Test
    public void helpMicrophoneButtonGrantsTheVisualizer() {
        HelpCheckFunctionActivity help = startHelp();
        // A rationale is due: the app's settings page opens, and its result is read back.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        help.binding.tvVisualizerOpen.performClick();
        // Host.settingsPage takes the started settings intent so that its result can be sent back
        // to help.
        Intent settings = Host.settingsPage(help, Settings.ACTION_APPLICATION_DETAILS_SETTINGS).intent;
        // Returning from settings with the permission still missing leaves the visualizer off and
        // help open.
        shadowOf(help).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertFalse(AppSettings.isVisualizerEnabled());
        assertFalse(help.isFinishing());

        // Otherwise the permission is asked for; refused with no rationale due (asked no more), the
        // settings page opens; granting it turns the visualizer on.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        help.binding.tvVisualizerOpen.performClick();
        // Refusing while no rationale is due counts as asked no more, so help sends the user to
        // settings.
        Host.answer(help, Manifest.permission.RECORD_AUDIO, false);
        Host.settingsPage(help, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        help.binding.tvVisualizerOpen.performClick();
        // Asking again and granting turns the visualizer setting on.
        Host.answer(help, Manifest.permission.RECORD_AUDIO, true);
        assertTrue(AppSettings.isVisualizerEnabled());

        // With the permission, the button leaves the screen.
        help.binding.tvVisualizerOpen.performClick();
        // Once the permission is held, the same button simply finishes help.
        assertTrue(help.isFinishing());
    }

    @Test
    public void helpEdgeLightEntryOpensEdgeLight() {
        HelpCheckFunctionActivity help = startHelp();
        // The lighting check entry starts EdgeLightActivity.
        help.binding.tvLightingCheck.performClick();
        assertEquals(EdgeLightActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpCloseLeavesThroughTheInterstitialBackToMain() {
        Host.installPlayer();
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        binding(main).includeLayoutEqualizer.tvChoosePlayer.performClick();
        shadowOf(app).getNextStartedActivity();
        // Resuming right after the player launch, with nothing playing, opens help after the
        // delay.
        controller.pause().resume();
        Host.idle(500);
        // Build help from the intent Main queued so that it runs as the real launch would.
        HelpCheckFunctionActivity help = Robolectric.buildActivity(HelpCheckFunctionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The player plays now, and the interstitial is loaded.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        binding(main).includeLayoutMusic.vpMusic.setCurrentItem(1, false);
        // Load the help interstitial with help as its host so the close button finds an ad ready.
        InterstitialAdManager.instance.load(help, HELP_AD);
        Host.settle();

        help.binding.ivClose.performClick();
        // Close does not finish help straight away: the interstitial shows first and help leaves
        // on its dismissal.
        assertFalse(help.isFinishing());
        Host.idle();
        assertTrue(help.isFinishing());
        // returnToMain: prepareApp takes help off the activity list and marks the app ready.
        assertFalse(App.instance.activities.contains(help));
        assertTrue(App.instance.ready);
        // scheduleFirstMusicPage: Main's music pager is back on its first page 1.3 s later.
        Host.idle(1300);
        assertEquals(0, binding(main).includeLayoutMusic.vpMusic.getCurrentItem());

        // Back without a loaded ad leaves at once.
        HelpCheckFunctionActivity again = startHelp();
        pressBack(again);
        assertTrue(again.isFinishing());
    }

    // ---- job 6: the music-play hint ----

    @Test
    public void musicPlayHintShowsOncePlaysAndCloses() {
        Host.installPlayer();
        MainActivity main = startMain().get();
        MusicPlayHintDialog hint = main.musicPlayHintDialog;
        // The first call shows the hint and stores is_showed_music_play_hint, which makes later
        // calls no-ops.
        hint.showIfNotShown();
        assertTrue(hint.isShowing());
        assertTrue(AppSettings.mmkv.decodeBool("is_showed_music_play_hint", false));
        DialogHintMusicPlayBinding hintBinding = hint.binding;
        hintBinding.ivClose.performClick();
        assertFalse(hint.isShowing());
        hint.showIfNotShown();
        assertFalse(hint.isShowing());

        // show() ignores that flag, so the hint can be opened again to test its play button.
        hint.show();
        // Clear earlier media keys so that index 0 is the one sent by the play button.
        shadowOf(MediaKeyHelper.audioManager).clearDispatchedMediaKeyEvents();
        hintBinding.tvHintPlay.performClick();
        // Settling lets the media key dispatch finish before the list is read.
        Host.settle();
        assertFalse(hint.isShowing());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY,
                shadowOf(MediaKeyHelper.audioManager).getDispatchedMediaKeyEvents().get(0).getKeyCode());
    }

    // ---- helpers ----

    private ActivityController<MainActivity> startMain() {
        // setup() runs create, start and resume; settling afterwards completes the ad loads
        // started there.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Host.settle();
        return controller;
    }

    private HelpCheckFunctionActivity startHelp() {
        HelpCheckFunctionActivity help = Robolectric.buildActivity(HelpCheckFunctionActivity.class).setup().get();
        Host.settle();
        return help;
    }

    private static ActivityMainBinding binding(MainActivity main) {
        return main.binding;
    }

    private static void pressBack(Activity activity) {
        // Only a key-down event is sent; the tests show it is enough for both activities to act on
        // Back.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
