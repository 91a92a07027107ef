package app.model;

import java.util.ArrayList;

/**
 * A 10-band preset, built-in or saved by the user; one row of preset_reverb_band10.
 */
public class Band10Preset {
    public long id;
    public String name;
    public boolean selected;
    public int iconRes;
    public int selectedIconRes;
    public ArrayList<Band10Info> gains;

    /** One band's level. */
    public static class Band10Info {
        public int progress;
    }
}
