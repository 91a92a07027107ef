/*
 * Callback interface that receives a list of loaded Band10Preset objects.
 */
package app.equalizer.presets;

import java.util.List;

import app.model.Band10Preset;

public interface Band10ListCallback {

    void onLoaded(List<Band10Preset> list);

}
