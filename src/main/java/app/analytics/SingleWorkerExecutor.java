package app.analytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("rawtypes")
public final class SingleWorkerExecutor extends ThreadPoolExecutor {
    // No core threads; one worker at most, released after 30 seconds idle
    public SingleWorkerExecutor(BlockingQueue queue) {
        // Core size 0 means a worker starts only after a task has been queued.
        super(0, 1, 30L, TimeUnit.SECONDS, queue);
    }
}
