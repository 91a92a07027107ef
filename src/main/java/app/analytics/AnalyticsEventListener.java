/*
 * Forwards measurement events to an owner. An event whose name (the second argument) is in the
 * owner's zza collection is wrapped in a Bundle under the key "events" and passed to
 * onMessageTriggered on the object returned by zze.zzd. All other events are dropped.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zze;

        public final class AnalyticsEventListener implements AppMeasurementSdk.OnEventListener
        {
            public final zze owner;

            public AnalyticsEventListener(final zze owner) {
                this.owner = owner;
            }

            @Override
            public final void onEvent(final String s, final String s2, final Bundle bundle, final long n) {
                if (!this.owner.zza.contains(s2)) {
                    return;
                }
                final Bundle bundle2 = new Bundle();
                bundle2.putString("events", zzc.zzc(s2));
                zze.zzd(this.owner).onMessageTriggered(2, bundle2);
            }
        }
