package app.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.model.Band5Preset;

/**
 * Room type converter: the band5Info column holds the band list as JSON text.
 */
public class Band5TypeConverter {
    public final Gson gson = new Gson();

    public String toJson(List<Band5Preset.Band5Info> list) {
        return gson.toJson(list);
    }

    public ArrayList<Band5Preset.Band5Info> fromJson(String json) {
        return gson.fromJson(json, new TypeToken<ArrayList<Band5Preset.Band5Info>>() {}.getType());
    }
}
