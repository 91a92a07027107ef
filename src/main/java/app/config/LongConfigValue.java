/*
 * Declares a Long setting for GservicesValue, handing the setting name and its default value to
 * the superclass constructor; zza reads the stored value back from zzb as a Long.
 */
package app.config;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

    public final class LongConfigValue extends GservicesValue
    {

        public LongConfigValue(final String name, final Long n) {
            super(name, (Object)n);
        }

        @Override
        public final Object zza(final String s) {
            Preconditions.checkNotNull((Object)null);
            final Long n = (Long)this.zzb;
            throw null;
        }
    }
