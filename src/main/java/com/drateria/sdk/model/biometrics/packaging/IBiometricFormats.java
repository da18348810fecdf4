/*
 * Maps biometric template formats between numeric codes, string tags such as "NIST" or
 * "ZIP;{...}", file extensions and display names, and carries an optional key/value configuration
 * for each format. Configuration arrives as a JSON object string, JsonStringtoMap turns it into a
 * flat map, and getConfigJsonString turns it back into JSON text. Each enum constant is a single
 * shared instance, and the resolve overloads write into that constant's formatconfig. So the
 * configuration read later is whatever the most recent resolve that set it stored, for every
 * holder of that constant.
 */
package com.drateria.sdk.model.biometrics.packaging;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface IBiometricFormats {

    enum TemplateFormat {
        /**
         * Codes run 0 to 6 in declaration order. resolve(int, ...) matches on these codes, not on
         * ordinal(), though the two agree here.
         */
        FORMAT_VERIDFP(0), FORMAT_NIST(1), FORMAT_INTERPOL(2), FORMAT_ZIP(3), FORMAT_JSON(4), FORMAT_ISO_4_2005(5), FORMAT_ISO_2_2005(6);

        /**
         * A literal equal to the seven constants declared above; it does not follow
         * values().length.
         */
        public static final int nStates = 7;

        private int code;

        /**
         * Package-private, mutable and without a lock. It is null when no config was given, or
         * when resolve(int, String) failed to parse one.
         */
        Map<String, Object> formatconfig;

        private TemplateFormat(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }

        public final String getConfigJsonString() {
            // Returns "" when no config map is set, and otherwise the map serialised as a JSON
            // object.
            return MaptoJsonString(formatconfig);
        }

        public static TemplateFormat resolve(int code, String jsonconfig) {
            // A null, empty or unparseable string all leave config null, and the call below stores
            // that null, clearing any config set earlier.
            Map<String, Object> config = null;
            if (jsonconfig != null && !jsonconfig.isEmpty()) {
                try {
                    config = JsonStringtoMap(jsonconfig);
                } catch (JSONException e) {
                    Log.e("IBometricFormats", "Invalid json config string in resolve");
                }
            }
            return resolve(code, config);
        }

        /**
         * Linear scan over values(). An unknown code returns null and leaves every constant
         * untouched. A matching constant gets config assigned even when config is null.
         */
        public static TemplateFormat resolve(int code, Map<String, Object> config) {
            for (TemplateFormat fmt : TemplateFormat.values()) {
                if (fmt.getCode() == code) {
                    fmt.formatconfig = config;
                    return fmt;
                }
            }

            return null;
        }

        /**
         * Copies only the top-level keys; nested objects and arrays stay as org.json values inside
         * the map. Malformed input throws JSONException before anything is returned.
         */
        public static Map<String, Object> JsonStringtoMap(String jsonconfig) throws JSONException {
            Map<String, Object> tmp_map = new HashMap<>();
            JSONObject json = new JSONObject(jsonconfig);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                tmp_map.put(key, json.get(key));
            }
            return tmp_map;
        }

        public static String MaptoJsonString(Map<String, Object> map) {
            if (map != null) {
                JSONObject obj = new JSONObject(map);
                return obj.toString();
            }
            return "";
        }

        public static TemplateFormat resolve(String value) {
            // Only the text before the first ';' names the format. For example, "NIST;{\"k\":1}"
            // splits into "NIST" and "{\"k\":1}". Tags are case-sensitive, and an unknown tag
            // throws IllegalArgumentException.
            String[] formatarr = value.split(";");
            TemplateFormat ret = null;
            switch (formatarr[0]) {
                case "ZIP":
                    ret = FORMAT_ZIP;
                    break;
                case "VERIDFP":
                    ret = FORMAT_VERIDFP;
                    break;
                case "NIST":
                    ret = FORMAT_NIST;
                    break;
                case "INTERPOL":
                    ret = FORMAT_INTERPOL;
                    break;
                case "JSON":
                    ret = FORMAT_JSON;
                    break;
                case "ISO42005":
                    ret = FORMAT_ISO_4_2005;
                    break;
                case "ISO22005":
                    ret = FORMAT_ISO_2_2005;
                    break;
                default:
                    throw new IllegalArgumentException("Invalid format: " + formatarr[0]);
            }
            try {
                // Config is read only when exactly one piece follows the tag. "ZIP", "ZIP;" (split
                // drops the trailing empty string) or JSON containing its own ';' all leave the
                // previously stored config in place. A JSON parse failure below does the same.
                if (formatarr.length == 2) {
                    ret.formatconfig = JsonStringtoMap(formatarr[1]);
                }
            } catch (JSONException e) {
                Log.e("IBometricFormats", "Invalid json config string in AndroidManifest");
            }
            return ret;

        }

        /**
         * NIST, both ISO variants and INTERPOL share ".an2", while JSON output uses ".txt". Every
         * current constant has its own case, so default is reached by none of them. A null
         * template throws NullPointerException from the switch.
         */
        public static String getExtension(TemplateFormat template){
            String extension;
            switch (template) {
                case FORMAT_JSON:
                    extension = ".txt";
                    break;
                case FORMAT_NIST:
                case FORMAT_ISO_4_2005:
                case FORMAT_ISO_2_2005:
                case FORMAT_INTERPOL:
                    extension = ".an2";
                    break;
                case FORMAT_VERIDFP:
                    extension = ".veridfp";
                    break;
                case FORMAT_ZIP:
                    extension = ".zip";
                    break;
                default:
                    extension = ".unknown";
            }
            return extension;
        }

        /**
         * Same mapping as resolveFriendlyForTouchlessShowcase, except that the JSON, ISO-4 2005
         * and ZIP names carry a "(+8F)" suffix.
         */
        public static String resolveFriendly(TemplateFormat template){
            String format_friendlyname;
            switch (template){
                case FORMAT_NIST:
                    format_friendlyname = "Nist";
                    break;
                case FORMAT_VERIDFP:
                    format_friendlyname = "Veridium FP";
                    break;
                case FORMAT_INTERPOL:
                    format_friendlyname = "Interpol";
                    break;
                case FORMAT_JSON:
                    format_friendlyname = "JSON (+8F)";
                    break;
                case FORMAT_ISO_4_2005:
                    format_friendlyname = "ISO-4 2005 (+8F)";
                    break;
                case FORMAT_ISO_2_2005:
                    format_friendlyname = "ISO-2 2005";
                    break;
                case FORMAT_ZIP:
                    format_friendlyname = "ZIP (+8F)";
                    break;
                default:
                    format_friendlyname = "Unknown";
            }
            return format_friendlyname;
        }

        public static String resolveFriendlyForTouchlessShowcase(TemplateFormat template){
            String format_friendlyname;
            switch (template){
                case FORMAT_NIST:
                    format_friendlyname = "Nist";
                    break;
                case FORMAT_VERIDFP:
                    format_friendlyname = "Veridium FP";
                    break;
                case FORMAT_INTERPOL:
                    format_friendlyname = "Interpol";
                    break;
                case FORMAT_JSON:
                    format_friendlyname = "JSON";
                    break;
                case FORMAT_ISO_4_2005:
                    format_friendlyname = "ISO-4 2005";
                    break;
                case FORMAT_ISO_2_2005:
                    format_friendlyname = "ISO-2 2005";
                    break;
                case FORMAT_ZIP:
                    format_friendlyname = "ZIP";
                    break;
                default:
                    format_friendlyname = "Unknown";
            }
            return format_friendlyname;
        }
    }
}
