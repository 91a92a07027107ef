/*
 * Builds a fixed table of 29 equalizer presets, each with a name taken by position from the
 * preset_names string array, two drawable icons and ten integer band levels, and then derives a
 * five-band copy of each entry found in presetList. The constructor fetches the names from the
 * application resources and passes them to buildPresets, which fills presetList first and
 * band5Presets second, so band5Presets depends on presetList being complete. addGains,
 * createBand10Info and createBand5Info are the small builders the table rows use.
 * InstanceHolder.INSTANCE holds one lazily built instance.
 */
package app.equalizer.presets;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.R;

import java.util.ArrayList;
import java.util.List;

import util.PresetUtils;

import app.model.Band10Preset;
import app.model.Band5Preset;

/**
 * Only presetList and band5Presets are filled in this class. The other two lists start empty, and nothing shown
 * here adds to them.
 */
public final class EqualizerPresets {
    /**
     * After construction it holds one Band5Preset per entry of presetList, in the same order, so
     * an index into one list picks the matching preset in the other.
     */
    public final ArrayList band5Presets = new ArrayList();
    public final ArrayList customBand5Presets = new ArrayList();
    /**
     * Holds the presets buildPresets adds. buildPresets only appends and never clears, so calling
     * it a second time would add another full set here and in band5Presets.
     */
    public final ArrayList presetList = new ArrayList();
    public final ArrayList customBand10Presets = new ArrayList();

    public EqualizerPresets() {
        // App.instance must be set before the first construction, because the names are read from
        // its resources. The array needs at least 29 entries: buildPresets reads indices 0 to 28,
        // and a shorter array throws ArrayIndexOutOfBoundsException part way through, after some
        // presets were already built.
        buildPresets(App.instance.getResources().getStringArray(R.array.preset_names));
    }

    // Builds the built-in presets from their names, each with its two icons and band gains.
    public final void buildPresets(String[] stringArray) {
        // Each block below fills one Band10Preset, passes it to PresetUtils.addAndCreate and then
        // fills the Band10Preset that call returns, so name index k and the icon pair on that
        // block belong to the (k+1)-th object built.
        Band10Preset preset = new Band10Preset();
        // No other line in this method sets selected, so within this code only the first object
        // built is marked selected.
        preset.selected = true;
        preset.iconRes = R.drawable.iq;
        preset.selectedIconRes = R.drawable.ir;
        preset.name = stringArray[0];
        // The new list is assigned to the preset's gains field and also kept in a local, so the
        // addGains call that follows fills the preset's own list in place.
        ArrayList gains = (preset.gains = new ArrayList());
        // Every addGains call here passes ten numbers: one before the list and nine after it. Keep
        // that count and those positions when editing a row.
        addGains(2, gains, 0, 0, 0, 0, 0, 0, 0, 0, 1);
        Band10Preset preset2 = PresetUtils.addAndCreate(presetList, preset);
        preset2.iconRes = R.drawable.g_;
        preset2.selectedIconRes = R.drawable.ga;
        preset2.name = stringArray[1];
        ArrayList gains2 = (preset2.gains = new ArrayList());
        // Reading order example: this row passes 0, then 0,0,0,0,0,-5,-5,-5,-6, so the ten levels
        // are 0,0,0,0,0,0,-5,-5,-5,-6, flat over the first six bands and lowered over the last
        // four.
        addGains(0, gains2, 0, 0, 0, 0, 0, -5, -5, -5, -6);
        Band10Preset preset3 = PresetUtils.addAndCreate(presetList, preset2);
        preset3.iconRes = R.drawable.gj;
        preset3.selectedIconRes = R.drawable.gk;
        preset3.name = stringArray[2];
        ArrayList gains3 = (preset3.gains = new ArrayList());
        // The five-band copy of this preset keeps positions 1, 3, 5, 7 and 9 of
        // 8,6,2,0,0,-3,-5,-5,0,0, giving 6,0,-3,-5,0.
        addGains(8, gains3, 6, 2, 0, 0, -3, -5, -5, 0, 0);
        Band10Preset preset4 = PresetUtils.addAndCreate(presetList, preset3);
        preset4.iconRes = R.drawable.gy;
        preset4.selectedIconRes = R.drawable.gz;
        preset4.name = stringArray[3];
        ArrayList gains4 = (preset4.gains = new ArrayList());
        // All ten levels are zero, so both this preset and its five-band copy are flat.
        addGains(0, gains4, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        Band10Preset preset5 = PresetUtils.addAndCreate(presetList, preset4);
        preset5.iconRes = R.drawable.h3;
        preset5.selectedIconRes = R.drawable.h4;
        preset5.name = stringArray[4];
        ArrayList gains5 = (preset5.gains = new ArrayList());
        addGains(0, gains5, 3, 0, 0, 1, 4, 5, 6, 0, 0);
        Band10Preset preset6 = PresetUtils.addAndCreate(presetList, preset5);
        preset6.iconRes = R.drawable.hc;
        preset6.selectedIconRes = R.drawable.hd;
        preset6.name = stringArray[5];
        ArrayList gains6 = (preset6.gains = new ArrayList());
        addGains(-1, gains6, 5, 4, -1, -1, 0, 2, 3, 1, 4);
        Band10Preset preset7 = PresetUtils.addAndCreate(presetList, preset6);
        preset7.iconRes = R.drawable.hh;
        preset7.selectedIconRes = R.drawable.hi;
        preset7.name = stringArray[6];
        ArrayList gains7 = (preset7.gains = new ArrayList());
        addGains(6, gains7, 5, 8, 2, 0, 0, 0, 0, 0, 0);
        Band10Preset preset8 = PresetUtils.addAndCreate(presetList, preset7);
        preset8.iconRes = R.drawable.hn;
        preset8.selectedIconRes = R.drawable.ho;
        preset8.name = stringArray[7];
        ArrayList gains8 = (preset8.gains = new ArrayList());
        addGains(3, gains8, 3, 1, 2, 0, 0, 0, 1, 2, 4);
        Band10Preset preset9 = PresetUtils.addAndCreate(presetList, preset8);
        preset9.iconRes = R.drawable.j5;
        preset9.selectedIconRes = R.drawable.j6;
        preset9.name = stringArray[8];
        ArrayList gains9 = (preset9.gains = new ArrayList());
        addGains(0, gains9, 0, 0, 1, 4, 3, 1, 0, 0, 1);
        Band10Preset preset10 = PresetUtils.addAndCreate(presetList, preset9);
        preset10.iconRes = R.drawable.jf;
        preset10.selectedIconRes = R.drawable.jg;
        preset10.name = stringArray[9];
        ArrayList gains10 = (preset10.gains = new ArrayList());
        addGains(5, gains10, 2, -2, -5, -2, 3, 6, 8, 8, 8);
        Band10Preset preset11 = PresetUtils.addAndCreate(presetList, preset10);
        preset11.iconRes = R.drawable.il;
        preset11.selectedIconRes = R.drawable.im;
        preset11.name = stringArray[10];
        ArrayList gains11 = (preset11.gains = new ArrayList());
        addGains(4, gains11, 4, 2, 2, 0, 1, 2, 3, 1, 3);
        Band10Preset preset12 = PresetUtils.addAndCreate(presetList, preset11);
        preset12.iconRes = R.drawable.g3;
        preset12.selectedIconRes = R.drawable.g4;
        preset12.name = stringArray[11];
        ArrayList gains12 = (preset12.gains = new ArrayList());
        addGains(6, gains12, 4, 6, 2, 0, 0, 0, 0, 0, 0);
        Band10Preset preset13 = PresetUtils.addAndCreate(presetList, preset12);
        preset13.iconRes = R.drawable.jw;
        preset13.selectedIconRes = R.drawable.jx;
        preset13.name = stringArray[12];
        ArrayList gains13 = (preset13.gains = new ArrayList());
        addGains(9, gains13, 9, 9, 5, 0, 4, 11, 11, 11, 11);
        Band10Preset preset14 = PresetUtils.addAndCreate(presetList, preset13);
        preset14.iconRes = R.drawable.fy;
        preset14.selectedIconRes = R.drawable.fz;
        preset14.name = stringArray[13];
        ArrayList gains14 = (preset14.gains = new ArrayList());
        addGains(10, gains14, 10, 5, -4, -2, 2, 8, 10, 11, 12);
        Band10Preset preset15 = PresetUtils.addAndCreate(presetList, preset14);
        preset15.iconRes = R.drawable.h8;
        preset15.selectedIconRes = R.drawable.h9;
        preset15.name = stringArray[14];
        ArrayList gains15 = (preset15.gains = new ArrayList());
        addGains(2, gains15, 2, 0, 0, 2, 3, 4, 5, 0, 0);
        Band10Preset preset16 = PresetUtils.addAndCreate(presetList, preset15);
        preset16.iconRes = R.drawable.go;
        preset16.selectedIconRes = R.drawable.gp;
        preset16.name = stringArray[15];
        ArrayList gains16 = (preset16.gains = new ArrayList());
        addGains(0, gains16, 0, 2, 6, 6, 6, 2, 0, 0, 0);
        Band10Preset preset17 = PresetUtils.addAndCreate(presetList, preset16);
        preset17.iconRes = R.drawable.gt;
        preset17.selectedIconRes = R.drawable.gu;
        preset17.name = stringArray[16];
        ArrayList gains17 = (preset17.gains = new ArrayList());
        addGains(4, gains17, 4, 3, 2, 0, 0, 0, 1, 3, 4);
        Band10Preset preset18 = PresetUtils.addAndCreate(presetList, preset17);
        preset18.iconRes = R.drawable.i2;
        preset18.selectedIconRes = R.drawable.i3;
        preset18.name = stringArray[17];
        ArrayList gains18 = (preset18.gains = new ArrayList());
        addGains(4, gains18, 3, -3, -5, 0, 0, 3, 4, 4, 5);
        Band10Preset preset19 = PresetUtils.addAndCreate(presetList, preset18);
        preset19.iconRes = R.drawable.iv;
        preset19.selectedIconRes = R.drawable.iw;
        preset19.name = stringArray[18];
        ArrayList gains19 = (preset19.gains = new ArrayList());
        addGains(-3, gains19, 0, 5, 6, 7, 6, 3, 2, 1, 0);
        Band10Preset preset20 = PresetUtils.addAndCreate(presetList, preset19);
        preset20.iconRes = R.drawable.i7;
        preset20.selectedIconRes = R.drawable.i8;
        preset20.name = stringArray[19];
        ArrayList gains20 = (preset20.gains = new ArrayList());
        addGains(2, gains20, 0, -1, -3, -1, 2, 5, 7, 8, 9);
        Band10Preset preset21 = PresetUtils.addAndCreate(presetList, preset20);
        preset21.iconRes = R.drawable.j0;
        preset21.selectedIconRes = R.drawable.j1;
        preset21.name = stringArray[20];
        ArrayList gains21 = (preset21.gains = new ArrayList());
        addGains(0, gains21, 3, 0, 0, 1, 4, 5, 3, 0, 1);
        Band10Preset preset22 = PresetUtils.addAndCreate(presetList, preset21);
        preset22.iconRes = R.drawable.ja;
        preset22.selectedIconRes = R.drawable.jb;
        preset22.name = stringArray[21];
        ArrayList gains22 = (preset22.gains = new ArrayList());
        addGains(2, gains22, 6, 4, 0, -1, 0, 2, 2, 1, 3);
        Band10Preset preset23 = PresetUtils.addAndCreate(presetList, preset22);
        preset23.iconRes = R.drawable.jm;
        preset23.selectedIconRes = R.drawable.jn;
        preset23.name = stringArray[22];
        ArrayList gains23 = (preset23.gains = new ArrayList());
        // Levels across the table run from -15 to 15, and this row and several that follow use
        // both extremes; addGains stores them as given with no range check.
        addGains(-15, gains23, -15, -15, 15, 15, 15, 15, -15, 2, 15);
        Band10Preset preset24 = PresetUtils.addAndCreate(presetList, preset23);
        preset24.iconRes = R.drawable.ig;
        preset24.selectedIconRes = R.drawable.ih;
        preset24.name = stringArray[23];
        ArrayList gains24 = (preset24.gains = new ArrayList());
        addGains(0, gains24, 0, 0, 15, 15, 15, 15, 3, 15, 3);
        Band10Preset preset25 = PresetUtils.addAndCreate(presetList, preset24);
        preset25.iconRes = R.drawable.hx;
        preset25.selectedIconRes = R.drawable.hy;
        preset25.name = stringArray[24];
        ArrayList gains25 = (preset25.gains = new ArrayList());
        addGains(-2, gains25, -2, -2, -2, 10, 10, -2, 12, 12, 12);
        Band10Preset preset26 = PresetUtils.addAndCreate(presetList, preset25);
        preset26.iconRes = R.drawable.ib;
        preset26.selectedIconRes = R.drawable.ic;
        preset26.name = stringArray[25];
        ArrayList gains26 = (preset26.gains = new ArrayList());
        addGains(5, gains26, 5, 5, 5, 15, 15, 15, 15, 3, -15);
        Band10Preset preset27 = PresetUtils.addAndCreate(presetList, preset26);
        preset27.iconRes = R.drawable.hs;
        preset27.selectedIconRes = R.drawable.ht;
        preset27.name = stringArray[26];
        ArrayList gains27 = (preset27.gains = new ArrayList());
        addGains(-15, gains27, -15, -15, -15, 15, 15, 15, 0, -15, -15);
        Band10Preset preset28 = PresetUtils.addAndCreate(presetList, preset27);
        preset28.iconRes = R.drawable.jr;
        preset28.selectedIconRes = R.drawable.js;
        preset28.name = stringArray[27];
        ArrayList gains28 = (preset28.gains = new ArrayList());
        addGains(-15, gains28, -15, -15, -15, -15, 15, 15, 15, 15, 15);
        Band10Preset preset29 = PresetUtils.addAndCreate(presetList, preset28);
        preset29.iconRes = R.drawable.ge;
        preset29.selectedIconRes = R.drawable.gf;
        preset29.name = stringArray[28];
        // The last preset gets an empty gains list with no addGains call. It is added with
        // presetList.add directly rather than through addAndCreate.
        preset29.gains = new ArrayList();
        // Since its gains list is empty, its five-band copy made in the loop below gets an empty
        // gains list too.
        presetList.add(preset29);
        // The 5-band presets take the same curves at the five bands nearest the platform
        // equalizer's centre frequencies (62 Hz, 250 Hz, 1 kHz, 4 kHz, 16 kHz).
        for (Object item : presetList) {
            // The cast requires every entry in presetList to be a Band10Preset; any other object
            // here would throw ClassCastException.
            Band10Preset source = (Band10Preset) item;
            Band5Preset band5Preset = new Band5Preset();
            // Name, selection flag and both icon resources are copied field by field; only the
            // gains list is rebuilt, from every other source level.
            band5Preset.name = source.name;
            band5Preset.selected = source.selected;
            band5Preset.iconRes = source.iconRes;
            band5Preset.selectedIconRes = source.selectedIconRes;
            band5Preset.gains = new ArrayList<>();
            // Starting at 1 and stepping by 2 reads the second, fourth, sixth, eighth and tenth
            // levels: for ten levels i takes 1, 3, 5, 7 and 9, giving five entries. An empty
            // source gives none, and a nine-level source would give four.
            for (int i = 1; i < source.gains.size(); i += 2) {
                // Only the int is carried over; a new Band5Info is made for each level, so the
                // five-band copy shares no band objects with its source.
                band5Preset.gains.add(createBand5Info(source.gains.get(i).progress));
            }
            band5Presets.add(band5Preset);
        }
    }

    /**
     * The row helper of the preset table: adds the ten band levels to the list as Band10Info items,
     * in band order (the first argument is the first band, the others follow the list).
     */
    static void addGains(int band1, List gains, int band2, int band3, int band4, int band5, int band6, int band7, int band8, int band9, int band10) {
        // Each int becomes one new Band10Info appended at the end of the list, so entries already
        // in the list stay in front of the ten new ones.
        for (int level : new int[] {band1, band2, band3, band4, band5, band6, band7, band8, band9, band10}) {
            gains.add(createBand10Info(level));
        }
    }

    /**
     * Returns a new Band10Info whose progress is the given level; since every call makes a new
     * object, no two presets share a band entry.
     */
    public static Band10Preset.Band10Info createBand10Info(int progress) {
        Band10Preset.Band10Info bandInfo = new Band10Preset.Band10Info();
        bandInfo.progress = progress;
        return bandInfo;
    }

    /**
     * Same as createBand10Info but for the five-band type; buildPresets calls it once per level it
     * copies.
     */
    public static Band5Preset.Band5Info createBand5Info(int progress) {
        Band5Preset.Band5Info bandInfo = new Band5Preset.Band5Info();
        bandInfo.progress = progress;
        return bandInfo;
    }

    /**
     * INSTANCE is created when InstanceHolder is first used, not when EqualizerPresets loads. The
     * JVM runs that initialisation once, so every thread sees the same instance. buildPresets is
     * called by the constructor, so only the two custom lists start empty.
     */
    public static final class InstanceHolder {
        /**
         * Because the constructor runs inside this class's initialisation, any exception it
         * throws, such as one from too few preset names, surfaces on the first access to INSTANCE,
         * and later accesses fail as well since the class cannot be initialised again.
         */
        public static final EqualizerPresets INSTANCE = new EqualizerPresets();
    }
}
