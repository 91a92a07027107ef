package app.model;

import java.util.List;

/**
 * A 10-band preset, built-in or saved by the user; one row of preset_reverb_band10.
 */
public class Band10Preset {
    public long id;
    public String presetName;
    public boolean isSelect;
    public int iconResId;
    public int iconShowResId;
    public List<Band10Info> band10Info;

    /** One band's level. */
    public static class Band10Info {
        public int progress;
    }
}
