/*
 * Status screen for three permissions: microphone, overlay window and notifications. onResume
 * re-reads each grant and shows either an "enabled" label or an "open" button for it, so the
 * screen refreshes on return from a system dialog or the settings app. A click either asks through
 * PermissionHelper or opens the app-details settings screen through one of two
 * ActivityResultLaunchers, whose callbacks re-check the grant directly. Every path ends in the
 * static onMic… and onNotification… helpers, which log an eq_permission event; the mic helpers
 * also store the visualizer flag. Both launchers are registered in field initializers, during
 * construction, which meets the Activity Result API rule that registration happens before the
 * activity starts; onDestroy unregisters them.
 */
package com.evvinia.music.equalizer.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.analytics.Analytics;

import app.eventloop.AppSettings;

import app.ui.base.AdActivity;

import app.permission.PermissionHelper;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.databinding.ActivityPermissionManagerBinding;

import java.util.List;

/**
 * Shows permission management.
 */
public class PermissionManagerActivity extends AdActivity<ActivityPermissionManagerBinding> implements View.OnClickListener {
    public final static int DEFAULT_REQUEST_CODE = 0;
    /**
     * The ActivityResult is ignored, because the settings screen returns no useful result.
     * Instead, the callback reads the live RECORD_AUDIO grant and calls the matching helper.
     */
    public final ActivityResultLauncher<Intent> micPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    boolean isMicAllow = ContextCompat.checkSelfPermission(PermissionManagerActivity.this, Manifest.permission.RECORD_AUDIO) ==
                            PackageManager.PERMISSION_GRANTED;
                    if (isMicAllow) {
                        onMicGranted(PermissionManagerActivity.this);
                    } else {
                        onMicDenied(PermissionManagerActivity.this);
                    }
                }
            });

    public final ActivityResultLauncher<Intent> notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    boolean isNotificationsAllow;
                    // Before API 33, notifications have no runtime permission, so the result is
                    // counted as granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        isNotificationsAllow = PermissionHelper.isGranted(PermissionManagerActivity.this,
                                Manifest.permission.POST_NOTIFICATIONS);
                    } else {
                        isNotificationsAllow = true;
                    }

                    if (isNotificationsAllow) {
                        onNotificationGranted(PermissionManagerActivity.this);
                    } else {
                        onNotificationDenied(PermissionManagerActivity.this);
                    }
                }
            });

    @Override
    public final void initViews() {
        // Four listeners are set here; each click id is handled in onClick.
        binding.ivBack.setOnClickListener(this);
        binding.tvOpenRecordPermission.setOnClickListener(this);
        binding.tvOpenFloatingWindowPermission.setOnClickListener(this);
        binding.tvOpenNotificationPermission.setOnClickListener(this);
    }

    @Override
    public final void initData() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.h8: {
                showAdAndFinish();
                break;
            }
            case R.id.qt: {
                // When this check is true, the user is sent to the app-details settings screen,
                // and the outcome arrives through micPermissionLauncher. Otherwise a runtime
                // request is made; refused with no rationale due, the system asks no more, so the
                // same settings screen opens.
                if (ActivityCompat.shouldShowRequestPermissionRationale(PermissionManagerActivity.this, Manifest.permission.RECORD_AUDIO)) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    micPermissionLauncher.launch(intent);
                } else {
                    // This path asks at runtime, and PermissionHelper reports the outcome through
                    // the callback.
                    PermissionHelper.request(this, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onPermissionGranted(List<String> permissionsGranted) {
                            onMicGranted(PermissionManagerActivity.this);
                        }

                        @SuppressLint("InflateParams")
                        @Override
                        public void onPermissionDenied(List<String> permissionsDenied) {
                            // The denial is logged before the settings screen opens. On return,
                            // micPermissionLauncher checks the grant again and logs a second
                            // event, either grant or denial.
                            onMicDenied(PermissionManagerActivity.this);
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(PermissionManagerActivity.this, Manifest.permission.RECORD_AUDIO)) {
                                micPermissionLauncher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                            }
                        }
                    }, Manifest.permission.RECORD_AUDIO);
                }
                break;
            }
            case R.id.qr: {
                // The overlay outcome is only logged. There is no settings fallback, and the row
                // updates on the next onResume.
                PermissionHelper.request(this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted(List<String> permissionsGranted) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "grant_floating_window");
                        Analytics.logEvent(PermissionManagerActivity.this, "eq_permission", bundle);
                    }

                    @Override
                    public void onPermissionDenied(List<String> permissionsDenied) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "no_grant_floating_window");
                        Analytics.logEvent(PermissionManagerActivity.this, "eq_permission", bundle);
                    }
                }, Manifest.permission.SYSTEM_ALERT_WINDOW);
                break;
            }
            case R.id.qs:
                // Before API 33 this click does nothing; onResume hides the whole notification row
                // on those versions anyway.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        notificationPermissionLauncher.launch(intent);
                    } else {
                        PermissionHelper.request(this, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onPermissionGranted(List<String> permissionsGranted) {
                                onNotificationGranted(PermissionManagerActivity.this);
                            }

                            @Override
                            public void onPermissionDenied(List<String> permissionsDenied) {
                                onNotificationDenied(PermissionManagerActivity.this);
                                // As for the microphone: asked no more, the settings screen opens.
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(PermissionManagerActivity.this, Manifest.permission.POST_NOTIFICATIONS)) {
                                    notificationPermissionLauncher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                                }
                            }
                        }, Manifest.permission.POST_NOTIFICATIONS);
                    }
                }
                break;
        }
    }

    /**
     * Mic outcomes update the stored visualizer flag as well as logging, while notification outcomes
     * are only logged.
     */
    public static void onMicDenied(PermissionManagerActivity activity) {
        AppSettings.setVisualizerEnabled(false);
        Bundle bundle = new Bundle();
        bundle.putString("type", "no_grant_mic");
        Analytics.logEvent(activity, "eq_permission", bundle);
    }

    /**
     * Logs the grant and turns the visualizer flag on; it mirrors onMicDenied.
     */
    public static void onMicGranted(PermissionManagerActivity activity) {
        AppSettings.setVisualizerEnabled(true);
        Bundle bundle = new Bundle();
        bundle.putString("type", "grant_mic");
        Analytics.logEvent(activity, "eq_permission", bundle);
    }

    /**
     * Logs only, with no stored flag; both notification paths reach it, as they do
     * onNotificationGranted.
     */
    public static void onNotificationDenied(PermissionManagerActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "no_grant_notification");
        Analytics.logEvent(activity, "eq_permission", bundle);
    }

    public static void onNotificationGranted(PermissionManagerActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "grant_notification");
        Analytics.logEvent(activity, "eq_permission", bundle);
    }

    @Override
    public final void onResume() {
        // Runs on every return to the screen, so grants changed in the system settings show up
        // here without extra wiring.
        super.onResume();

        // region 麦克风权限
        boolean isMicAllow = ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED;
        if (isMicAllow) {
            // INVISIBLE rather than GONE keeps the swapped label and button in the same space, so
            // the row layout does not shift.
            binding.tvEnableRecord.setVisibility(View.VISIBLE);
            binding.tvOpenRecordPermission.setVisibility(View.INVISIBLE);
        } else {
            binding.tvEnableRecord.setVisibility(View.INVISIBLE);
            binding.tvOpenRecordPermission.setVisibility(View.VISIBLE);
        }

        // endregion
        // region 悬浮窗权限
        boolean grantFloatingWindow =
                PermissionHelper.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW);
        if (grantFloatingWindow) {
            binding.tvEnableFloatingWindow.setVisibility(View.VISIBLE);
            binding.tvOpenFloatingWindowPermission.setVisibility(View.INVISIBLE);
        } else {
            binding.tvEnableFloatingWindow.setVisibility(View.INVISIBLE);
            binding.tvOpenFloatingWindowPermission.setVisibility(View.VISIBLE);
        }
        // endregion
        // region 通知栏权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean enabledNotificationPermission =
                    PermissionHelper.isGranted(this, Manifest.permission.POST_NOTIFICATIONS);
            if (enabledNotificationPermission) {
                binding.tvEnableNotification.setVisibility(View.VISIBLE);
                binding.tvOpenNotificationPermission.setVisibility(View.INVISIBLE);
            } else {
                binding.tvEnableNotification.setVisibility(View.INVISIBLE);
                binding.tvOpenNotificationPermission.setVisibility(View.VISIBLE);
            }
        } else {
            // On versions without the notification permission, all six notification views are set
            // to GONE, which collapses the row entirely.
            binding.viewNotification.setVisibility(View.GONE);
            binding.ivNotification.setVisibility(View.GONE);
            binding.tvNotificationContent.setVisibility(View.GONE);
            binding.tvOpenNotificationPermission.setVisibility(View.GONE);
            binding.tvNotificationTitle.setVisibility(View.GONE);
            binding.tvEnableNotification.setVisibility(View.GONE);
        }
        // endregion
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After unregister, launch must not be called on these launchers; this is safe because
        // onDestroy ends the screen.
        micPermissionLauncher.unregister();
        notificationPermissionLauncher.unregister();
    }

}
