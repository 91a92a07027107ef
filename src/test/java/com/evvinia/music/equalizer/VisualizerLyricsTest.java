/*
 * Robolectric tests drive the main screen through its visualizer switch, the microphone prompt,
 * the two-page pager and the lyrics flow, feeding the live visualizer fake FFT captures and
 * now-playing broadcasts and checking the views and settings that change. Each test grants or
 * withholds RECORD_AUDIO first, then calls startMain, which sets up the activity and turns down
 * the notification prompt. It then acts through clicks, broadcasts and clipboard changes, running
 * the main looper with idle, Host.idle or seconds so posted work lands before the asserts. The
 * controller kept in main is paused and stopped after every test that started it.
 */
package com.evvinia.music.equalizer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.audiofx.Visualizer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.databinding.ActivityWebScanLyricsBinding;
import com.evvinia.music.equalizer.databinding.DialogCopyLyricsBinding;
import com.evvinia.music.equalizer.databinding.DialogRequestNotificationPermissionBinding;
import com.evvinia.music.equalizer.databinding.FragmentLyricsMusicBinding;
import com.evvinia.music.equalizer.databinding.FragmentSpectrumMusicBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.ui.activity.WebScanLyricsActivity;
import com.evvinia.music.equalizer.view.SpectrumView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVisualizer;

import app.audio.MediaKeyHelper;
import app.audio.VisualizerController;
import app.eventloop.AppSettings;
import app.lyrics.LyricsFragment;
import app.lyrics.SpectrumFragment;
import app.model.LyricLine;
import app.music.MusicInfoRepository;
import clipboard.ClipboardWatcher;

@RunWith(RobolectricTestRunner.class)
public class VisualizerLyricsTest {
    /**
     * The Robolectric application, used to grant permissions and to reach the shadow of its
     * package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept as a field so tearDown and the web-search test can move the same activity through its
     * lifecycle; it stays null until startMain runs.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // A device that has been up a while (the spectrum redraws at most every 120 ms since boot).
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // Every test starts with no music active; tests that want drawn bars set it to true before
        // capturing.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(false);
    }

    /** The now-playing store outlives the test: the screen goes to the background and stops observing it. */
    @After
    public void tearDown() {
        // Skipped when startMain never ran, since main is still null then.
        if (main != null) main.pause().stop();
    }

    /** Starts the main screen; the user turns down its notification prompt (API 33+). */
    private MainActivity startMain() {
        // setup() takes the activity through create, start, postCreate, resume and visible; the
        // local variable below hides this field.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = this.main.get();
        // Runs the work posted during startup before the notification prompt is answered.
        idle();
        Host.answer(main, Manifest.permission.POST_NOTIFICATIONS, false);
        return main;
    }

    private static void idle() {
        Host.idle();
    }

    /** Lets the clock run, one second at a time. */
    private static void seconds(int count) {
        // Each step advances the main looper's clock by one second and runs the tasks that fall
        // due within it.
        for (int i = 0; i < count; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static ActivityMainBinding views(MainActivity main) {
        // The cast is needed to reach the main layout's views through the activity's binding
        // field.
        return (ActivityMainBinding) main.binding;
    }

    /** One FFT capture of the live visualizer: byte 4 (bin 2) is `bin2`, every other byte 0. */
    private static void capture(int bin2) {
        // This is the visualizer the controller singleton holds, so callers grant RECORD_AUDIO and
        // turn the visualizer on before capturing.
        ShadowVisualizer visualizer = shadowOf(VisualizerController.InstanceHolder.INSTANCE.visualizer);
        visualizer.setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getFft(byte[] fft) {
                // Zeroing on every call makes each capture depend only on bin2, whatever the array
                // held before.
                Arrays.fill(fft, (byte) 0);
                // The byte cast wraps values above 127: 63 stays 63, while 200 would become -56.
                fft[4] = (byte) bin2;
                return Visualizer.SUCCESS;
            }
        });
        // Hands the capture to the app's capture listener; the first test asserts on the meters
        // right after this call, with no idle in between.
        visualizer.triggerDataCapture();
    }

    private static Fragment page(MainActivity main, int index) {
        // Passing false jumps without the smooth scroll, and the idle lets the adapter create the
        // fragment for that page.
        views(main).includeLayoutMusic.vpMusic.setCurrentItem(index, false);
        idle();
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the
        // position unless the adapter overrides getItemId.
        return main.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    @Test
    public void visualizerSwitchFeedsTheMetersFromFftCapture() {
        // Granted before start so the visualizer can be created once the switch turns on.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Starting from off lets the click below show the switch turning on.
        AppSettings.setVisualizerEnabled(false);
        MainActivity main = startMain();
        ActivityMainBinding b = views(main);
        assertFalse(b.switchVisualizer.isChecked());

        // A click on the label toggles both the switch and the stored setting.
        b.tvVisualizer.performClick();
        assertTrue(b.switchVisualizer.isChecked());
        assertTrue(AppSettings.isVisualizerEnabled());
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        // Bin 2 of 63 is an amplitude of 191 of 256: 16 - 16 * 191 / 256 = 4 of the 16 rows.
        capture(63);
        assertEquals(16, b.includeLayoutEqualizer.vvLeftVisualizer.getMaxMastRectCount());
        // Both meters take their bars from the same capture.
        assertEquals(4, b.includeLayoutEqualizer.vvLeftVisualizer.activeBarCount);
        assertEquals(4, b.includeLayoutEqualizer.vvRightVisualizer.activeBarCount);

        // Paused: the meters fall back to the inactive look.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(false);
        capture(63);
        assertEquals(0, b.includeLayoutEqualizer.vvLeftVisualizer.activeBarCount);
        assertArrayEquals(b.includeLayoutEqualizer.vvRightVisualizer.inactiveColors, b.includeLayoutEqualizer.vvRightVisualizer.currentColors);

        // Music is active again, so the inactive look after this capture comes from the switch
        // being off, not from a pause.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        b.tvVisualizer.performClick();
        assertFalse(AppSettings.isVisualizerEnabled());
        capture(63);
        assertEquals(0, b.includeLayoutEqualizer.vvLeftVisualizer.activeBarCount);
        assertArrayEquals(b.includeLayoutEqualizer.vvLeftVisualizer.inactiveColors, b.includeLayoutEqualizer.vvLeftVisualizer.currentColors);
    }

    @Test
    public void spectrumPageDrawsTheCapturedBarsAfterItsLayoutPass() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppSettings.setVisualizerEnabled(true);
        MainActivity main = startMain();
        // Page 0 is the spectrum page; the casts reach its view through the fragment's binding.
        SpectrumView spectrum = ((FragmentSpectrumMusicBinding) ((SpectrumFragment) page(main, 0)).binding).svVisualizer;
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        capture(63);
        Host.idle(100);
        assertFalse("the layout the capture asked for has run", spectrum.isLayoutRequested());
        // (byte + 128) * rows / 256 a column: half height for the 0 bytes, 191 of 256 for bin 2.
        int rows = spectrum.getVerticalMaxRectSize();
        int[] bars = new int[spectrum.getHorizontalRectSize()];
        // Integer division truncates: with 16 rows, 128 * 16 / 256 = 8 for every zero byte.
        Arrays.fill(bars, 128 * rows / 256);
        // The column index is the raw byte index, so byte 4 set by capture lands in bars[4]; with
        // 16 rows that is 3056 / 256 = 11 after truncation.
        bars[4] = 191 * rows / 256;
        assertArrayEquals(bars, spectrum.spectrumNumbers);
    }

    @Test
    public void micPromptRequestsPermissionAndGrantTurnsVisualizerOn() {
        MainActivity main = startMain();
        ActivityMainBinding b = views(main);
        // No RECORD_AUDIO is granted here, so the microphone-off labels show over the meters.
        assertEquals(View.VISIBLE, b.includeLayoutEqualizer.tvMicrophoneOffLeft.getVisibility());

        // A click on the meter itself, not only on its label, opens the microphone prompt.
        b.includeLayoutEqualizer.vvLeftVisualizer.performClick();
        assertTrue(main.recordAudioDialog.isShowing());
        // The prompt reuses the notification-permission dialog layout, with the microphone title
        // set.
        assertEquals(main.getString(R.string.d9),
                ((DialogRequestNotificationPermissionBinding) main.recordAudioDialog.binding).tvContentTitle.getText().toString());
        ((DialogRequestNotificationPermissionBinding) main.recordAudioDialog.binding).btnGoRequestPermission.performClick();
        idle();
        assertFalse(main.recordAudioDialog.isShowing());
        // Granting turns the visualizer on and hides both labels without a further click.
        Host.answer(main, Manifest.permission.RECORD_AUDIO, true);
        assertTrue(b.switchVisualizer.isChecked());
        assertTrue(AppSettings.isVisualizerEnabled());
        assertEquals(View.GONE, b.includeLayoutEqualizer.tvMicrophoneOffLeft.getVisibility());
        assertEquals(View.GONE, b.includeLayoutEqualizer.tvMicrophoneOffRight.getVisibility());
        assertNotNull(VisualizerController.InstanceHolder.INSTANCE.visualizer);
        assertTrue(VisualizerController.InstanceHolder.INSTANCE.visualizer.getEnabled());
        // With the permission the meters open no prompt.
        Dialog prompt = ShadowDialog.getLatestDialog();
        b.includeLayoutEqualizer.tvMicrophoneOffRight.performClick();
        // The same dialog object means no new prompt was built, and the old one is no longer
        // showing.
        assertSame(prompt, ShadowDialog.getLatestDialog());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void micPromptDeniedOrDismissedLeavesVisualizerOff() {
        MainActivity main = startMain();
        ActivityMainBinding b = views(main);
        b.includeLayoutEqualizer.tvMicrophoneOffLeft.performClick();
        // Cancelling the prompt, as with back or an outside tap, leaves everything off.
        main.recordAudioDialog.cancel();
        idle();
        assertFalse(b.switchVisualizer.isChecked());
        assertEquals(View.VISIBLE, b.includeLayoutEqualizer.tvMicrophoneOffLeft.getVisibility());

        b.includeLayoutEqualizer.vvRightVisualizer.performClick();
        assertTrue(main.recordAudioDialog.isShowing());
        ((DialogRequestNotificationPermissionBinding) main.recordAudioDialog.binding).btnGoRequestPermission.performClick();
        // Going ahead with the request but denying it gives the same off state as cancelling.
        Host.answer(main, Manifest.permission.RECORD_AUDIO, false);
        assertFalse(b.switchVisualizer.isChecked());
        assertFalse(AppSettings.isVisualizerEnabled());
        assertEquals(View.VISIBLE, b.includeLayoutEqualizer.tvMicrophoneOffLeft.getVisibility());
        assertEquals(View.VISIBLE, b.includeLayoutEqualizer.tvMicrophoneOffRight.getVisibility());
    }

    @Test
    public void micPromptWithRationaleOpensSettingsAndRechecksOnReturn() {
        MainActivity main = startMain();
        ActivityMainBinding b = views(main);
        // With a rationale flagged, the go button leads to the app's settings screen instead of a
        // new system request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        b.includeLayoutEqualizer.vvLeftVisualizer.performClick();
        ((DialogRequestNotificationPermissionBinding) main.recordAudioDialog.binding).btnGoRequestPermission.performClick();
        // The settings screen is started for a result, so its return can be delivered with
        // receiveResult.
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + main.getPackageName(), settings.intent.getDataString());

        // Back without granting: still off.
        shadowOf(main).receiveResult(settings.intent, 0, null);
        idle();
        assertFalse(b.switchVisualizer.isChecked());
        assertEquals(View.VISIBLE, b.includeLayoutEqualizer.tvMicrophoneOffLeft.getVisibility());

        b.includeLayoutEqualizer.vvLeftVisualizer.performClick();
        ((DialogRequestNotificationPermissionBinding) main.recordAudioDialog.binding).btnGoRequestPermission.performClick();
        settings = shadowOf(main).getNextStartedActivityForResult();
        // Granted while away, as the user would do in the settings screen.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Result code 0 is RESULT_CANCELED both times, yet this time the switch turns on: the
        // screen checks the permission itself on return rather than going by the result.
        shadowOf(main).receiveResult(settings.intent, 0, null);
        idle();
        assertTrue(b.switchVisualizer.isChecked());
        assertEquals(View.GONE, b.includeLayoutEqualizer.tvMicrophoneOffLeft.getVisibility());
    }

    @Test
    public void pagerShowsSpectrumAndLyricsPagesWithIndicatorDots() {
        MainActivity main = startMain();
        ActivityMainBinding b = views(main);
        // Two pages: spectrum at 0, lyrics at 1.
        assertEquals(2, b.includeLayoutMusic.vpMusic.getAdapter().getItemCount());
        assertTrue(page(main, 0) instanceof SpectrumFragment);
        assertEquals(2, b.includeLayoutMusic.llIndicator.getChildCount());
        // One dot a page; the current page's dot uses drawable kp and the other uses m0.
        assertDot(b, 0, R.drawable.kp);
        assertDot(b, 1, R.drawable.m0);

        assertTrue(page(main, 1) instanceof LyricsFragment);
        assertEquals(2, b.includeLayoutMusic.llIndicator.getChildCount());
        assertDot(b, 0, R.drawable.m0);
        assertDot(b, 1, R.drawable.kp);
        // Without the permission the spectrum page offers the microphone.
        SpectrumFragment spectrum = (SpectrumFragment) page(main, 0);
        assertDot(b, 0, R.drawable.kp);
        FragmentSpectrumMusicBinding s = (FragmentSpectrumMusicBinding) spectrum.binding;
        assertEquals(View.VISIBLE, s.btnMicrophonePermission.getVisibility());
        // The spectrum page's own button opens the same microphone prompt as the meters.
        s.btnMicrophonePermission.performClick();
        assertTrue(main.recordAudioDialog.isShowing());
    }

    private static void assertDot(ActivityMainBinding b, int index, int drawable) {
        View dot = b.includeLayoutMusic.llIndicator.getChildAt(index);
        // Drawables don't override equals, so the dot is identified by the resource id its
        // drawable was created from; a child that is not an ImageView fails the cast.
        assertEquals(drawable, shadowOf(((android.widget.ImageView) dot).getDrawable()).getCreatedFromResId());
    }

    private static void playing(String title, String singer, long duration, long position) {
        // The extras follow the com.android.music metachanged broadcast; duration and position are
        // in milliseconds, so 60000 is one minute.
        Intent intent = new Intent("com.android.music.metachanged")
                .putExtra("track", title).putExtra("artist", singer)
                .putExtra("duration", duration).putExtra("position", position).putExtra("playing", true);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // The idle lets the broadcast reach its receiver and the page update before the caller
        // asserts.
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device
    public void lyricsPageHighlightsTheLineOfTheCurrentSecond() {
        MainActivity main = startMain();
        LyricsFragment lyrics = (LyricsFragment) page(main, 1);
        FragmentLyricsMusicBinding l = (FragmentLyricsMusicBinding) lyrics.binding;
        playing("Lyric song", "Singer", 60000, 0);
        assertEquals("Lyric song", l.tvMusicTitle.getText().toString());
        assertEquals("Singer", l.tvMusicLyrics.getText().toString());
        // With no lyrics saved yet, the page offers the search link.
        assertEquals(View.VISIBLE, l.tvSearchLyrics.getVisibility());

        // The repository takes raw LRC text; the page parses it into three timed lines.
        MusicInfoRepository.getInstance().saveLyrics("[00:01.00]one\n[00:02.50]two\n[00:04.00]three");
        idle();
        assertEquals(View.GONE, l.tvSearchLyrics.getVisibility());
        assertEquals(3, l.lyricsView.lines.size());
        // currentIndex is the fragment's highlighted line and autoIndex the line the view scrolls
        // to; both move forward only as the clock runs.
        seconds(1);
        assertEquals(0, lyrics.currentIndex);
        assertEquals(0, l.lyricsView.autoIndex);
        seconds(1);
        assertEquals(1, lyrics.currentIndex);
        seconds(2);
        assertEquals(2, lyrics.currentIndex);
        assertEquals(2, l.lyricsView.autoIndex);

        // A drag that the pager takes over ends in a cancel: the view follows playback again.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL}) {
            // Down at y 600, then move and cancel at y 400: a 200 px drag upward that ends in a
            // cancel rather than a release.
            l.lyricsView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, action == MotionEvent.ACTION_DOWN ? 600 : 400, 0));
        }
        assertFalse(l.lyricsView.isDragging);
        assertTrue(l.lyricsView.autoScrollEnabled);
        // A view too narrow for one character still draws, a character a line.
        l.lyricsView.layout(0, 0, (int) (2 * l.lyricsView.rowMargin), 400);
        // A 400 by 400 ARGB canvas, drawn in NATIVE graphics mode so the text is really measured;
        // the draw must not throw.
        l.lyricsView.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));

        // Another track, even by the same singer, drops the lyrics and offers the search again.
        playing("Other song", "Singer", 60000, 0);
        assertTrue(lyrics.lyrics.isEmpty());
        assertEquals(View.VISIBLE, l.tvSearchLyrics.getVisibility());
    }

    @Test
    public void lrcParsingKeepsTimedLinesInTimeOrder() {
        MainActivity main = startMain();
        LyricsFragment lyrics = (LyricsFragment) page(main, 1);
        lyrics.parseLyrics("[ti:Title]\n[00:10.50][01:02]chorus\r\n[00:03.25] verse \n[00:05.00]\nplain text\n[1:02:03.5]late");
        // Four lines remain: the tag-only [ti:Title], the empty [00:05.00] and the untimed plain
        // text are dropped, and the doubly stamped chorus counts twice.
        assertEquals(4, lyrics.lyrics.size());
        // Sorted by time: 00:03.25 = 3250, 00:10.50 = 10500, 01:02 = 62000, and 1:02:03.5 =
        // 3600000 + 120000 + 3500 = 3723500.
        long[] times = {3250, 10500, 62000, 3723500};
        String[] texts = {"verse", "chorus", "chorus", "late"};
        for (int i = 0; i < 4; i++) {
            LyricLine line = lyrics.lyrics.get(i);
            assertEquals(times[i], line.time);
            // Text is trimmed, so " verse " becomes verse and the \r before the chorus line break
            // is gone.
            assertEquals(texts[i], line.text);
        }
        // displayText shows the time as mm:ss with the hundredths dropped: 10500 ms gives 00:10.
        assertEquals("00:10", lyrics.lyrics.get(1).displayText);
        // Parsing alone selects no line; -1 means none is current.
        assertEquals(-1, lyrics.currentIndex);
    }

    @Test
    public void webSearchCopiedLyricsAreSavedAndShownOnTheLyricsPage() {
        MainActivity main = startMain();
        LyricsFragment lyrics = (LyricsFragment) page(main, 1);
        FragmentLyricsMusicBinding l = (FragmentLyricsMusicBinding) lyrics.binding;
        playing("Web song", "Web singer", 60000, 0);
        l.tvSearchLyrics.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(WebScanLyricsActivity.class.getName(), search.getComponent().getClassName());
        // The main screen goes to the background under the search page, so the later restart has
        // to bring its observers back.
        this.main.pause().stop();

        WebScanLyricsActivity web = Robolectric.buildActivity(WebScanLyricsActivity.class, search).setup().get();
        idle();
        ActivityWebScanLyricsBinding w = (ActivityWebScanLyricsBinding) web.binding;
        // The loaded URL carries the title and singer from the search intent.
        String url = shadowOf(w.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("Web song") && url.contains("Web singer"));

        // The user copies text on the page (the system clipboard the watcher listens to); cancel
        // closes the dialog and saves nothing.
        ClipboardWatcher.clipboardManager.setPrimaryClip(ClipData.newPlainText("web", "not these"));
        // The idle lets the clipboard listener run and show the copy dialog.
        idle();
        assertTrue(web.copyLyricsDialog.isShowing());
        ((DialogCopyLyricsBinding) web.copyLyricsDialog.binding).btnCancel.performClick();
        idle();
        assertFalse(web.copyLyricsDialog.isShowing());
        // Cancel leaves the search page open so the user can copy again.
        assertFalse(web.isFinishing());
        assertTrue(lyrics.lyrics.isEmpty());

        // The surrounding spaces are kept in the dialog's editor but trimmed from what is saved.
        ClipboardWatcher.clipboardManager.setPrimaryClip(ClipData.newPlainText("web", "  [00:01.00]la la\n[00:03.00]na na  "));
        idle();
        DialogCopyLyricsBinding dialog = (DialogCopyLyricsBinding) web.copyLyricsDialog.binding;
        assertTrue(web.copyLyricsDialog.isShowing());
        assertEquals("  [00:01.00]la la\n[00:03.00]na na  ", dialog.etLyrics.getText().toString());
        dialog.btnConfirm.performClick();
        // The finish and the save are checked only after two seconds of clock have run.
        seconds(2);
        assertTrue(web.isFinishing());
        // The repository singleton holds the trimmed text even while the main screen is stopped.
        assertEquals("[00:01.00]la la\n[00:03.00]na na", MusicInfoRepository.getInstance().lyricsLiveData.getValue());
        // Back on the main screen, the lyrics page shows them.
        this.main.restart().resume();
        idle();
        assertEquals(2, lyrics.lyrics.size());
        assertEquals("na na", lyrics.lyrics.get(1).text);
        assertEquals(View.GONE, l.tvSearchLyrics.getVisibility());
    }
}
