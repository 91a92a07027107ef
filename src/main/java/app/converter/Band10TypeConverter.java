package app.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.model.Band10Preset;

/**
 * Room type converter: the band10Info column holds the band list as JSON text.
 */
public class Band10TypeConverter {
    public final Gson gson = new Gson();

    public String toJson(List<Band10Preset.Band10Info> list) {
        return gson.toJson(list);
    }

    public ArrayList<Band10Preset.Band10Info> fromJson(String json) {
        return gson.fromJson(json, new TypeToken<ArrayList<Band10Preset.Band10Info>>() {}.getType());
    }
}
