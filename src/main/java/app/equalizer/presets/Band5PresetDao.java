/*
 * Contract for inserting Band5Preset rows and reading all of them back.
 */
package app.equalizer.presets;

import java.util.List;

import app.model.Band5Preset;

public interface Band5PresetDao {

    void insert(Band5Preset... band5Info);

    List<Band5Preset> getAll();

}
