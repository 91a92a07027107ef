/*
 * Holds one Handler on the main looper, used app-wide to post work onto the UI thread.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler.
 */
public final class MainThread {
    public static final Companion companion = new Companion();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final class Companion {
    }
}
