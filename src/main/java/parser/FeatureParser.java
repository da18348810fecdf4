package parser;

import com.google.gson.Gson;

/**
 * Reads the JSON features of a licence into its model.
 */
public class FeatureParser {

    private final Gson gson = new Gson();

    public <T> T parse(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
