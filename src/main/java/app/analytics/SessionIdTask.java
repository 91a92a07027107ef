/*
 * Callable returning what zzh yields on the object FirebaseAnalytics.zza gives for the held
 * instance, so an executor can run that lookup.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class SessionIdTask implements Callable {
    public final FirebaseAnalytics analytics;

    public SessionIdTask(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final Object call() {
        return FirebaseAnalytics.zza(this.analytics).zzh();
    }
}
