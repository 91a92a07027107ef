package app.model;

import java.util.ArrayList;

/**
 * A 5-band preset, built-in or saved by the user; one row of preset_reverb_band5.
 */
public class Band5Preset {
    public long id;
    public String name;
    public boolean selected;
    public int iconRes;
    public int selectedIconRes;
    public ArrayList<Band5Info> gains;

    /** One band's level. */
    public static class Band5Info {
        public int progress;
    }
}
