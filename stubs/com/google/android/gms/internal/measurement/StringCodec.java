package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the renamed twin of o2_2 (the string hider of the other app version's build):
 * decodes nothing and gives what o2_2.d gives for the same bytes.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(byte[] data, byte[] key) {
        return o2_2.d(data, key);
    }
}
