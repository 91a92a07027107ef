package app.equalizer.presets;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.R;

import java.util.ArrayList;
import java.util.List;

import util.PresetUtils;

import app.model.Band10Preset;
import app.model.Band5Preset;

/**
 * The built-in presets for each band count, and the custom ones the user saved (filled by the
 * save dialog and, at start, from the database).
 */
public final class EqualizerPresets {
    public final ArrayList band5Presets = new ArrayList();
    public final ArrayList band5CustomPresets = new ArrayList();
    public final ArrayList band10Presets = new ArrayList();
    public final ArrayList band10CustomPresets = new ArrayList();

    public EqualizerPresets() {
        buildPresets(App.instance.getResources().getStringArray(R.array.preset_names));
    }

    // Builds the built-in presets from their names, each with its two icons and band gains.
    public final void buildPresets(String[] stringArray) {
        // stringArray needs at least 29 names, at indices 0 to 28. A shorter array throws
        // ArrayIndexOutOfBoundsException part way through, and the presets already built stay in
        // band10Presets. band10Presets is never cleared, so a second call appends a second full set.
        Band10Preset preset = new Band10Preset();
        // Only the first preset has selected set in this method.
        preset.isSelect = true;
        preset.iconResId = R.drawable.iq;
        preset.iconShowResId = R.drawable.ir;
        preset.presetName = stringArray[0];
        List gains = (preset.band10Info = new ArrayList());
        // Every addGains call here passes the list and then the ten band levels, in band order.
        addGains(gains, 2, 0, 0, 0, 0, 0, 0, 0, 0, 1);
        // Each filled preset goes to addAndCreate with band10Presets, and the returned object becomes
        // the next preset to fill. The calls run in name order from 0 to 28.
        Band10Preset preset2 = PresetUtils.addAndCreate(band10Presets, preset);
        preset2.iconResId = R.drawable.g_;
        preset2.iconShowResId = R.drawable.ga;
        preset2.presetName = stringArray[1];
        List gains2 = (preset2.band10Info = new ArrayList());
        addGains(gains2, 0, 0, 0, 0, 0, 0, -5, -5, -5, -6);
        Band10Preset preset3 = PresetUtils.addAndCreate(band10Presets, preset2);
        preset3.iconResId = R.drawable.gj;
        preset3.iconShowResId = R.drawable.gk;
        preset3.presetName = stringArray[2];
        List gains3 = (preset3.band10Info = new ArrayList());
        addGains(gains3, 8, 6, 2, 0, 0, -3, -5, -5, 0, 0);
        Band10Preset preset4 = PresetUtils.addAndCreate(band10Presets, preset3);
        preset4.iconResId = R.drawable.gy;
        preset4.iconShowResId = R.drawable.gz;
        preset4.presetName = stringArray[3];
        List gains4 = (preset4.band10Info = new ArrayList());
        // All ten numbers for this preset are zero.
        addGains(gains4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        Band10Preset preset5 = PresetUtils.addAndCreate(band10Presets, preset4);
        preset5.iconResId = R.drawable.h3;
        preset5.iconShowResId = R.drawable.h4;
        preset5.presetName = stringArray[4];
        List gains5 = (preset5.band10Info = new ArrayList());
        addGains(gains5, 0, 3, 0, 0, 1, 4, 5, 6, 0, 0);
        Band10Preset preset6 = PresetUtils.addAndCreate(band10Presets, preset5);
        preset6.iconResId = R.drawable.hc;
        preset6.iconShowResId = R.drawable.hd;
        preset6.presetName = stringArray[5];
        List gains6 = (preset6.band10Info = new ArrayList());
        addGains(gains6, -1, 5, 4, -1, -1, 0, 2, 3, 1, 4);
        Band10Preset preset7 = PresetUtils.addAndCreate(band10Presets, preset6);
        preset7.iconResId = R.drawable.hh;
        preset7.iconShowResId = R.drawable.hi;
        preset7.presetName = stringArray[6];
        List gains7 = (preset7.band10Info = new ArrayList());
        addGains(gains7, 6, 5, 8, 2, 0, 0, 0, 0, 0, 0);
        Band10Preset preset8 = PresetUtils.addAndCreate(band10Presets, preset7);
        preset8.iconResId = R.drawable.hn;
        preset8.iconShowResId = R.drawable.ho;
        preset8.presetName = stringArray[7];
        List gains8 = (preset8.band10Info = new ArrayList());
        addGains(gains8, 3, 3, 1, 2, 0, 0, 0, 1, 2, 4);
        Band10Preset preset9 = PresetUtils.addAndCreate(band10Presets, preset8);
        preset9.iconResId = R.drawable.j5;
        preset9.iconShowResId = R.drawable.j6;
        preset9.presetName = stringArray[8];
        List gains9 = (preset9.band10Info = new ArrayList());
        addGains(gains9, 0, 0, 0, 1, 4, 3, 1, 0, 0, 1);
        Band10Preset preset10 = PresetUtils.addAndCreate(band10Presets, preset9);
        preset10.iconResId = R.drawable.jf;
        preset10.iconShowResId = R.drawable.jg;
        preset10.presetName = stringArray[9];
        List gains10 = (preset10.band10Info = new ArrayList());
        addGains(gains10, 5, 2, -2, -5, -2, 3, 6, 8, 8, 8);
        Band10Preset preset11 = PresetUtils.addAndCreate(band10Presets, preset10);
        preset11.iconResId = R.drawable.il;
        preset11.iconShowResId = R.drawable.im;
        preset11.presetName = stringArray[10];
        List gains11 = (preset11.band10Info = new ArrayList());
        addGains(gains11, 4, 4, 2, 2, 0, 1, 2, 3, 1, 3);
        Band10Preset preset12 = PresetUtils.addAndCreate(band10Presets, preset11);
        preset12.iconResId = R.drawable.g3;
        preset12.iconShowResId = R.drawable.g4;
        preset12.presetName = stringArray[11];
        List gains12 = (preset12.band10Info = new ArrayList());
        addGains(gains12, 6, 4, 6, 2, 0, 0, 0, 0, 0, 0);
        Band10Preset preset13 = PresetUtils.addAndCreate(band10Presets, preset12);
        preset13.iconResId = R.drawable.jw;
        preset13.iconShowResId = R.drawable.jx;
        preset13.presetName = stringArray[12];
        List gains13 = (preset13.band10Info = new ArrayList());
        addGains(gains13, 9, 9, 9, 5, 0, 4, 11, 11, 11, 11);
        Band10Preset preset14 = PresetUtils.addAndCreate(band10Presets, preset13);
        preset14.iconResId = R.drawable.fy;
        preset14.iconShowResId = R.drawable.fz;
        preset14.presetName = stringArray[13];
        List gains14 = (preset14.band10Info = new ArrayList());
        addGains(gains14, 10, 10, 5, -4, -2, 2, 8, 10, 11, 12);
        Band10Preset preset15 = PresetUtils.addAndCreate(band10Presets, preset14);
        preset15.iconResId = R.drawable.h8;
        preset15.iconShowResId = R.drawable.h9;
        preset15.presetName = stringArray[14];
        List gains15 = (preset15.band10Info = new ArrayList());
        addGains(gains15, 2, 2, 0, 0, 2, 3, 4, 5, 0, 0);
        Band10Preset preset16 = PresetUtils.addAndCreate(band10Presets, preset15);
        preset16.iconResId = R.drawable.go;
        preset16.iconShowResId = R.drawable.gp;
        preset16.presetName = stringArray[15];
        List gains16 = (preset16.band10Info = new ArrayList());
        addGains(gains16, 0, 0, 2, 6, 6, 6, 2, 0, 0, 0);
        Band10Preset preset17 = PresetUtils.addAndCreate(band10Presets, preset16);
        preset17.iconResId = R.drawable.gt;
        preset17.iconShowResId = R.drawable.gu;
        preset17.presetName = stringArray[16];
        List gains17 = (preset17.band10Info = new ArrayList());
        addGains(gains17, 4, 4, 3, 2, 0, 0, 0, 1, 3, 4);
        Band10Preset preset18 = PresetUtils.addAndCreate(band10Presets, preset17);
        preset18.iconResId = R.drawable.i2;
        preset18.iconShowResId = R.drawable.i3;
        preset18.presetName = stringArray[17];
        List gains18 = (preset18.band10Info = new ArrayList());
        addGains(gains18, 4, 3, -3, -5, 0, 0, 3, 4, 4, 5);
        Band10Preset preset19 = PresetUtils.addAndCreate(band10Presets, preset18);
        preset19.iconResId = R.drawable.iv;
        preset19.iconShowResId = R.drawable.iw;
        preset19.presetName = stringArray[18];
        List gains19 = (preset19.band10Info = new ArrayList());
        addGains(gains19, -3, 0, 5, 6, 7, 6, 3, 2, 1, 0);
        Band10Preset preset20 = PresetUtils.addAndCreate(band10Presets, preset19);
        preset20.iconResId = R.drawable.i7;
        preset20.iconShowResId = R.drawable.i8;
        preset20.presetName = stringArray[19];
        List gains20 = (preset20.band10Info = new ArrayList());
        addGains(gains20, 2, 0, -1, -3, -1, 2, 5, 7, 8, 9);
        Band10Preset preset21 = PresetUtils.addAndCreate(band10Presets, preset20);
        preset21.iconResId = R.drawable.j0;
        preset21.iconShowResId = R.drawable.j1;
        preset21.presetName = stringArray[20];
        List gains21 = (preset21.band10Info = new ArrayList());
        addGains(gains21, 0, 3, 0, 0, 1, 4, 5, 3, 0, 1);
        Band10Preset preset22 = PresetUtils.addAndCreate(band10Presets, preset21);
        preset22.iconResId = R.drawable.ja;
        preset22.iconShowResId = R.drawable.jb;
        preset22.presetName = stringArray[21];
        List gains22 = (preset22.band10Info = new ArrayList());
        addGains(gains22, 2, 6, 4, 0, -1, 0, 2, 2, 1, 3);
        Band10Preset preset23 = PresetUtils.addAndCreate(band10Presets, preset22);
        preset23.iconResId = R.drawable.jm;
        preset23.iconShowResId = R.drawable.jn;
        preset23.presetName = stringArray[22];
        List gains23 = (preset23.band10Info = new ArrayList());
        // From this preset on, the numbers reach -15 and 15, the widest values in this table.
        addGains(gains23, -15, -15, -15, 15, 15, 15, 15, -15, 2, 15);
        Band10Preset preset24 = PresetUtils.addAndCreate(band10Presets, preset23);
        preset24.iconResId = R.drawable.ig;
        preset24.iconShowResId = R.drawable.ih;
        preset24.presetName = stringArray[23];
        List gains24 = (preset24.band10Info = new ArrayList());
        addGains(gains24, 0, 0, 0, 15, 15, 15, 15, 3, 15, 3);
        Band10Preset preset25 = PresetUtils.addAndCreate(band10Presets, preset24);
        preset25.iconResId = R.drawable.hx;
        preset25.iconShowResId = R.drawable.hy;
        preset25.presetName = stringArray[24];
        List gains25 = (preset25.band10Info = new ArrayList());
        addGains(gains25, -2, -2, -2, -2, 10, 10, -2, 12, 12, 12);
        Band10Preset preset26 = PresetUtils.addAndCreate(band10Presets, preset25);
        preset26.iconResId = R.drawable.ib;
        preset26.iconShowResId = R.drawable.ic;
        preset26.presetName = stringArray[25];
        List gains26 = (preset26.band10Info = new ArrayList());
        addGains(gains26, 5, 5, 5, 5, 15, 15, 15, 15, 3, -15);
        Band10Preset preset27 = PresetUtils.addAndCreate(band10Presets, preset26);
        preset27.iconResId = R.drawable.hs;
        preset27.iconShowResId = R.drawable.ht;
        preset27.presetName = stringArray[26];
        List gains27 = (preset27.band10Info = new ArrayList());
        addGains(gains27, -15, -15, -15, -15, 15, 15, 15, 0, -15, -15);
        Band10Preset preset28 = PresetUtils.addAndCreate(band10Presets, preset27);
        preset28.iconResId = R.drawable.jr;
        preset28.iconShowResId = R.drawable.js;
        preset28.presetName = stringArray[27];
        List gains28 = (preset28.band10Info = new ArrayList());
        addGains(gains28, -15, -15, -15, -15, -15, 15, 15, 15, 15, 15);
        Band10Preset preset29 = PresetUtils.addAndCreate(band10Presets, preset28);
        preset29.iconResId = R.drawable.ge;
        preset29.iconShowResId = R.drawable.gf;
        preset29.presetName = stringArray[28];
        // The last preset gets an empty gains list with no addGains call. It is added with
        // band10Presets.add directly rather than through addAndCreate.
        preset29.band10Info = new ArrayList();
        band10Presets.add(preset29);
        // The 5-band presets take the same curves at the five bands nearest the platform
        // equalizer's centre frequencies (62 Hz, 250 Hz, 1 kHz, 4 kHz, 16 kHz).
        for (Object item : band10Presets) {
            Band10Preset source = (Band10Preset) item;
            Band5Preset band5Preset = new Band5Preset();
            band5Preset.presetName = source.presetName;
            band5Preset.isSelect = source.isSelect;
            band5Preset.iconResId = source.iconResId;
            band5Preset.iconShowResId = source.iconShowResId;
            band5Preset.band5Info = new ArrayList<>();
            for (int i = 1; i < source.band10Info.size(); i += 2) {
                band5Preset.band5Info.add(createBand(source.band10Info.get(i).progress));
            }
            band5Presets.add(band5Preset);
        }
    }

    /** Adds one Band10Info per level. */
    public static void addGains(List list, int... levels) {
        for (int level : levels) {
            list.add(createEffect(level));
        }
    }

    /**
     * Sets only progress; every other field of the Band10Info keeps its default value.
     */
    public static Band10Preset.Band10Info createEffect(int progress) {
        Band10Preset.Band10Info bandInfo = new Band10Preset.Band10Info();
        bandInfo.progress = progress;
        return bandInfo;
    }

    /**
     * Sets only progress; every other field of the Band5Info keeps its default value.
     */
    public static Band5Preset.Band5Info createBand(int progress) {
        Band5Preset.Band5Info bandInfo = new Band5Preset.Band5Info();
        bandInfo.progress = progress;
        return bandInfo;
    }

    /**
     * INSTANCE is created when InstanceHolder is first used, not when EqualizerPresets loads. The
     * JVM runs that initialisation once, so every thread sees the same instance. The constructor
     * builds the built-in lists; the custom lists start empty.
     */
    public static final class InstanceHolder {
        public static final EqualizerPresets INSTANCE = new EqualizerPresets();
    }
}
