package app.util;

import android.widget.Toast;

import com.evvinia.music.equalizer.App;

/**
 * Short toasts on the main thread; a new one replaces the one still showing.
 */
public final class ToastHelper {
    public static Toast toast;

    private ToastHelper() {
    }

    public static void showToast(int messageRes) {
        app.thread.MainThread.handler.post(() -> {
            if (toast != null) toast.cancel();
            (toast = Toast.makeText(App.instance, messageRes, Toast.LENGTH_SHORT)).show();
        });
    }
}
