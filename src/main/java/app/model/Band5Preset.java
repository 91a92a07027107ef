package app.model;

import java.util.List;

/**
 * A 5-band preset, built-in or saved by the user; one row of preset_reverb_band5.
 */
public class Band5Preset {
    public long id;
    public String presetName;
    public boolean isSelect;
    public int iconResId;
    public int iconShowResId;
    public List<Band5Info> band5Info;

    /** One band's level. */
    public static class Band5Info {
        public int progress;
    }
}
