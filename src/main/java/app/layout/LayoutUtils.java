/*
 * Converts between millisecond durations and colon-separated clock text: formatDuration writes
 * mm:ss, or hh:mm:ss once there is a full hour, with each field padded to two digits, and
 * parseTimeToMillis reads those same two shapes back into milliseconds.
 */
package app.layout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Time text for the music panel and the lyrics.
 */
public final class LayoutUtils {
    // Formats milliseconds as mm:ss, or hh:mm:ss when there is at least one hour.
    public static final String formatDuration(long duration) {
        // Anything under one second, including negative input, gives "00:00".
        if (duration < 1000) {
            return "00:00";
        }
        long seconds = duration / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        if (hours > 0) {
            // Example: 3,725,000 ms gives hours 1, minutes 125,000/1000/60 = 2 and seconds
            // 5000/1000 = 5, so the result is "01:02:05".
            minutes = duration % 3600000 / 1000 / 60;
            seconds = duration % 60000 / 1000;
        } else if (minutes > 0) {
            // Example: 125,000 ms gives minutes 2 and seconds 5000/1000 = 5, so the result is
            // "02:05".
            seconds = duration % 60000 / 1000;
            hours = 0;
        } else {
            minutes = 0;
            hours = 0;
        }
        // Values 0 to 9 get a leading zero, and larger values print in full, so 100 hours shows as
        // "100".
        String hoursText = (hours / 10 > 0) ? String.valueOf(hours) : ("0" + hours);
        String minutesText = (minutes / 10 > 0) ? String.valueOf(minutes) : ("0" + minutes);
        String secondsText = (seconds / 10 > 0) ? String.valueOf(seconds) : ("0" + seconds);
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hoursText);
            builder.append(':');
        }
        return builder.append(minutesText).append(':').append(secondsText).toString();
    }

    // Parses "hh:mm:ss" or "mm:ss" into milliseconds; any other form yields 0.
    public static final long parseTimeToMillis(String time) {
        Intrinsics.checkNotNullParameter(time, "time");
        List split = StringsKt.split(time, new String[]{":"}, false, 0);
        double millis;
        if (split.size() == 3) {
            // Each field is parsed as a double, so "01:02:03.5" gives 3,723,500. A non-numeric
            // field makes parseDouble throw NumberFormatException.
            double parseDouble = (Double.parseDouble((String) split.get(0)) * 1000.0d * 60.0d * 60.0d) + (Double.parseDouble((String) split.get(1)) * 1000.0d * 60.0d);
            double parseDouble2 = Double.parseDouble((String) split.get(2));
            // The cast truncates any fraction of a millisecond.
            return (long) (parseDouble2 * 1000.0d + parseDouble);
        } else if (split.size() != 2) {
            return 0;
        } else {
            // Example: "02:05" gives 2*60,000 + 5*1,000 = 125,000.
            millis = (Double.parseDouble((String) split.get(0)) * 1000.0d * 60.0d) + Double.parseDouble((String) split.get(1)) * 1000.0d;
            return (long) millis;
        }
    }
}
