/*
 * Gates work on a one-time readiness signal and moves tasks off the caller's thread. markReady
 * completes a shared future, and runWhenReady blocks its caller on that future before posting an
 * action to the main thread. runInBackground hands actions to a pool of two worker threads.
 */
package app.ads;

import android.annotation.SuppressLint;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.thread.MainThread;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("NewApi")
public final class AdReadiness {

    /**
     * Completes only once, so later markReady calls leave it unchanged and waiting callers are
     * released just the first time.
     */
    public static final CompletableFuture<Boolean> readyFuture = new CompletableFuture<>();
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);

    // Waits until markReady() has been called, then posts the action to the main thread.
    public static void runWhenReady(Function0 action) {
        Intrinsics.checkNotNullParameter((Object) action, "$action");
        try {
            // Blocks the calling thread, so a call made on the main thread stalls it until
            // markReady runs; an interrupt or failure is printed and the action is posted anyway.
            readyFuture.get();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        try {
            MainThread.Companion host = MainThread.companion;
            MainThread.handler.post(action::invoke);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static final void markReady() {
        readyFuture.complete(Boolean.TRUE);
    }

    public static final void runInBackground(Function0<Unit> action) {
        ExecutorService executorService = executor;
        executorService.execute(action::invoke);
    }
}
