/*
 * Robolectric tests of MainActivity and the parts it drives. Play, pause and skip buttons in both
 * included layouts become media key events sent through MediaKeyHelper.audioManager, or they open
 * the help screen when no player is installed. Player broadcasts fill MusicInfoRepository and run
 * a one-second clock on the music card. The status notification from NotificationHelper mirrors
 * the equalizer switch and toggles it back, and a badge shows until the microphone, overlay and
 * notification permissions are all held. The audio manager shadow is static, so setUp resets its
 * music-active flag and event list before each test. startMain keeps the controller in a field,
 * which tearDown uses to take the screen to the background.
 */
package com.evvinia.music.equalizer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.HelpCheckFunctionActivity;
import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.ui.activity.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.core.view.GravityCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.audio.MediaKeyHelper;
import app.model.MusicInfo;
import app.music.MusicInfoRepository;
import notification.NotificationHelper;

@RunWith(RobolectricTestRunner.class)
public class PlayerNotificationTest {
    /**
     * The same Application object the activity gets, used for permission grants, broadcast
     * receivers and the notification manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept as a field so that tearDown can stop the screen and the badge test can drive it through
     * pause and resume.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // audioManager is static on MediaKeyHelper, so its shadow keeps the music-active flag and
        // the sent events from earlier tests unless both are reset.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(false);
        shadowOf(MediaKeyHelper.audioManager).clearDispatchedMediaKeyEvents();
    }

    /** The now-playing store outlives the test: the screen goes to the background and stops observing it. */
    @After
    public void tearDown() {
        // The null check covers a test that failed before startMain assigned the controller.
        if (main != null) main.pause().stop();
    }

    /** Starts the main screen and answers its notification prompt. */
    private MainActivity startMain(boolean allowNotifications) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The prompt is answered right after start-up, so the tests below click on a screen with
        // no pending request.
        Host.answer(main.get(), Manifest.permission.POST_NOTIFICATIONS, allowNotifications);
        return main.get();
    }

    private static void idle() {
        Host.idle();
    }

    private static ActivityMainBinding views(MainActivity main) {
        // The cast is needed because binding is not declared as ActivityMainBinding.
        return (ActivityMainBinding) main.binding;
    }

    /** The key codes sent so far, once the task executor has run what was queued. */
    private static List<String> keys() {
        // Settling first means events still queued on the executor are counted in this call and
        // not in the next.
        Host.settle();
        List<String> keys = new ArrayList<>();
        for (KeyEvent event : shadowOf(MediaKeyHelper.audioManager).getDispatchedMediaKeyEvents()) {
            // Each event becomes, for example, "down 126" or "up 126", the action followed by the
            // key code.
            keys.add((event.getAction() == KeyEvent.ACTION_DOWN ? "down " : "up ") + event.getKeyCode());
        }
        // Clearing the list makes each call return only the events sent since the previous call.
        shadowOf(MediaKeyHelper.audioManager).clearDispatchedMediaKeyEvents();
        return keys;
    }

    /** Full presses (down, up) of the given keys. */
    private static List<String> presses(int... keyCodes) {
        // For example, presses(87, 126) gives "down 87", "up 87", "down 126", "up 126", the form
        // keys() produces.
        List<String> keys = new ArrayList<>();
        for (int keyCode : keyCodes) {
            keys.add("down " + keyCode);
            keys.add("up " + keyCode);
        }
        return keys;
    }

    @Test
    public void mediaKeysGoToThePlayer() {
        // The player is installed before the screen starts so the screen sees one from the outset.
        Host.installPlayer();
        MainActivity main = startMain(false);
        ActivityMainBinding b = views(main);
        b.includeLayoutEqualizer.ivPauseAndPlay.performClick();
        // With no music active the shared button sends play.
        assertEquals(presses(KeyEvent.KEYCODE_MEDIA_PLAY), keys());
        // With music reported active the same kind of button sends pause, here on the music card's
        // copy.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        b.includeLayoutMusic.ivPauseAndPlay.performClick();
        assertEquals(presses(KeyEvent.KEYCODE_MEDIA_PAUSE), keys());
        b.includeLayoutEqualizer.ivNext.performClick();
        assertEquals(presses(KeyEvent.KEYCODE_MEDIA_NEXT), keys());
        // A skip while nothing plays starts the new track too.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(false);
        b.includeLayoutMusic.ivPrevious.performClick();
        assertEquals(presses(KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_PLAY), keys());
        b.includeLayoutMusic.ivNext.performClick();
        assertEquals(presses(KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PLAY), keys());
    }

    @Test
    public void withoutPlayerTheKeysOpenTheHelpScreen() {
        MainActivity main = startMain(false);
        ActivityMainBinding b = views(main);
        // Buttons from both layouts are tried; getNextStartedActivity removes what it returns, so
        // each pass checks only the start its own click caused.
        for (View key : new View[]{b.includeLayoutEqualizer.ivPauseAndPlay, b.includeLayoutEqualizer.ivNext, b.includeLayoutMusic.ivPrevious}) {
            key.performClick();
            assertEquals(HelpCheckFunctionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // presses() with no codes is an empty list, so no key event was sent by any of those
        // clicks.
        assertEquals(presses(), keys());
        // With no player installed the choose-player label shows R.string.bh; with one installed
        // it shows R.string.aq, as the next test checks.
        assertEquals(main.getString(R.string.bh), b.includeLayoutEqualizer.tvChoosePlayer.getText().toString());
        b.includeLayoutEqualizer.tvChoosePlayer.performClick();
        assertEquals(HelpCheckFunctionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosePlayerOpensTheMusicPlayer() {
        Host.installPlayer();
        MainActivity main = startMain(false);
        ActivityMainBinding b = views(main);
        assertEquals(main.getString(R.string.aq), b.includeLayoutEqualizer.tvChoosePlayer.getText().toString());
        b.includeLayoutEqualizer.tvChoosePlayer.performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals("android.intent.action.MUSIC_PLAYER", player.getAction());
        // The player is started with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((player.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A successful start leaves no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void playWithNothingPlayingOpensThePlayerOrToastsWhenItFails() {
        Host.installPlayer();
        MainActivity main = startMain(false);
        views(main).includeLayoutEqualizer.ivPauseAndPlay.performClick();
        // The player is checked for only after Host.idle(600), so it is not expected at the moment
        // of the click.
        Host.idle(600);
        assertEquals("android.intent.action.MUSIC_PLAYER", shadowOf(main).getNextStartedActivity().getAction());

        // The player went away before the retry: a toast says so.
        views(main).includeLayoutEqualizer.ivPauseAndPlay.performClick();
        // The player is removed between the click and the delayed step, so the delayed start finds
        // nothing to open.
        shadowOf(app.getPackageManager()).removeActivity(Host.PLAYER);
        Host.idle(600);
        assertEquals(main.getString(R.string.en), ShadowToast.getTextOfLatestToast());
    }


    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle();
    }

    /**
     * Times are put as long extras in milliseconds, and the artist is always "Singer".
     */
    private static Intent track(String action, String title, long duration, long position, boolean playing) {
        return new Intent(action).putExtra("track", title).putExtra("artist", "Singer")
                .putExtra("duration", duration).putExtra("position", position).putExtra("playing", playing);
    }

    private static void seconds(int count) {
        // One call per second, so the clock handles every tick on its own; seconds(2) means two
        // steps of 1000 ms each.
        for (int i = 0; i < count; i++) Host.idle(1000);
    }

    @Test
    public void playerBroadcastShowsNowPlayingAndTheClockTicks() {
        MainActivity main = startMain(false);
        ActivityMainBinding b = views(main);
        // 180000 ms shows as "03:00" and 10000 ms as "00:10"; the bar's progress is in
        // milliseconds, hence 10000.
        broadcast(track("com.android.music.metachanged", "Track one", 180000L, 10000L, true));
        MusicInfo info = MusicInfoRepository.getInstance().musicInfoLiveData.getValue();
        assertEquals("Track one", info.title);
        assertEquals("Singer", info.singer);
        assertEquals(180000L, info.duration);
        assertTrue(info.playing);
        // The application holds the very object the repository published, not an equal copy.
        assertSame(info, app(main).lastMusicInfo);
        assertEquals("03:00", b.includeLayoutMusic.tvTotalTime.getText().toString());
        assertEquals("00:10", b.includeLayoutMusic.tvCurrentTime.getText().toString());
        assertEquals(10000, b.includeLayoutMusic.noThumbBar.getProgress());
        assertTrue(b.includeLayoutMusic.ivPauseAndPlay.isSelected());
        assertTrue(b.includeLayoutEqualizer.ivPauseAndPlay.isSelected());

        seconds(2);
        // Two ticks move 10000 to 12000 ms, which shows as "00:12".
        assertEquals("00:12", b.includeLayoutMusic.tvCurrentTime.getText().toString());
        assertEquals(12000, b.includeLayoutMusic.noThumbBar.getProgress());

        // Paused: the clock stands still.
        broadcast(track("com.android.music.playstatechanged", "Track one", 180000L, 12000L, false));
        assertFalse(b.includeLayoutMusic.ivPauseAndPlay.isSelected());
        seconds(3);
        // After the paused broadcast, three more seconds leave the time at 12000 ms.
        assertEquals("00:12", b.includeLayoutMusic.tvCurrentTime.getText().toString());
    }

    private static App app(Activity activity) {
        return (App) activity.getApplication();
    }

    @Test
    public void clockStopsAtTheEndOfTheTrack() {
        MainActivity main = startMain(false);
        ActivityMainBinding b = views(main);
        // A Spotify action is read as well; the track starts at 178000 ms, two seconds short of
        // its 180000 ms end.
        broadcast(track("com.spotify.music.metadatachanged", "Short", 180000L, 178000L, true));
        seconds(2);
        assertEquals("03:00", b.includeLayoutMusic.tvCurrentTime.getText().toString());
        // The next second would pass the end: the clock stops there.
        seconds(1);
        // No message with what 6 remains queued on timeHandler, and the position holds at 180000
        // rather than reaching 181000.
        assertFalse(main.timeHandler.hasMessages(6));
        assertEquals(180000L, main.currentTrack.position);
    }

    @Test
    public void broadcastExtrasBecomeMusicInfo() {
        MainActivity main = startMain(false);
        // Int times, no play state: the system's state counts.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        // duration and position come as int extras here, yet the stored values are still the longs
        // 200000 and 5000.
        broadcast(new Intent("com.miui.player.metachanged").putExtra("track", "Int times").putExtra("duration", 200000).putExtra("position", 5000));
        MusicInfo info = MusicInfoRepository.getInstance().musicInfoLiveData.getValue();
        assertEquals(200000L, info.duration);
        assertEquals(5000L, info.position);
        assertTrue(info.playing);
        // The broadcast has no artist extra, so singer stays null.
        assertNull(info.singer);
        // No times at all.
        broadcast(new Intent("com.htc.music.metachanged").putExtra("track", "No times").putExtra("playing", false));
        info = MusicInfoRepository.getInstance().musicInfoLiveData.getValue();
        assertEquals(0L, info.duration);
        assertEquals(0L, info.position);
        assertFalse(info.playing);
        // Another app's unrelated broadcast is not taken.
        broadcast(new Intent("org.example.other.metachanged").putExtra("track", "Other"));
        // The title is still the one from the previous broadcast, so the unrelated action changed
        // nothing.
        assertEquals("No times", MusicInfoRepository.getInstance().musicInfoLiveData.getValue().title);
        // Other apps send these: the receiver is exported, as Android 14 requires to say.
        boolean exported = false;
        // The receivers registered on the application are searched for the activity's
        // metadataReceiver, and its registration flags are read.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver == main.metadataReceiver) exported = (wrapper.flags & Context.RECEIVER_EXPORTED) != 0;
        }
        assertTrue(exported);
    }

    /** The status notification (id 666). The helper, a process-wide singleton, posts through the manager of the app it first saw. */
    private Notification notification() {
        // The notification manager comes from the helper itself, so the check looks where the
        // helper posts.
        Notification notification = shadowOf(NotificationHelper.get(app).notificationManager).getNotification(666);
        assertNotNull(notification);
        return notification;
    }

    /** The notification's view as the user sees it. */
    private View notificationView() {
        // contentView holds remote views; applying them inflates real views whose text and icon
        // can be read.
        return notification().contentView.apply(app, new FrameLayout(app));
    }

    private String text(View notification, int id) {
        return ((TextView) notification.findViewById(id)).getText().toString();
    }

    private int icon(View notification) {
        // getCreatedFromResId gives back the drawable's resource id, which can then be compared
        // with R.drawable constants.
        return shadowOf(((ImageView) notification.findViewById(R.id.hh)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void notificationShowsAndFollowsTheEqualizerState() {
        MainActivity main = startMain(true);
        ActivityMainBinding b = views(main);
        View shown = notificationView();
        assertEquals(main.getString(R.string.ep), text(shown, R.id.qw));
        assertEquals("50%", text(shown, R.id.pp));
        assertEquals("50%", text(shown, R.id.rk));
        // A tap on it opens the app.
        assertEquals(SplashActivity.class.getName(), shadowOf(notification().contentIntent).getSavedIntent().getComponent().getClassName());
        // Switching the equalizer off on the screen.
        b.includeLayoutEqualizer.ivEqSwitchBackground.performClick();
        assertFalse(b.includeLayoutEqualizer.ivEqSwitch.isSelected());
        // The switch icon changes to R.drawable.ds once the screen turns the equalizer off.
        assertEquals(R.drawable.ds, icon(notificationView()));

        // The notification's switch reaches NotificationReceiver, which switches the equalizer back on.
        notificationView().findViewById(R.id.hh).performClick();
        idle();
        assertTrue(b.includeLayoutEqualizer.ivEqSwitch.isSelected());
        assertEquals(R.drawable.dr, icon(notificationView()));
    }

    @Test
    public void deniedNotificationPermissionPostsNothing() {
        MainActivity main = startMain(false);
        views(main).includeLayoutEqualizer.ivEqSwitchBackground.performClick();
        // Even after the switch change, which posts a notification in the allowed case, the count
        // stays at 0 when the permission was refused.
        assertEquals(0, shadowOf(NotificationHelper.get(app).notificationManager).size());
    }

    /**
     * The badge counts as shown when tvPermissionManager is selected; all three dots must then be
     * VISIBLE, or all INVISIBLE when it is not.
     */
    private static boolean badge(MainActivity main) {
        ActivityMainBinding b = views(main);
        boolean shown = b.tvPermissionManager.isSelected();
        int dots = shown ? View.VISIBLE : View.INVISIBLE;
        assertEquals(dots, b.ivLeftReadDot.getVisibility());
        assertEquals(dots, b.includeLayoutEqualizer.ivReadDot.getVisibility());
        assertEquals(dots, b.includeLayoutMusic.ivReadDot.getVisibility());
        return shown;
    }

    @Test
    public void permissionBadgeShowsUntilMicOverlayAndNotificationsAreAllGranted() {
        MainActivity main = startMain(true);
        assertTrue(badge(main));
        // SYSTEM_ALERT_WINDOW stands for the overlay check here; grantAllBut maps it to the
        // ShadowSettings flag, not to a runtime grant.
        String[] needed = {Manifest.permission.RECORD_AUDIO, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.POST_NOTIFICATIONS};
        for (String missing : needed) {
            grantAllBut(missing);
            // this.main is the controller field, which the local variable named main hides.
            this.main.pause().resume();
            idle();
            // The missing permission is the assertion message, so a failure names the case.
            assertTrue(missing, badge(main));
        }
        // null matches none of the names, so everything is granted.
        grantAllBut(null);
        // The drawer checks again when it opens (opened without the slide, which the host does not draw).
        views(main).drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // No resume happens after the final grant, so only the drawer opening can have cleared the
        // badge.
        assertFalse(badge(main));
    }

    /**
     * For example, with RECORD_AUDIO missing the microphone is denied, notifications are granted
     * and overlays are allowed.
     */
    private void grantAllBut(String missing) {
        for (String permission : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS}) {
            if (permission.equals(missing)) shadowOf(app).denyPermissions(permission);
            else shadowOf(app).grantPermissions(permission);
        }
        ShadowSettings.setCanDrawOverlays(!Manifest.permission.SYSTEM_ALERT_WINDOW.equals(missing));
    }
}
