/*
 * Contract for inserting Band10Preset rows and reading all of them back.
 */
package app.equalizer.presets;

import java.util.List;

import app.model.Band10Preset;

public interface Band10PresetDao {

    void insert(Band10Preset... presets);

    List<Band10Preset> getAll();

}
