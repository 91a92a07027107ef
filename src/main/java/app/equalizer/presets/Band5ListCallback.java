/*
 * Callback interface that receives a list of loaded Band5Preset objects.
 */
package app.equalizer.presets;

import java.util.List;

import app.model.Band5Preset;

public interface Band5ListCallback {

    void onLoaded(List<Band5Preset> list);

}
