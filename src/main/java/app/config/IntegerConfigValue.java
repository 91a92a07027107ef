/*
 * Declares an Integer setting for GservicesValue, handing the setting name and its default value
 * to the superclass constructor; zza reads the stored value back from zzb as an Integer.
 */
package app.config;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

    public final class IntegerConfigValue extends GservicesValue
    {

        public IntegerConfigValue(final String name, final Integer n) {
            super(name, (Object)n);
        }

        @Override
        public final Object zza(final String s) {
            Preconditions.checkNotNull((Object)null);
            final Integer n = (Integer)this.zzb;
            throw null;
        }
    }
