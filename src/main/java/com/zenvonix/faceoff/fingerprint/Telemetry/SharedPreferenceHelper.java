/*
 * Keeps one pending telemetry request as JSON under a single key in a private preferences file, so
 * a request can be saved, read back to merge with later events, and then cleared.
 */
package com.zenvonix.faceoff.fingerprint.Telemetry;

import android.content.Context;
import android.content.SharedPreferences;

import o.JsonConverter;
import com.google.gson.JsonNull;

public class SharedPreferenceHelper {
    private static final String TELEMETRIES = "Telemetries";
    private static final String PREF_FILE = "PREF";

    static void setSharedPreferenceTelemetryRequest(Context context, TelemetryRequest telemetryRequest) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("PREF", Context.MODE_PRIVATE)
                .edit();
        JsonConverter converter = new JsonConverter();
        String json;
        if (telemetryRequest == null) {
            // A null request is stored as the JSON null literal instead of removing the key.
            json = converter.toJson(JsonNull.INSTANCE);
        } else {
            json = converter.toJson(telemetryRequest, telemetryRequest.getClass());
        }

        editor.putString("Telemetries", json);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    static void removeSharedPreferenceTelemetryRequest(Context context) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("PREF", Context.MODE_PRIVATE)
                .edit();
        editor.remove("Telemetries");
        editor.apply();
    }

    static TelemetryRequest getSharedPreferenceTelemetryRequest(Context context) {
        // Reads the same file and key the setter writes, so those names must stay in step across
        // all three methods.
        String json = context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getString("Telemetries", "");
        JsonConverter obj = new JsonConverter();
        return obj.fromJson(json, TelemetryRequest.class);
    }
}
