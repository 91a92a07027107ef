/*
 * Supplies the current wall-clock time in milliseconds and seconds through a lazily created shared
 * instance.
 */
package app.installation;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class Clock {

    public static Clock instance;
    public static final long HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static Clock getInstance() {
        if (x.d.G == null) {
            x.d.G = new x.d();
        }
        final x.d storage = x.d.G;
        // The first call wraps the shared x.d.G object. Later calls return the same Clock,
        // whatever x.d.G holds by then.
        if (instance == null)
            instance = new Clock(storage);
        return instance;
    }

    public final x.d store;

    public Clock(x.d storage) {
        this.store = storage;
    }


    public long nowMillis() {
        return System.currentTimeMillis();
    }

    public long nowSeconds() {
        // Conversion truncates, so 1,999 ms gives 1 second.
        return TimeUnit.MILLISECONDS.toSeconds( nowMillis() );
    }

}
