package com.evvinia.music.equalizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.ads.AdReadiness;
import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.equalizer.view.VerticalSeekBar;
import notification.NotificationHelper;
import task.TaskExecutor;

/** What the tests do the same way on the test host: its threads, its user and its screens. */
final class Host {
    /** The music player app of installPlayer(). */
    static final ComponentName PLAYER = new ComponentName("org.example.player", "org.example.player.PlayerActivity");
    /** The preset dialog's twelve slots of a page, in preset order. */
    private static final int[] SLOTS = {R.id.qx, R.id.r1, R.id.r2, R.id.r3, R.id.r4, R.id.r5,
            R.id.r6, R.id.r7, R.id.r8, R.id.qy, R.id.qz, R.id.r0};

    private Host() {
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main thread; the clock stands still. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run for the given time, and the main thread with it. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Waits until the app's background threads (the ads' two loaders, TaskExecutor) have run what
     * was queued, then runs what they posted to the main thread, until nothing is left to run.
     * The clock stands still, however fast the machine is.
     */
    static void settle() {
        while (true) {
            try {
                // One barrier task per loader thread: both threads are free of earlier work.
                CountDownLatch both = new CountDownLatch(2);
                Callable<Boolean> barrier = () -> {
                    both.countDown();
                    return both.await(30, TimeUnit.SECONDS);
                };
                Future<Boolean> first = AdReadiness.executor.submit(barrier);
                Future<Boolean> second = AdReadiness.executor.submit(barrier);
                assertTrue(first.get() && second.get());
                TaskExecutor.INSTANCE.executor.submit(() -> { }).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (shadowOf(Looper.getMainLooper()).isIdle()) return;
            idle();
        }
    }

    /**
     * The ad managers are process-wide singletons: as in a new process, nothing of an earlier
     * test's ads (shown, cut off while loading, its cooldown clock) is left, and App.onCreate's
     * app-open ad is loaded.
     */
    static void freshAds() {
        settle();
        InterstitialAdManager ads = InterstitialAdManager.instance;
        ads.loadedAds.clear();
        ads.pendingLoads.clear();
        ads.lastShownTime = 0;
        ads.isShowing = false;
        AppOpenAdManager.instance.isLoading = false;
        AppOpenAdManager.instance.isShowing = false;
        AppOpenAdManager.instance.loadAd(app());
        settle();
    }

    /** The screen opened this settings page for the app, for a result. */
    static ShadowActivity.IntentForResult settingsPage(Activity activity, String action) {
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, page.intent.getAction());
        assertEquals(activity.getPackageName(), Uri.parse(page.intent.getDataString()).getSchemeSpecificPart());
        return page;
    }

    /** The user answers the activity's request for this one permission; the answer comes back the system's way. */
    static void answer(Activity activity, String permission, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{permission}, request.requestedPermissions);
        if (granted) shadowOf(app()).grantPermissions(permission);
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data);
        idle();
    }

    /** A music player app (PLAYER) that answers the MUSIC_PLAYER action. */
    static void installPlayer() {
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(PLAYER);
        IntentFilter filter = new IntentFilter("android.intent.action.MUSIC_PLAYER");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(PLAYER, filter);
    }

    /** Main's row of band sliders. */
    static ViewGroup bands(MainActivity main) {
        return (ViewGroup) main.binding.includeLayoutEqualizer.llBands.getChildAt(0);
    }

    static VerticalSeekBar slider(MainActivity main, int band) {
        return (VerticalSeekBar) ((ViewGroup) ((ViewGroup) bands(main).getChildAt(band)).getChildAt(1)).getChildAt(0);
    }

    /** A finger put on the band slider's thumb and moved to the given level, as a user drags it. */
    static void dragBand(MainActivity main, int band, int level) {
        VerticalSeekBar bar = slider(main, band);
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        float x = bar.thumbBounds.exactCenterX();
        float length = bar.trackLength - (bar.borderWidth + bar.thumbMargin) * 2 - 20;
        float y = bar.trackLength - bar.borderWidth - bar.thumbMargin - (level + bar.totalProgress / 2f) * length / bar.totalProgress;
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.thumbBounds.exactCenterY());
        touch(bar, MotionEvent.ACTION_MOVE, x, y);
        touch(bar, MotionEvent.ACTION_UP, x, y);
        assertEquals(level, bar.getProgress());
    }

    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The preset dialog's slot on the given page, with the page brought up. */
    static TextView presetSlot(ViewPager2 pager, int page, int slot) {
        pager.setCurrentItem(page, false);
        idle();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(page).itemView.findViewById(SLOTS[slot]);
    }

    /** A text of the status notification as the user sees it. */
    static String notificationText(int id) {
        return text(NotificationHelper.get(App.instance).remoteViews, id);
    }

    /** The same in the notification's expanded view (API 31+). */
    static String expandedNotificationText(int id) {
        return text(NotificationHelper.get(App.instance).bigRemoteViews, id);
    }

    private static String text(RemoteViews views, int id) {
        return ((TextView) views.apply(App.instance, new FrameLayout(App.instance)).findViewById(id)).getText().toString();
    }

    /** The adapter positions of the list's selected rows. */
    static List<Integer> selectedRows(RecyclerView list) {
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).isSelected()) rows.add(list.getChildAdapterPosition(list.getChildAt(i)));
        }
        return rows;
    }
}
