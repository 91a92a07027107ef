/*
 * Checks and requests runtime permissions for an activity, which is cast to ComponentActivity and
 * so must be one. request answers at once when every permission is already held. Otherwise it
 * registers a one-shot result launcher. That launcher opens the overlay settings page when
 * SYSTEM_ALERT_WINDOW is among them, or the system dialog for the rest. When the result arrives,
 * each asked permission is checked again, and the callback receives either the whole asked list or
 * only the denied ones.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions: the system dialog for dangerous ones, the overlay settings page for
 * SYSTEM_ALERT_WINDOW. The answer comes back through PermissionCallback.
 */
public final class PermissionHelper {
    /**
     * Gives every registration its own registry key, such as "permission#1" and then
     * "permission#2", so overlapping requests never share an entry.
     */
    private static final AtomicInteger requestCount = new AtomicInteger();

    private PermissionHelper() {
    }

    public interface PermissionCallback {
        void onPermissionGranted(List<String> granted);

        void onPermissionDenied(List<String> denied);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // checkSelfPermission does not report the overlay permission, so it is read through
            // canDrawOverlays; below API 23 it counts as granted.
            boolean granted = Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                    ? Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            // Stops at the first missing permission; with no permissions passed the loop is
            // skipped and the result is true.
            if (!granted) return false;
        }
        return true;
    }

    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        List<String> asked = Arrays.asList(permissions);
        if (isGranted(activity, permissions)) {
            callback.onPermissionGranted(asked);
        } else if (asked.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            // When the overlay permission is asked together with others, only the settings page
            // opens, and the others are checked again afterwards like the rest.
            launch(activity, callback, asked, new ActivityResultContracts.StartActivityForResult(),
                    new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
        } else {
            launch(activity, callback, asked, new ActivityResultContracts.RequestMultiplePermissions(), permissions);
        }
    }

    private static <I, O> void launch(Activity activity, PermissionCallback callback, List<String> asked,
                                      ActivityResultContract<I, O> contract, I input) {
        // register returns the launcher only after the lambda is built, so a one-slot list lets
        // the lambda reach it.
        List<ActivityResultLauncher<I>> launcher = new ArrayList<>(1);
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission#" + requestCount.incrementAndGet(), contract, result -> {
                    // Unregistered on the first result, so each key serves one request.
                    launcher.get(0).unregister();
                    List<String> denied = new ArrayList<>();
                    for (String permission : asked) {
                        // The contract's result is ignored and the state is read again, so the
                        // settings page, which returns no grant map, is handled the same way as
                        // the dialog.
                        if (!isGranted(activity, permission)) denied.add(permission);
                    }
                    if (denied.isEmpty()) callback.onPermissionGranted(asked);
                    else callback.onPermissionDenied(denied);
                }));
        launcher.get(0).launch(input);
    }
}
