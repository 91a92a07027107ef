/*
 * Callable returning what zzl yields on the object FirebaseAnalytics.zza gives for the held
 * instance, so an executor can run that lookup.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    public final FirebaseAnalytics analytics;

    public AppInstanceIdTask(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final Object call() {
        return FirebaseAnalytics.zza(this.analytics).zzl();
    }
}
