/*
 * Provides a lazily created process-wide AppExecutors that holds an ExecutorDelegate, plus helpers
 * to test for the main thread and post work to it. mainExecutor forwards each task to the diskIO
 * executor of whatever delegate the singleton holds at that moment. postToMainThread creates the
 * delegate's main-looper handler on first use and posts through it.
 */
package app.executor;

import android.os.Looper;

import androidx.fragment.app.r_2;

import java.util.Objects;
import java.util.concurrent.Executor;

    public final class AppExecutors extends r_2 {
        public static final Executor mainExecutor;
        /**
         * Is volatile so the unsynchronized first check in getInstance sees a fully built
         * instance.
         */
        public static volatile AppExecutors instance;
        public ExecutorDelegate defaultDelegate;
        public ExecutorDelegate delegate;

        static {
            mainExecutor = new Executor() {
                @Override
                public final void execute(Runnable runnable) {
                    AppExecutors.getInstance().delegate.diskIO.execute(runnable);
                }
            };
        }

        public AppExecutors() {
            // Both fields start out pointing to the same ExecutorDelegate.
            this.delegate = (this.defaultDelegate = new ExecutorDelegate());
        }

        public static AppExecutors getInstance() {
            if (AppExecutors.instance != null) {
                return AppExecutors.instance;
            }
            synchronized (AppExecutors.class){
                if (AppExecutors.instance == null) {
                    AppExecutors.instance = new AppExecutors();
                }
            }
            return AppExecutors.instance;
        }

        public final boolean isMainThread() {
            Objects.requireNonNull(this.delegate);
            // Returns true only when called on the thread that owns the main Looper.
            return Looper.getMainLooper().getThread() == Thread.currentThread();
        }

        public final void postToMainThread(final Runnable runnable) {
            final ExecutorDelegate delegate = this.delegate;
            // Lazily create the main-thread handler with double-checked locking.
            if (delegate.mainHandler == null) {
                synchronized (delegate.lock) {
                    if (delegate.mainHandler == null) {
                        delegate.mainHandler = ExecutorDelegate.createAsync(Looper.getMainLooper());
                    }
                }
            }
            delegate.mainHandler.post(runnable);
        }
    }
