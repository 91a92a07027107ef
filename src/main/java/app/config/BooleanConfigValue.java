/*
 * Declares a Boolean setting for GservicesValue, handing the setting name and its default value to
 * the superclass constructor; zza reads the stored value back from zzb as a Boolean.
 */
package app.config;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

    public final class BooleanConfigValue extends GservicesValue
    {

        public BooleanConfigValue(final String name, final Boolean b) {
            super(name, (Object)b);
        }

        @Override
        public final Object zza(final String s) {
            Preconditions.checkNotNull((Object)null);
            final Boolean b = (Boolean) this.zzb;
            throw null;
        }
    }
