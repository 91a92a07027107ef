package com.google.android.gms.internal.measurement;

import java.util.Locale;

/**
 * Stand-in for the string hider the other app version's build put in place of its literals
 * (o2_2.d(bytes, bytes)): nothing is decoded. The same bytes always give the same text (their hex
 * digits), so two calls with matching bytes still give matching keys; empty bytes give "".
 */
public final class o2_2 {
    private o2_2() {
    }

    public static String d(byte[] data, byte[] key) {
        StringBuilder text = new StringBuilder();
        for (byte b : data) text.append(String.format(Locale.ROOT, "%02x", b));
        for (byte b : key) text.append(String.format(Locale.ROOT, "%02x", b));
        return text.toString();
    }
}
