/*
 * Declares a String setting for GservicesValue, handing the setting name and its default value to
 * the superclass constructor; zza reads the stored value back from zzb as a String.
 */
package app.config;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

    public final class StringConfigValue extends GservicesValue
    {


        public StringConfigValue(final String name, final String s) {
            super(name, (Object)s);
        }

        @Override
        public final Object zza(final String s) {
            Preconditions.checkNotNull((Object)null);
            final String s2 = (String)this.zzb;
            throw null;
        }
    }
