package com.evvinia.music.duxer;

import android.util.Log;

/**
 * Stand-in for the maker's Duxer module, which is not served: every loaded ad is handed to it,
 * and here it only logs what it is handed.
 */
public final class Duxer {
    private Duxer() {
    }

    public static void take(String adUnitId, Object ad) {
        Log.i("Duxer", "take " + adUnitId + ": " + ad);
    }
}
