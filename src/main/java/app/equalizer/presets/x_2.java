package app.equalizer.presets;

import java.util.List;

/**
 * The row helper of the preset table: adds the ten band levels to the list as Band10Info items,
 * in band order (the first argument is the first band, the others follow the list).
 */
final class x_2 {
    static void d(int v1, List list, int v2, int v3, int v4, int v5, int v6, int v7, int v8, int v9, int v10) {
        for (int level : new int[] {v1, v2, v3, v4, v5, v6, v7, v8, v9, v10}) {
            list.add(EqualizerPresets.createEffect(level));
        }
    }
}
