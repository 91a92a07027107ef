/*
 * Declares a Float setting for GservicesValue, handing the setting name and its default value to
 * the superclass constructor; zza reads the stored value back from zzb as a Float.
 */
package app.config;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

    public final class FloatConfigValue extends GservicesValue
    {

        public FloatConfigValue(final String name, final Float n) {
            super(name, (Object)n);
        }

        @Override
        public final Object zza(final String s) {
            Preconditions.checkNotNull((Object)null);
            final Float n = (Float)this.zzb;
            throw null;
        }
    }
