/*
 * Adapts a zzef object to the zzhy interface: every method passes its arguments unchanged to one
 * delegate method and returns that result, with no checks, caching or state beyond the delegate
 * reference.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzhy;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzhy {
    /**
     * Set once in the constructor; a null delegate is not rejected here, so the first forwarded
     * call would throw NullPointerException.
     */
    public final zzef delegate;

    public MeasurementDelegate(zzef delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String key) {
        return delegate.zza(key);
    }

    @Override
    public final long zzb() {
        return delegate.zzb();
    }

    @Override
    public final Object zzg(int type) {
        // The two interfaces use different names for matching calls, e.g. zzg maps to zzi, zzh to
        // zzm and zzp to zzv; keep these pairings when editing.
        return delegate.zzi(type);
    }

    @Override
    public final String zzh() {
        return delegate.zzm();
    }

    @Override
    public final String zzi() {
        return delegate.zzn();
    }

    @Override
    public final String zzj() {
        return delegate.zzo();
    }

    @Override
    public final String zzk() {
        return delegate.zzp();
    }

    @Override
    public final List zzm(String first, String second) {
        return delegate.zzq(first, second);
    }

    @Override
    public final Map zzo(String first, String second, boolean flag) {
        return delegate.zzr(first, second, flag);
    }

    @Override
    public final void zzp(String value) {
        delegate.zzv(value);
    }

    @Override
    public final void zzq(String first, String second, Bundle bundle) {
        delegate.zzw(first, second, bundle);
    }

    @Override
    public final void zzr(String value) {
        delegate.zzx(value);
    }

    @Override
    public final void zzs(String first, String second, Bundle bundle) {
        delegate.zzz(first, second, bundle);
    }

    @Override
    public final void zzt(String first, String second, Bundle bundle, long time) {
        // The four-argument form adds the long time value and goes to zzA, not to zzz like the
        // three-argument zzs.
        delegate.zzA(first, second, bundle, time);
    }

    @Override
    public final void zzu(zzgs listener) {
        // zzu and zzx both take a zzgs but reach different delegate methods, zzC and zzP
        // respectively.
        delegate.zzC(listener);
    }

    @Override
    public final void zzv(Bundle bundle) {
        delegate.zzE(bundle);
    }

    @Override
    public final void zzw(zzgr handler) {
        delegate.zzK(handler);
    }

    @Override
    public final void zzx(zzgs listener) {
        delegate.zzP(listener);
    }
}
