/*
 * Robolectric tests of the onboarding and side screens: guide welcome, start, language, music
 * experience, done page and theme. Each test builds an activity, drives it with clicks, seek-bar
 * listener calls and simulated time through Host.idle, and then checks the next started activity,
 * whether it is finishing, stored preferences and views. Ads are reset before each test and
 * MediaKeyHelper's audio manager is restored after it, since both outlive the activity. Reflection
 * reaches two private fields, the start screen's timer and EqualizerHelper's equalizer.
 */
package com.evvinia.music.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;
import app.audio.MediaKeyHelper;
import app.equalizer.presets.EqualizerPresets;
import app.eventloop.AppSettings;
import app.model.Band5Preset;
import app.model.MusicInfo;
import app.music.MusicInfoRepository;
import app.ui.base.AdActivity;

import com.evvinia.music.equalizer.ui.activity.DonePageActivity;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;
import com.evvinia.music.equalizer.ui.activity.GuideWelcomeActivity;
import com.evvinia.music.equalizer.ui.activity.LanguageActivity;
import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.ui.activity.MusicExperienceActivity;
import com.evvinia.music.equalizer.ui.activity.PrivacyPolicyActivity;
import com.evvinia.music.equalizer.ui.activity.StartActivity;
import com.evvinia.music.equalizer.ui.activity.ThemeActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowCountDownTimer;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import audio.EqualizerHelper;
import player.MusicPlayer;
import q8.PreferenceKeys;

@RunWith(RobolectricTestRunner.class)
public class OtherVersionScreensTest {
    @Before
    public void freshAds() {
        // This is the same ad reset that MainScreenTest runs before each test.
        Host.freshAds();
    }

    /**
     * This undoes setIsMusicActive(true) from donePageShowsWhatWasFound, so later tests see no
     * music playing.
     */
    @After
    public void restore() {
        // MediaKeyHelper's AudioManager outlives the test.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(false);
    }

    @Test
    public void guideWelcomeReadsAndClearsFlagThenOpensStart() {
        // A fresh install: nothing stored yet, so this is the first launch.
        GuideWelcomeActivity activity = Robolectric.buildActivity(GuideWelcomeActivity.class).setup().get();
        assertTrue(activity.firstLaunch);
        assertEquals(View.VISIBLE, activity.binding.progress.getVisibility());
        // Start is launched first and the guide finishes later. By 60 ms the intent is queued, and
        // by 190 ms in all the guide is finishing.
        idle(60);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.isFinishing());
        idle(130);
        assertTrue(activity.isFinishing());
        // The flag was cleared: the next launch reads false.
        assertFalse(Robolectric.buildActivity(GuideWelcomeActivity.class).setup().get().firstLaunch);
    }

    @Test
    public void startAnimatesUnderlinesAndOpensPrivacyAndLanguage() {
        // The notes animate forever: frames run only as the test's clock moves.
        ShadowChoreographer.setPaused(true);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Both notes have their animation attached as soon as the screen is set up.
        assertNotNull(activity.binding.ivNote1.getAnimation());
        assertNotNull(activity.binding.ivNote2.getAnimation());
        Spanned privacy = (Spanned) activity.binding.tvPrivacy.getText();
        // Exactly one underline span covers part of the privacy text.
        assertEquals(1, privacy.getSpans(0, privacy.length(), UnderlineSpan.class).length);
        activity.binding.tvPrivacy.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.btnStartEnter.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // Enter opens Language and also closes Start.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startTimerShowsLoadedInterstitialThenOpensLanguage() throws Exception {
        InterstitialAdManager ads = InterstitialAdManager.instance;
        // The ad is preloaded under AdActivity's unit, so the start screen finds it ready.
        ads.load(RuntimeEnvironment.getApplication(), AdActivity.INTERSTITIAL_AD_UNIT);
        Host.settle();
        assertTrue(ads.isLoaded(AdActivity.INTERSTITIAL_AD_UNIT));
        ShadowChoreographer.setPaused(true);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Host.settle();
        // The screen starts its 20 ms timer after 1.2 s of real time on a background dispatcher:
        // wait for that with the clock standing still (the timer's start() holds its shadow's lock
        // until the first tick is queued). Then five of its periods, a frame each: the first tick
        // shows the loaded ad, which then moves on.
        Field field = StartActivity.class.getDeclaredField("idleTimer");
        field.setAccessible(true);
        // Shadow.extract returns Robolectric's shadow for the private timer, which can report
        // whether it has started.
        ShadowCountDownTimer timer = Shadow.extract(field.get(activity));
        // This polls real time, up to 200 × 50 ms = 10 s. If the timer never starts, the loop ends
        // anyway and the assertions below fail.
        for (int i = 0; i < 200 && !timer.hasStarted(); i++) Thread.sleep(50);
        synchronized (timer) {
            // Five calls of 20 ms make 100 ms of simulated time.
            for (int tick = 0; tick < 5; tick++) idle(20);
        }
        assertTrue(activity.isFinishing());
        // The interstitial was used up by being shown.
        assertFalse(ads.isLoaded(AdActivity.INTERSTITIAL_AD_UNIT));
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageFirstRunSelectsSystemLanguageStoresTappedOneAndGoesOn() {
        // The default locale is set before the build, so the screen reads German as the system
        // language.
        Locale.setDefault(Locale.GERMAN);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("", true)).setup().get();
        RecyclerView list = activity.binding.rvLanguages;
        // Sixteen languages are offered.
        assertEquals(16, list.getAdapter().getItemCount());
        // The system language moves to the top, selected.
        assertEquals("Deutsch", rowText(list, 0));
        // Only row 0, the moved system language, is selected.
        assertEquals(List.of(0), Host.selectedRows(list));
        // Row 2 is the Portuguese entry here. Tapping it stores the code and applies it both to
        // the default locale and to the app's configuration.
        list.getChildAt(2).performClick();
        assertEquals("pt", AppSettings.mmkv.decodeString(PreferenceKeys.LANGUAGE, null));
        assertEquals("pt", Locale.getDefault().getLanguage());
        assertEquals("pt", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.INVISIBLE, activity.binding.ivNextBg.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.ivBack.getVisibility());
        idle(2000);
        assertEquals(View.VISIBLE, activity.binding.ivNextBg.getVisibility());
        activity.binding.ivNextBg.performClick();
        assertEquals(MusicExperienceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // FIRST_RUN is stored when Next is pressed.
        assertTrue(AppSettings.getBoolean(PreferenceKeys.FIRST_RUN, false));
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xhdpi")
    public void languageLaterSelectsSystemThenSavedLanguageAndBackLeaves() {
        Locale.setDefault(Locale.FRENCH);
        LanguageActivity first = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Without the extra, French stays in its own row 3 and is not moved to the top.
        assertEquals(List.of(3), Host.selectedRows(first.binding.rvLanguages));
        first.binding.rvLanguages.getChildAt(5).performClick();

        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals("Italiano", rowText(again.binding.rvLanguages, 5));
        // The tapped language is the one selected on the next visit.
        assertEquals(List.of(5), Host.selectedRows(again.binding.rvLanguages));
        assertEquals(View.INVISIBLE, again.binding.ivNextBg.getVisibility());
        // On this path Next stays hidden and back is shown.
        assertEquals(View.VISIBLE, again.binding.ivBack.getVisibility());
        // The list lies between the ad frame and the screen's bottom, and scrolls to its last language.
        RecyclerView languages = again.binding.rvLanguages;
        assertTrue(languages.getTop() >= again.binding.flAd.getBottom());
        int end = languages.getAdapter().getItemCount() - 1;
        languages.scrollToPosition(end);
        // The scroll is applied on a later layout pass, and findViewByPosition returns null for
        // rows that are not laid out yet, so the looper runs first.
        idle(0);
        View last = languages.getLayoutManager().findViewByPosition(end);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        // The bottom edge of the last row lies within the window's height.
        assertTrue(at[1] + last.getHeight() <= again.getWindow().getDecorView().getHeight());
        again.binding.ivBack.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void languageShowsNativeAdInFlAd() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        Host.settle();
        assertEquals(1, activity.binding.flAd.getChildCount());
        // The only child of the frame is the inflated native ad layout.
        assertNotNull(activity.binding.flAd.getChildAt(0).findViewById(R.id.kn));
    }

    @Test
    public void musicExperienceListsPresetsAppliesOneAndDrivesDemoPlayer() throws Exception {
        // ShadowMediaPlayer only prepares a source with registered info. This registers a 60,000
        // ms track with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(""), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<MusicExperienceActivity> screen = Robolectric.buildActivity(MusicExperienceActivity.class).setup();
        MusicExperienceActivity activity = screen.get();
        idle(0);
        RecyclerView list = activity.binding.rvPreset;
        List<?> presets = EqualizerPresets.InstanceHolder.INSTANCE.band5Presets;
        // The list shows seven presets.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(((Band5Preset) presets.get(0)).name, rowText(list, 0));
        assertTrue(activity.binding.ivPauseAndPlay.isSelected());
        // The demo starts playing as soon as the screen is set up.
        assertTrue(MusicPlayer.Companion.getInstance().getMediaPlayer().isPlaying());

        list.getChildAt(1).performClick();
        // Row 1 maps to the preset sixth from the end of band5Presets, not to index 1.
        Band5Preset tapped = (Band5Preset) presets.get(presets.size() - 6);
        Equalizer demo = demoEqualizer();
        assertTrue(demo.getEnabled());
        for (short band = 0; band < 5; band++) {
            // Preset progress is scaled to millibels for the platform Equalizer.
            assertEquals(tapped.gains.get(band).progress * 100, demo.getBandLevel(band));
        }

        idle(1000);
        // The bar's maximum is the duration times 1000, so 30,000,000 below corresponds to 30,000
        // ms.
        assertEquals(60000 * 1000, activity.binding.sbProgress.getMax());
        assertTrue(activity.binding.sbProgress.getProgress() > 0);
        SeekBar.OnSeekBarChangeListener seek = shadowOf(activity.binding.sbProgress).getOnSeekBarChangeListener();
        // The user's drag is replayed as start tracking, set progress, stop tracking, and only
        // then is the player's position checked.
        seek.onStartTrackingTouch(activity.binding.sbProgress);
        activity.binding.sbProgress.setProgress(30000 * 1000);
        seek.onStopTrackingTouch(activity.binding.sbProgress);
        idle(0);
        // A 500 ms tolerance allows for playback that continued around the seek.
        assertEquals(30000, MusicPlayer.Companion.getInstance().getMediaPlayer().getCurrentPosition(), 500);

        activity.binding.ivPauseAndPlay.performClick();
        // Each tap toggles between pause and play, and the button's selected state follows the
        // player.
        assertFalse(activity.binding.ivPauseAndPlay.isSelected());
        assertFalse(MusicPlayer.Companion.getInstance().getMediaPlayer().isPlaying());
        activity.binding.ivPauseAndPlay.performClick();
        assertTrue(MusicPlayer.Companion.getInstance().getMediaPlayer().isPlaying());
        // Leaving releases the demo player and stops the progress ticks.
        screen.pause().stop().destroy();
    }

    @Test
    public void musicExperienceNextAppearsAfterTwoSecondsAndOpensMainThroughInterstitial() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(""), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<MusicExperienceActivity> screen = Robolectric.buildActivity(MusicExperienceActivity.class).setup();
        MusicExperienceActivity activity = screen.get();
        InterstitialAdManager ads = InterstitialAdManager.instance;
        Host.settle();
        // The screen loads its interstitial under its own key.
        assertTrue(ads.isLoaded(activity.getAdKey()));
        // Next is not shown until two seconds have passed.
        assertFalse(activity.binding.btnNext.isShown());
        idle(2000);
        assertEquals(View.VISIBLE, activity.binding.btnNext.getVisibility());
        activity.binding.btnNext.performClick();
        // Pressing Next uses up the ad, and Main is started once the looper runs.
        assertFalse(ads.isLoaded(activity.getAdKey()));
        idle(0);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        screen.pause().stop().destroy();
    }

    @Test
    public void donePageShowsWhatWasFound() {
        DonePageActivity noPlayer = Robolectric.buildActivity(DonePageActivity.class).setup().get();
        // With no player installed, the hint shows this string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.fj), noPlayer.binding.tvHintMessage.getText().toString());

        Host.installPlayer();
        DonePageActivity idlePlayer = Robolectric.buildActivity(DonePageActivity.class).setup().get();
        // With a player installed but nothing playing, the hint changes.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.fg), idlePlayer.binding.tvHintMessage.getText().toString());

        // Active music shows the visualizer and replaces the hint with the track details.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        DonePageActivity playing = Robolectric.buildActivity(DonePageActivity.class).setup().get();
        assertEquals(View.VISIBLE, playing.binding.svVisualizer.getVisibility());
        MusicInfo info = new MusicInfo();
        info.title = "Song";
        info.singer = "Singer";
        // LiveData.setValue notifies active observers synchronously, so the resumed page shows the
        // title straight away.
        MusicInfoRepository.getInstance().musicInfoLiveData.setValue(info);
        assertEquals("Song", playing.binding.tvMusicTitle.getText().toString());
        assertEquals("Singer", playing.binding.tvMusicSinger.getText().toString());
        assertEquals(View.GONE, playing.binding.tvHintMessage.getVisibility());
    }

    @Test
    public void donePageEdgeLightEntryAndCloseAfterInterstitial() {
        DonePageActivity activity = Robolectric.buildActivity(DonePageActivity.class).setup().get();
        activity.binding.tvLightingCheck.performClick();
        // The lighting entry opens the edge-light screen.
        assertEquals(EdgeLightActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The close button shows once the interstitial has loaded (or after 2 s: the clock stands still).
        Host.settle();
        assertEquals(View.VISIBLE, activity.binding.ivClose.getVisibility());
        assertTrue(InterstitialAdManager.instance.isLoaded(""));
        activity.binding.ivClose.performClick();
        // The close click uses up the loaded interstitial, and the page finishes once the looper
        // runs.
        assertFalse(InterstitialAdManager.instance.isLoaded(""));
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void themeBackCloses() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    private static String rowText(RecyclerView list, int row) {
        // Each row is assumed to be a TextView itself. getChildAt counts laid-out children, which
        // match adapter positions only while the list is scrolled to its top.
        return ((android.widget.TextView) list.getChildAt(row)).getText().toString();
    }

    /** The equalizer the screen put on the demo player's session (Robolectric 4.18.1 lists no effects on SDK 35). */
    private static Equalizer demoEqualizer() throws ReflectiveOperationException {
        Field field = EqualizerHelper.class.getDeclaredField("equalizer");
        field.setAccessible(true);
        // This reads the private equalizer of the EqualizerHelper singleton.
        return (Equalizer) field.get(EqualizerHelper.Companion.getInstance());
    }

    private static void idle(long ms) {
        // All idling goes through Host, so this class shares the time-advancing rules used by the
        // other tests.
        Host.idle(ms);
    }
}
