package app.ads;

import android.annotation.SuppressLint;

import androidx.activity.i_2;
import androidx.appcompat.widget.x0_2;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.Unit;
import app.function.PlayCallback;
import app.internal.Intrinsics;
import app.thread.MainThread;

@SuppressLint("NewApi")
public final class AdReadiness {

    public static final CompletableFuture<Boolean> readyFuture = new CompletableFuture<>();
    /**
     * Two worker threads, so at most two background tasks run at once.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);

    // Waits until markReady() has been called, then posts the action to the main thread.
    public static void runWhenReady(PlayCallback action) {
        Intrinsics.checkNotNullParameter((Object) action, "$action");
        try {
            readyFuture.get();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        try {
            MainThread.Companion host = MainThread.companion;
            MainThread.handler.post(
                    new i_2(
                            action,
                            5
                    )
            );
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Only the first call completes the future. Later calls have no effect.
     */
    public static final void markReady() {
        readyFuture.complete(Boolean.TRUE);
    }

    public static final void runInBackground(PlayCallback<Unit> action) {
        ExecutorService executorService = executor;
        x0_2 task = new x0_2(action, 2);
        executorService.execute(task);
    }
}
