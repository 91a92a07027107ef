/*
 * Robolectric tests for the music visualization screens: the renderer drawing a capture, the media
 * buttons and the now-playing display, controls that hide after a delay, the microphone permission
 * dialog, scene selection and the guide, and the equalizer button's way back to MainActivity. Most
 * tests grant RECORD_AUDIO first so the capture helper can build its Visualizer; the permission
 * test leaves it out on purpose. MediaKeyHelper's AudioManager and VisualizerHelper's singleton
 * are process-wide, so endProcessState resets them after each test. Private state is read through
 * Robolectric shadows and, for the helper's Visualizer, through reflection.
 */
package com.evvinia.music.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.media.audiofx.Visualizer;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.MediaKeyHelper;
import app.eventloop.AppSettings;
import app.model.MusicInfo;
import app.music.MusicInfoRepository;

import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity;
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationGuideActivity;
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationSelectActivity;

import dialog.MicPermissionDialog;

import java.util.ArrayList;
import java.util.List;

import media.VisualizerHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowVisualizer;

import renderer.VisualizerRenderer;

@RunWith(RobolectricTestRunner.class)
public class VisualizationScreensTest {

    @Test
    public void visualizationDrawsTheCaptureAndStoresItWasShown() throws Exception {
        grantMic();
        ActivityController<MusicVisualizationActivity> screen = Robolectric.buildActivity(MusicVisualizationActivity.class).setup();
        MusicVisualizationActivity activity = screen.get();
        // Building the screen is enough to store this flag; the test never touches it.
        assertTrue(AppSettings.getBoolean("visualization_shown", false));
        VisualizerRenderer renderer = activity.getVisualizerRenderer();
        // The renderer is the texture view's listener, so the surface calls below reach it as the
        // view would call it.
        assertSame(renderer, activity.binding.textureView.getSurfaceTextureListener());
        // Robolectric's TextureView makes no surface of its own: hand the renderer one, as the view would.
        renderer.onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        assertTrue(renderer.isRunning());

        // Unsigned samples: 128 is the middle line, 255 the bottom and 0 the top.
        byte[] wave = {(byte) 128, (byte) 255, (byte) 0, (byte) 128};
        // Android's FFT layout puts the DC and Nyquist real parts in bytes 0 and 1, then real and
        // imaginary pairs, so bin 1 is (64, 0) and bin 2 is (0, 127), magnitudes 64 and 127.
        byte[] fft = {0, 0, 64, 0, 0, 127, 0, 0};
        ShadowVisualizer capture = Shadow.extract(captureOf(VisualizerHelper.Holder.INSTANCE.getInstance()));
        capture.setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                System.arraycopy(wave, 0, waveform, 0, wave.length);
                return Visualizer.SUCCESS;
            }

            @Override
            public int getFft(byte[] data) {
                System.arraycopy(fft, 0, data, 0, fft.length);
                return Visualizer.SUCCESS;
            }
        });
        // Calls the capture listener with the data from the source above.
        capture.triggerDataCapture();
        assertNotNull(renderer.getWaveformData());
        assertNotNull(renderer.getFftData());

        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        renderer.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        // A 512-byte capture: FFT bins 1..255 as bars from the bottom, as high as their magnitude
        // (64 = half, 127 = almost all).
        assertEquals(255, drawn.getRectPaintHistoryCount());
        // On a 100-pixel canvas, 64 / 128 × 100 = 50, so bar 0's top is 100 - 50 = 50; bar 1 gives
        // 127 / 128 × 100 ≈ 99.2, top ≈ 0.8.
        assertEquals(50f, drawn.getDrawnRect(0).top, 0.5f);
        assertEquals(0.8f, drawn.getDrawnRect(1).top, 0.5f);
        // The waveform as a line across the middle: 128 is the middle, 255 the bottom, 0 the top.
        assertEquals(255, drawn.getLinePaintHistoryCount());
        assertEquals(50f, drawn.getDrawnLine(0).startY, 0.5f);
        assertEquals(99.6f, drawn.getDrawnLine(0).stopY, 0.5f);
        assertEquals(0f, drawn.getDrawnLine(1).stopY, 0.5f);

        screen.pause().stop().destroy();
        // Destroying the screen stops the renderer.
        assertFalse(renderer.isRunning());
    }

    @Test
    public void mediaButtonsSendKeysAndStoreFollowsNowPlaying() {
        grantMic();
        MusicVisualizationActivity activity = Robolectric.buildActivity(MusicVisualizationActivity.class).setup().get();
        // Drops any keys sent during setup, so only the four presses below are counted.
        shadowOf(MediaKeyHelper.audioManager).clearDispatchedMediaKeyEvents();
        activity.binding.ivPrevious.performClick();
        // Music is not active yet, so the play/pause button sends PLAY; once music is active the
        // same button sends PAUSE.
        activity.binding.ivPauseAndPlay.performClick();
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        activity.binding.ivPauseAndPlay.performClick();
        activity.binding.ivNext.performClick();
        Host.settle();
        assertEquals(List.of(KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE,
                KeyEvent.KEYCODE_MEDIA_NEXT), pressedKeys());
        // The play state is read back after the key.
        assertFalse(activity.binding.ivPauseAndPlay.isSelected());
        idle(500);
        // After 500 ms the state is read back as playing, so the button shows as selected.
        assertTrue(activity.binding.ivPauseAndPlay.isSelected());

        // Timed lyric lines: position 6000 ms falls between 5.50 s and 9.00 s, so the second line
        // is shown.
        MusicInfoRepository.getInstance().lyricsLiveData.setValue("[00:01.00]first line\n[00:05.50]second line\n[00:09.00]third");
        MusicInfo info = new MusicInfo();
        info.title = "Song";
        info.position = 6000;
        info.duration = 65000;
        MusicInfoRepository.getInstance().musicInfoLiveData.setValue(info);
        assertEquals("Song", activity.binding.tvMusicTitle.getText().toString());
        assertEquals("second line", activity.binding.tvMusicLyrics.getText().toString());
        assertEquals(65000, activity.binding.sbProgress.getMax());
        assertEquals(6000, activity.binding.sbProgress.getProgress());
        // The duration of 65000 ms is 65 s, which shows as 01:05.
        assertEquals("01:05", activity.binding.tvTotalTime.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.sbProgress.getVisibility());
        // A track without a length shows no progress.
        MusicInfoRepository.getInstance().musicInfoLiveData.setValue(new MusicInfo());
        // A MusicInfo with no duration set hides the progress bar.
        assertEquals(View.GONE, activity.binding.sbProgress.getVisibility());
    }

    @Test
    public void tappingThePictureTogglesControlsWhichHideAgainAfterAWhile() {
        grantMic();
        MusicVisualizationActivity activity = Robolectric.buildActivity(MusicVisualizationActivity.class).setup().get();
        // The controls start visible, so the first tap hides them and the second shows them again.
        activity.binding.textureView.performClick();
        assertEquals(View.INVISIBLE, activity.binding.ivEq.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.ivPauseAndPlay.getVisibility());
        activity.binding.textureView.performClick();
        assertEquals(View.VISIBLE, activity.binding.ivEq.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.tvMusicTitle.getVisibility());
        // Still visible 4 s after showing but hidden by 6 s, so the hide delay lies between the
        // two.
        idle(4000);
        assertEquals(View.VISIBLE, activity.binding.ivEq.getVisibility());
        idle(2000);
        assertEquals(View.INVISIBLE, activity.binding.ivEq.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.ivNext.getVisibility());
    }

    @Test
    public void withoutMicrophoneTheDialogAsksForItAndCanBeReopened() throws Exception {
        MusicVisualizationActivity activity = Robolectric.buildActivity(MusicVisualizationActivity.class).setup().get();
        // Without the microphone permission, the screen opens this dialog on start.
        MicPermissionDialog dialog = (MicPermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.binding.ivNoPermissions.getVisibility());
        dialog.binding.ivClose.performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog requests nothing.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        activity.binding.ivNoPermissions.performClick();
        // The no-permission icon reopens the same dialog object.
        assertTrue(dialog.isShowing());
        // No Visualizer exists until the permission is granted.
        assertNull(captureOf(VisualizerHelper.Holder.INSTANCE.getInstance()));
        dialog.binding.btnAllow.performClick();
        assertFalse(dialog.isShowing());
        // Granting RECORD_AUDIO creates the capture and hides the no-permission icon.
        Host.answer(activity, Manifest.permission.RECORD_AUDIO, true);
        assertNotNull(captureOf(VisualizerHelper.Holder.INSTANCE.getInstance()));
        assertEquals(View.GONE, activity.binding.ivNoPermissions.getVisibility());
    }

    @Test
    public void changeOpensSceneSelectWhichMarksStoresAndReadsBackTheScene() {
        grantMic();
        MusicVisualizationActivity visualization = Robolectric.buildActivity(MusicVisualizationActivity.class).setup().get();
        visualization.binding.ivChange.performClick();
        assertEquals(MusicVisualizationSelectActivity.class.getName(),
                shadowOf(visualization).getNextStartedActivity().getComponent().getClassName());

        // Scene ids are 1-based strings, so scene "3" is row 2 and tapping row 6 stores "7".
        AppSettings.setSelectedScene("3");
        MusicVisualizationSelectActivity select = Robolectric.buildActivity(MusicVisualizationSelectActivity.class).setup().get();
        RecyclerView list = select.binding.rvScene;
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals(List.of(2), Host.selectedRows(list));
        list.getChildAt(6).performClick();
        assertEquals("7", AppSettings.getSelectedScene());
        assertTrue(select.isFinishing());

        // A new select screen reads the stored scene back, so row 6 is marked.
        MusicVisualizationSelectActivity again = Robolectric.buildActivity(MusicVisualizationSelectActivity.class).setup().get();
        assertEquals(List.of(6), Host.selectedRows(again.binding.rvScene));
        again.binding.ivBack.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void guidePreviewsScenesAndGoesOnThroughTheInterstitialWithTheChosenOne() {
        MusicVisualizationGuideActivity guide = Robolectric.buildActivity(MusicVisualizationGuideActivity.class).setup().get();
        RecyclerView list = guide.binding.rvScene;
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals(R.drawable.m5, shadowOf(guide.binding.ivPreview.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, guide.binding.ivLoadingIcon.getVisibility());

        // Tapping row 2 changes the preview; the choice is stored as scene "3" only when Next is
        // tapped.
        list.getChildAt(2).performClick();
        assertEquals(R.drawable.ma, shadowOf(guide.binding.ivPreview.getDrawable()).getCreatedFromResId());
        Host.settle();
        assertTrue(app.ads.InterstitialAdManager.instance.isLoaded(""));
        guide.binding.btnNext.performClick();
        // Runs only tasks already due, so the Next tap's work runs without moving the clock.
        idle(0);
        assertFalse(app.ads.InterstitialAdManager.instance.isLoaded(""));
        assertEquals("3", AppSettings.getSelectedScene());
        assertEquals(MusicVisualizationActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void equalizerButtonReturnsToMainsEqualizer() {
        grantMic();
        MusicVisualizationActivity alone = Robolectric.buildActivity(MusicVisualizationActivity.class).setup().get();
        alone.binding.ivEq.performClick();
        Intent next = shadowOf(alone).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // With no MainActivity running, the button starts one and finishes this screen.
        assertTrue(alone.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showMusicLayout();
        MusicVisualizationActivity overMain = Robolectric.buildActivity(MusicVisualizationActivity.class).setup().get();
        // Drains the intents Main's setup started, so the check below sees only what the tap
        // starts.
        startedActivities(); // Main's own (its help screen, its permission request)
        overMain.binding.ivEq.performClick();
        // With Main already running, the tap sets Main's layout state to 1 instead of starting a
        // new Main.
        assertEquals(1, main.layoutState);
        assertFalse(startedActivities().contains(MainActivity.class.getName()));
        assertTrue(overMain.isFinishing());
    }

    @After
    public void endProcessState() {
        // MediaKeyHelper's AudioManager and the capture helper outlive the test, as in one process.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(false);
        shadowOf(MediaKeyHelper.audioManager).clearDispatchedMediaKeyEvents();
        // Releases the helper's capture so the next test starts without one; the permission test
        // expects none before the microphone is allowed.
        VisualizerHelper.Holder.INSTANCE.getInstance().release();
    }

    private static void grantMic() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** The Visualizer the helper captures with (null before the microphone is allowed). */
    private static Visualizer captureOf(VisualizerHelper helper) throws ReflectiveOperationException {
        // Reads the private field by name, so renaming it makes getDeclaredField throw
        // NoSuchFieldException.
        java.lang.reflect.Field field = VisualizerHelper.class.getDeclaredField("visualizer");
        field.setAccessible(true);
        return (Visualizer) field.get(helper);
    }

    /** The activities started since the last call (by class name). */
    private static List<String> startedActivities() {
        List<String> started = new ArrayList<>();
        // Drains the application's queue of started intents; an intent without a component, such
        // as an ACTION_VIEW, is listed by its action.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName());
        }
        return started;
    }

    private static List<Integer> pressedKeys() {
        List<Integer> keys = new ArrayList<>();
        for (KeyEvent event : shadowOf(MediaKeyHelper.audioManager).getDispatchedMediaKeyEvents()) {
            // Only key-down events count, so any matching up events do not add a second entry per
            // press.
            if (event.getAction() == KeyEvent.ACTION_DOWN) keys.add(event.getKeyCode());
        }
        return keys;
    }

    private static void idle(long ms) {
        Host.idle(ms);
    }
}
