/*
 * Robolectric tests of the edge-light settings screen and the border overlay it drives. Each test
 * opens EdgeLightActivity, or MainActivity with the help screen, through the small helpers at the
 * end, then acts on the bound views. It then checks stored AppSettings values and the
 * EdgeLightView that EdgeLightManager.INSTANCE holds now, read by reflection from its private view
 * field. Before each test the ad singletons are reset; after each test music is marked inactive
 * and the border hidden, because the manager outlives every activity. Work that clicks post to the
 * main thread runs only when idle() is called, so checks on posted work follow an idle().
 */
package com.evvinia.music.equalizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.evvinia.music.equalizer.databinding.ActivityEdgeLightBinding;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;
import com.evvinia.music.equalizer.ui.activity.HelpCheckFunctionActivity;
import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.view.EdgeLightView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;

import app.ads.InterstitialAdManager;
import app.audio.EdgeLightManager;
import app.audio.MediaKeyHelper;
import app.eventloop.AppSettings;
import app.ui.base.AdActivity;
import util.Band5TypeConverter;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightTest {

    /**
     * Runs before every test so ad state left by an earlier test, such as a loaded interstitial or
     * its last-shown time, cannot change which path a back press takes.
     */
    @Before
    public void freshAds() {
        Host.freshAds();
    }

    @After
    public void tearDown() {
        // Music marked as playing keeps the border after a screen goes away (see
        // leavingWhileMusicPlaysKeepsBorder), so it is cleared first and the manager's border then
        // removed; otherwise the next test could start with a border already attached.
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(false);
        EdgeLightManager.INSTANCE.hide(false);
    }

    // Job 1: the switch turns the border off and on, and stores it.
    @Test
    public void switchTurnsBorderOffAndOn() {
        // open() has already run due main-thread work, so a border shown on start is attached by
        // the time it is read.
        ActivityEdgeLightBinding b = open().get().binding;
        assertTrue(b.ivEdgeLightSwitch.isSelected());
        // With nothing stored beforehand the screen starts with the switch selected and the border
        // in a window.
        assertTrue(border().isAttachedToWindow());

        b.ivEdgeLightSwitchBackground.performClick();
        assertFalse(b.ivEdgeLightSwitch.isSelected());
        assertFalse(AppSettings.getBoolean("is_edge_light_enable", true));
        // Switching off removes the border without any idle(), so border() is already null here.
        assertNull(border());

        b.ivEdgeLightSwitchBackground.performClick();
        // Switching on again does its work through a posted task, so the main thread is run before
        // the border is checked.
        idle();
        assertTrue(AppSettings.getBoolean("is_edge_light_enable", false));
        assertTrue(border().isAttachedToWindow());
    }

    // Job 1: once Main is ready (prepareApp, run when the help screen hands back to it while music
    // plays) it shows the border with the stored settings when it is switched on, and none when
    // it is off.
    @Test
    public void mainStartsStoredBorderWhenOn() throws Exception {
        // Values are stored before any screen exists, so Main must read them rather than use
        // defaults; radii and width are kept as plain numbers and converted later.
        AppSettings.putInt("top_radius", 20);
        AppSettings.putInt("bottom_radius", 30);
        AppSettings.putInt("width", 6);
        AppSettings.putInt("speed", 7);
        AppSettings.putInt("style_res_id", R.drawable.e0);
        Band5TypeConverter.updateColors(new int[]{0xff0000ff, 0xff00ff00});
        // Registers an activity answering the MUSIC_PLAYER action before Main is set up.
        Host.installPlayer();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        closeHelp();
        // The border is read only after the help screen has closed and handed control back to
        // Main.
        EdgeLightView view = border();
        assertTrue(view.isAttachedToWindow());
        // Each stored size goes through AppSettings.dp before it reaches the view, e.g. top_radius
        // 20 becomes (float) dp(20); speed is passed on unconverted, 7 becomes 7f.
        assertEquals((float) AppSettings.dp(20), field(view, "topRound"));
        assertEquals((float) AppSettings.dp(30), field(view, "bottomRound"));
        assertEquals((float) AppSettings.dp(6), field(view, "width"));
        assertEquals(7f, field(view, "speed"));
        // Only that some drawable was loaded for the stored style is checked, not which one.
        assertNotNull(field(view, "styleDrawable"));
        assertArrayEquals(new int[]{0xff0000ff, 0xff00ff00}, (int[]) field(view, "colors"));

        // The border is hidden first so that the later null check proves Main did not show a new
        // one, rather than finding the one left from above.
        EdgeLightManager.INSTANCE.hide(false);
        AppSettings.putBoolean("is_edge_light_enable", false);
        closeHelp();
        assertNull(border());
    }


    // Job 2: ticking without the overlay permission prompts; its button opens the overlay page,
    // and once granted the box stays ticked and the border moves over other apps.
    @Test
    public void showOnOtherAppsAsksForOverlayPermission() throws Exception {
        // Overlay drawing is denied up front so ticking the box takes the prompt path.
        ShadowSettings.setCanDrawOverlays(false);
        EdgeLightActivity activity = open().get();
        activity.binding.cbOnOtherApp.performClick();
        // The choice is stored at once, before any grant; the next test shows it is reverted when
        // no grant follows.
        assertTrue(AppSettings.getBoolean("is_on_other_app", false));
        assertTrue(activity.permissionDialog.isShowing());

        activity.permissionDialog.binding.btnGoRequestPermission.performClick();
        // The dialog's dismissal is posted, so the main thread is run before isShowing is checked.
        idle();
        assertFalse(activity.permissionDialog.isShowing());
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, page.intent.getAction());
        // The overlay page is opened for this app's own package, given as a package: URI.
        assertEquals(Uri.parse("package:" + activity.getPackageName()), page.intent.getData());

        // The grant is made before the result arrives and the result code is RESULT_CANCELED, so
        // the screen must decide by checking the permission again, not by the result code.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(activity.binding.cbOnOtherApp.isChecked());
        assertTrue(AppSettings.getBoolean("is_on_other_app", false));
        // Once allowed, the border's window layout type becomes TYPE_APPLICATION_OVERLAY.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, windowType());

        // Unticking brings the border back into the app's own window.
        activity.binding.cbOnOtherApp.performClick();
        // Unticking needs no prompt and no idle(): the stored value and the window type change at
        // once.
        assertFalse(AppSettings.getBoolean("is_on_other_app", true));
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION, windowType());
    }

    // Job 2: without the permission the box does not stay ticked (prompt dismissed, or the overlay
    // page left without granting), and the border stays in the app's window.
    @Test
    public void withoutOverlayPermissionTheBoxIsUnticked() {
        ShadowSettings.setCanDrawOverlays(false);
        EdgeLightActivity activity = open().get();
        activity.binding.cbOnOtherApp.performClick();
        // cancel() stands for the user dismissing the prompt; the box, the stored value and the
        // window type must all fall back.
        activity.permissionDialog.cancel();
        idle();
        assertFalse(activity.binding.cbOnOtherApp.isChecked());
        assertFalse(AppSettings.getBoolean("is_on_other_app", true));
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION, windowType());

        // Second path: the prompt is accepted, but the overlay page comes back with drawing still
        // denied.
        activity.binding.cbOnOtherApp.performClick();
        activity.permissionDialog.binding.btnGoRequestPermission.performClick();
        idle();
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(activity.binding.cbOnOtherApp.isChecked());
        assertFalse(AppSettings.getBoolean("is_on_other_app", true));
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION, windowType());
    }

    // Job 3: each slider sets the border live, stores its value and shows it.
    @Test
    public void slidersSetBorderAndStore() throws Exception {
        ActivityEdgeLightBinding b = open().get().binding;
        // setProgress alone, with no touch, is enough to reach the screen's listeners, so each
        // value is stored, shown and applied.
        b.nsbTopRadius.setProgress(25);
        b.nsbBottomRadius.setProgress(33);
        b.nsbWidth.setProgress(4);
        b.nsbSpeed.setProgress(9);

        // Values are read straight from the store, not through AppSettings, to see exactly what
        // was written.
        assertEquals(25, AppSettings.mmkv.decodeInt("top_radius", 0));
        assertEquals(33, AppSettings.mmkv.decodeInt("bottom_radius", 0));
        // Progress 4 on the width slider ends up as 5 in the store, the label and the view alike,
        // so the applied width is not the raw progress.
        assertEquals(5, AppSettings.mmkv.decodeInt("width", 0));
        assertEquals(9, AppSettings.mmkv.decodeInt("speed", 0));
        assertEquals("25", b.tvTopRadius.getText().toString());
        assertEquals("33", b.tvBottomRadius.getText().toString());
        assertEquals("5", b.tvWidth.getText().toString());
        assertEquals("9", b.tvSpeed.getText().toString());
        EdgeLightView view = border();
        // Radii and width reach the view converted with AppSettings.dp, speed unconverted.
        assertEquals((float) AppSettings.dp(25), field(view, "topRound"));
        assertEquals((float) AppSettings.dp(33), field(view, "bottomRound"));
        assertEquals((float) AppSettings.dp(5), field(view, "width"));
        assertEquals(9f, field(view, "speed"));
    }

    // Job 3: while linked the bottom radius follows the top one; unlinked it stays.
    @Test
    public void linkTiesBottomRadiusToTop() throws Exception {
        ActivityEdgeLightBinding b = open().get().binding;
        b.nsbTopRadius.setProgress(12);
        // Linking copies the current top value, 12, to the bottom slider at once and makes the
        // bottom slider ignore touch.
        b.ibLinkTopRadius.performClick();
        assertTrue(b.ibLinkTopRadius.isSelected());
        assertEquals(12, b.nsbBottomRadius.getProgress());
        assertFalse(b.nsbBottomRadius.touchEnabled);

        // While linked, a top change is stored and applied as the bottom radius too, not only
        // shown on the bottom slider.
        b.nsbTopRadius.setProgress(50);
        assertEquals(50, b.nsbBottomRadius.getProgress());
        assertEquals(50, AppSettings.mmkv.decodeInt("bottom_radius", 0));
        assertEquals((float) AppSettings.dp(50), field(border(), "bottomRound"));

        // The label beside the link button also toggles the link; unlinking re-enables touch and
        // stops the mirroring, so bottom stays at 50 when top goes to 60.
        b.tvLinkTopRadius.performClick();
        assertTrue(b.nsbBottomRadius.touchEnabled);
        b.nsbTopRadius.setProgress(60);
        assertEquals(50, b.nsbBottomRadius.getProgress());
    }

    // Job 4: a tapped style is selected, stored and set as the border's animation; the first one
    // is the plain border. The stored style is selected on the next open.
    @Test
    public void styleListStoresStyleAndSetsAnimation() throws Exception {
        ActivityController<EdgeLightActivity> controller = open();
        RecyclerView list = controller.get().binding.rvBorderStyle;
        // Row 2 maps to R.drawable.ei and row 0 to R.drawable.ep; the store holds these resource
        // ids, not row positions.
        item(list, 2).performClick();
        // The selection change is posted, so it is run before the rows are checked.
        idle();
        assertEquals(R.drawable.ei, AppSettings.mmkv.decodeInt("style_res_id", 0));
        assertTrue(item(list, 2).isSelected());
        assertFalse(item(list, 0).isSelected());
        assertNotNull(field(border(), "styleDrawable"));

        // The first screen is destroyed and a new one built, so the selected row on reopen can
        // only come from the stored id.
        controller.pause().stop().destroy();
        RecyclerView reopened = open().get().binding.rvBorderStyle;
        assertTrue(item(reopened, 2).isSelected());
        item(reopened, 0).performClick();
        idle();
        assertEquals(R.drawable.ep, AppSettings.mmkv.decodeInt("style_res_id", 0));
        // Picking the first style clears the view's style drawable.
        assertNull(field(border(), "styleDrawable"));
    }

    // Job 5: a palette colour goes first, a removed one goes out; both are stored (and come back
    // on the next open) and recolour the border.
    @Test
    public void paletteColoursAreAddedFirstAndRemoved() throws Exception {
        ActivityController<EdgeLightActivity> controller = open();
        EdgeLightActivity activity = controller.get();
        int[] defaults = Band5TypeConverter.defaultColors();
        // Tapping inside palette row 3 adds 0xff0000ff at the front of the current colours.
        item(activity.binding.rvSelectColors, 3).findViewById(R.id.gv).performClick();
        // The expected list holds the new colour, then defaults[0..2]; since removing the new
        // colour later must give back exactly defaults, defaults has three colours here.
        int[] added = {0xff0000ff, defaults[0], defaults[1], defaults[2]};
        assertArrayEquals(added, Band5TypeConverter.getEdgeColors());
        assertArrayEquals(added, (int[]) field(border(), "colors"));

        // Reopening must restore the stored list into currentColors and onto the border.
        controller.pause().stop().destroy();
        activity = open().get();
        assertArrayEquals(added, activity.toIntArray(activity.currentColors));
        assertArrayEquals(added, (int[]) field(border(), "colors"));
        View remove = item(activity.binding.rvCurrentColor, 0).findViewById(R.id.hb);
        // Only the first current colour has its hb view VISIBLE; the second keeps it INVISIBLE.
        assertEquals(View.VISIBLE, remove.getVisibility());
        assertEquals(View.INVISIBLE, item(activity.binding.rvCurrentColor, 1).findViewById(R.id.hb).getVisibility());
        remove.performClick();
        idle();
        // Removing the added colour gives back the defaults in memory, in storage and on the
        // border.
        assertArrayEquals(defaults, activity.toIntArray(activity.currentColors));
        assertArrayEquals(defaults, Band5TypeConverter.getEdgeColors());
        assertArrayEquals(defaults, (int[]) field(border(), "colors"));
    }

    // Job 6: a finger on the back arrow (the header's switch has its own place) shows the
    // interstitial, then leaves; leaving hides the border.
    @Test
    public void backLeavesThroughInterstitialAndHidesBorder() {
        // The clock is moved on a minute, then an interstitial is loaded and the loader threads
        // settled, so one is ready before the screen opens.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        InterstitialAdManager.instance.load(RuntimeEnvironment.getApplication(), AdActivity.INTERSTITIAL_AD_UNIT);
        Host.settle();
        ActivityController<EdgeLightActivity> controller = open();
        View back = controller.get().binding.ivBack;
        // A real touch at the arrow's centre in window coordinates is sent to the decor view, so
        // the view tree decides which view gets it; e.g. an arrow at (16, 40) sized 48 by 48 is
        // touched at (40, 64).
        int[] at = new int[2];
        back.getLocationInWindow(at);
        float x = at[0] + back.getWidth() / 2f;
        float y = at[1] + back.getHeight() / 2f;
        View screen = controller.get().getWindow().getDecorView();
        Host.touch(screen, MotionEvent.ACTION_DOWN, x, y);
        Host.touch(screen, MotionEvent.ACTION_UP, x, y);
        idle();
        // Showing uses up the loaded ad and sets lastShownTime above 0.
        assertFalse(InterstitialAdManager.instance.isLoaded(AdActivity.INTERSTITIAL_AD_UNIT));
        assertTrue(InterstitialAdManager.instance.lastShownTime > 0);
        assertTrue(controller.get().isFinishing());
        // Leaving does not turn the feature off: the edge-light switch stays selected.
        assertTrue(controller.get().binding.ivEdgeLightSwitch.isSelected());

        // With no music playing, the border is gone once the screen is destroyed.
        controller.pause().stop().destroy();
        assertNull(border());
    }

    // Job 6: while music plays the border stays after leaving.
    @Test
    public void leavingWhileMusicPlaysKeepsBorder() {
        shadowOf(MediaKeyHelper.audioManager).setIsMusicActive(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Main is paused under the edge-light screen; then the order of a back press is replayed:
        // finish, pause this screen, resume Main, then stop and destroy this screen.
        main.pause();
        ActivityController<EdgeLightActivity> controller = open();
        controller.get().finish();
        controller.pause();
        main.resume();
        controller.stop().destroy();
        idle();
        assertTrue(border().isAttachedToWindow());
        // The border stays, now attached with Main as its context rather than the destroyed
        // screen.
        assertEquals(main.get(), border().getContext());
    }

    private static ActivityController<EdgeLightActivity> open() {
        // setup() takes the activity through create, start and resume and makes it visible; due
        // main-thread work is then run so the border and lists are in place before any check.
        ActivityController<EdgeLightActivity> controller = Robolectric.buildActivity(EdgeLightActivity.class).setup();
        idle();
        return controller;
    }

    /** The help screen, over Main, closed (no interstitial is loaded: it leaves at once). */
    private static void closeHelp() {
        // The help screen is built on its own; isFinishing confirms the close left at once, and
        // idle() runs what the close posted.
        HelpCheckFunctionActivity help = Robolectric.buildActivity(HelpCheckFunctionActivity.class).setup().get();
        help.binding.ivClose.performClick();
        assertTrue(help.isFinishing());
        idle();
    }
    private static void idle() {
        // Runs what is due on the main thread without moving the clock.
        Host.idle();
    }

    private static View item(RecyclerView list, int position) {
        // Only rows laid out on screen have a view holder; for any other position this throws a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The border the edge-light manager has in a window now, or null. */
    private static EdgeLightView border() {
        try {
            // Reflection failures become AssertionError so callers need no throws clause.
            return (EdgeLightView) field(EdgeLightManager.INSTANCE, "view");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int windowType() {
        // Needs a border in a window; with none, border() is null and this throws.
        return ((WindowManager.LayoutParams) border().getLayoutParams()).type;
    }

    private static Object field(Object owner, String name) throws Exception {
        // Only fields declared on the owner's own class are found, not inherited ones;
        // setAccessible lets private fields be read.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
