/*
 * Robolectric tests of PermissionManagerActivity, which shows one row each for the microphone, the
 * overlay and the notification permission. Each test opens the screen through open(), changes
 * state the activity reads (granted permissions on the application shadow, the ShadowSettings
 * overlay flag, the rationale flag on the package manager shadow), then clicks a row and answers
 * the request through Host or delivers a settings result. It then drives the lifecycle so the rows
 * are re-read. assertRow checks each row as a pair of views whose visibilities are always
 * opposite. AppSettings and InterstitialAdManager.instance are static, so their state carries
 * across tests unless a test resets it.
 */
package com.evvinia.music.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.evvinia.music.equalizer.databinding.ActivityPermissionManagerBinding;
import com.evvinia.music.equalizer.ui.activity.PermissionManagerActivity;

import java.time.Duration;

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
import org.robolectric.util.ReflectionHelpers;

import app.ads.InterstitialAdManager;
import app.eventloop.AppSettings;
import app.ui.base.AdActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    /**
     * Runs before every test, because the back test loads into the static
     * InterstitialAdManager.instance.
     */
    @Before
    public void freshAds() {
        Host.freshAds();
    }

    // Job 1: each row shows on resume whether its permission is granted.
    @Test
    public void rowsShowGrantedStateOnResume() {
        // The overlay check is forced false here, so all three rows begin ungranted before the
        // first assertions.
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<PermissionManagerActivity> controller = open();
        ActivityPermissionManagerBinding b = controller.get().binding;
        assertRow(false, b.tvEnableRecord, b.tvOpenRecordPermission);
        assertRow(false, b.tvEnableFloatingWindow, b.tvOpenFloatingWindowPermission);
        assertRow(false, b.tvEnableNotification, b.tvOpenNotificationPermission);

        // The grants change nothing on screen yet, because the rows only take the new state when
        // the activity resumes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        // Driving pause then resume replays onResume, which is where the rows are refreshed;
        // asserting without it would still see the old state.
        controller.pause().resume();
        assertRow(true, b.tvEnableRecord, b.tvOpenRecordPermission);
        assertRow(true, b.tvEnableFloatingWindow, b.tvOpenFloatingWindowPermission);
        assertRow(true, b.tvEnableNotification, b.tvOpenNotificationPermission);
    }

    // Job 1: below API 33 (where notifications need no permission) the notification row is hidden.
    @Test
    public void notificationRowHiddenBelowApi33() {
        // SDK_INT is a static field shared by the whole test process, so the real value is kept
        // for the finally block to restore.
        int sdk = Build.VERSION.SDK_INT;
        // 32 is the last level without the POST_NOTIFICATIONS runtime permission.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            ActivityPermissionManagerBinding b = open().get().binding;
            assertEquals(View.GONE, b.viewNotification.getVisibility());
            assertEquals(View.GONE, b.tvOpenNotificationPermission.getVisibility());
            assertEquals(View.GONE, b.tvEnableNotification.getVisibility());
            // The microphone row staying visible shows that only the notification row is hidden,
            // not the whole list.
            assertEquals(View.VISIBLE, b.viewRecord.getVisibility());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    // Job 2: the microphone row asks for RECORD_AUDIO; the answer, denied or granted, is stored for
    // the visualizer and the row shows it on return.
    @Test
    public void micRowRequestsRecordAudioAndStoresAnswer() {
        // The flag starts true so that the denied answer is seen to turn it off.
        AppSettings.setVisualizerEnabled(true);
        ActivityController<PermissionManagerActivity> controller = open();
        PermissionManagerActivity activity = controller.get();
        activity.binding.tvOpenRecordPermission.performClick();
        Host.answer(activity, Manifest.permission.RECORD_AUDIO, false);
        assertFalse(AppSettings.isVisualizerEnabled());
        // Refused with no rationale due, the system asks no more: the settings page opens.
        Host.settingsPage(activity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // A second click after the refusal still leads to an answer here, and a granted answer
        // turns the flag back on.
        activity.binding.tvOpenRecordPermission.performClick();
        Host.answer(activity, Manifest.permission.RECORD_AUDIO, true);
        assertTrue(AppSettings.isVisualizerEnabled());
        controller.pause().resume();
        assertRow(true, activity.binding.tvEnableRecord, activity.binding.tvOpenRecordPermission);
    }

    // Job 2: when a rationale is due the microphone row opens the app's settings page; what the
    // user chose there is stored on return.
    @Test
    public void micRowOpensSettingsWhenRationaleDue() {
        // Set before open() so that the very first click already finds a rationale due.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        ActivityController<PermissionManagerActivity> controller = open();
        PermissionManagerActivity activity = controller.get();
        activity.binding.tvOpenRecordPermission.performClick();
        // The returned IntentForResult is kept so that its intent can route the result back to the
        // activity below.
        ShadowActivity.IntentForResult page = Host.settingsPage(activity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // The grant is made before the result arrives, as if the user had switched the permission
        // on in the settings page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A settings page returns RESULT_CANCELED whatever the user did, so the visualizer flag
        // below can only come from the activity re-checking the permission.
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        assertTrue(AppSettings.isVisualizerEnabled());
        controller.pause().resume();
        assertRow(true, activity.binding.tvEnableRecord, activity.binding.tvOpenRecordPermission);
    }

    // Job 3: the overlay row opens the overlay permission page; the row updates on return.
    @Test
    public void overlayRowOpensOverlayPage() {
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<PermissionManagerActivity> controller = open();
        PermissionManagerActivity activity = controller.get();
        activity.binding.tvOpenFloatingWindowPermission.performClick();
        // The click must start the overlay page for result, not the general app settings page.
        ShadowActivity.IntentForResult page = Host.settingsPage(activity, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);

        // The grant is made between the page opening and the result, so the refresh on return is
        // what shows it.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        assertRow(true, activity.binding.tvEnableFloatingWindow, activity.binding.tvOpenFloatingWindowPermission);
    }

    // Job 3: the notification row asks for POST_NOTIFICATIONS, or opens the settings page when a
    // rationale is due or the request is refused with none due; the row updates on return.
    @Test
    public void notificationRowRequestsPermissionOrOpensSettings() {
        // Nothing is granted and no rationale is set, so the first click leads to a plain request.
        ActivityController<PermissionManagerActivity> controller = open();
        PermissionManagerActivity activity = controller.get();
        activity.binding.tvOpenNotificationPermission.performClick();
        Host.answer(activity, Manifest.permission.POST_NOTIFICATIONS, true);
        controller.pause().resume();
        assertRow(true, activity.binding.tvEnableNotification, activity.binding.tvOpenNotificationPermission);

        // Undoes the grant from the first half so that the same row can be refused.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity.binding.tvOpenNotificationPermission.performClick();
        Host.answer(activity, Manifest.permission.POST_NOTIFICATIONS, false);
        // A refusal with no rationale due sends the user straight on to the app details page.
        Host.settingsPage(activity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The rationale is turned on only after that page opened, so the next click takes the
        // rationale branch.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        controller.pause().resume();
        // The row falls back to ungranted because the denial above took the permission away.
        assertRow(false, activity.binding.tvEnableNotification, activity.binding.tvOpenNotificationPermission);
        activity.binding.tvOpenNotificationPermission.performClick();
        Host.settingsPage(activity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    }

    // Job 4: Back shows the interstitial, then leaves.
    @Test
    public void backLeavesThroughInterstitial() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // An interstitial is loaded and settled before the screen opens, so one is ready when Back
        // is clicked.
        InterstitialAdManager.instance.load(RuntimeEnvironment.getApplication(), AdActivity.INTERSTITIAL_AD_UNIT);
        Host.settle();
        PermissionManagerActivity activity = open().get();
        activity.binding.ivBack.performClick();
        // Right after the click the ad is used up but the activity is not yet finishing; it only
        // finishes once the looper has run.
        assertFalse(InterstitialAdManager.instance.isLoaded(AdActivity.INTERSTITIAL_AD_UNIT));
        assertFalse(activity.isFinishing());
        Host.idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * setup() takes the activity through create, start and resume; the idle then runs work those
     * steps posted, so the rows reflect the first resume.
     */
    private static ActivityController<PermissionManagerActivity> open() {
        ActivityController<PermissionManagerActivity> controller =
                Robolectric.buildActivity(PermissionManagerActivity.class).setup();
        Host.idle();
        return controller;
    }


    /**
     * granted means the label is VISIBLE and the open button INVISIBLE, and ungranted the reverse;
     * INVISIBLE rather than GONE is expected, so the row keeps its size both ways.
     */
    private static void assertRow(boolean granted, View enabledLabel, View openButton) {
        assertEquals(granted ? View.VISIBLE : View.INVISIBLE, enabledLabel.getVisibility());
        assertEquals(granted ? View.INVISIBLE : View.VISIBLE, openButton.getVisibility());
    }
}
