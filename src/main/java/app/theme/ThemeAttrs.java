/*
 * Reads theme values from a Context once, in the constructor, and keeps them in final public
 * fields: a boolean flag from an attribute, three integers fetched through
 * AppSettings.getThemeInt, and the display density. The flag is true only when the attribute
 * resolves, has boolean type and holds nonzero data.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;

import com.evvinia.music.equalizer.R;

import app.attrs.AttrResolver;
import app.eventloop.AppSettings;

public final class ThemeAttrs {
    /**
     * Math.round(5.1d) rounds to 5, so this constant is 5.
     */
    public static final int DEFAULT_ROUNDED = (int) Math.round(5.1d);

    public final boolean flagEnabled;
    public final float density;
    public final int primaryValue;
    public final int secondaryValue;
    public final int tertiaryValue;

    public ThemeAttrs(Context context) {
        // resolve can return null, and the next line then leaves the flag false.
        TypedValue resolvedFlag = AttrResolver.resolve(context, R.attr.j9);
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        boolean flagEnabled = resolvedFlag != null && resolvedFlag.type == 18 && resolvedFlag.data != 0;

        int primaryValue = AppSettings.getThemeInt(context, R.attr.j8, 0);
        int secondaryValue = AppSettings.getThemeInt(context, R.attr.j7, 0);
        int tertiaryValue = AppSettings.getThemeInt(context, R.attr.g9, 0);
        float density = context.getResources().getDisplayMetrics().density;

        this.flagEnabled = flagEnabled;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.density = density;
    }
}
