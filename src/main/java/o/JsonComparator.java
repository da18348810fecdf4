/*
 * Compares two JSON values for deep equality, recursing for nested values: objects by key count
 * and per-key values, arrays by length and element by element, and everything else by equals.
 */
package o;

import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonComparator {
    static {
        Pattern.compile("\\\\.");
        Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    }

    public static boolean jsonEquals(Object obj, Object obj2) {
        int i = 0;
        // Two nulls are equal; a single null against a value is not.
        if (obj == null && obj2 == null) {
            return true;
        }
        if (obj == null || obj2 == null) {
            return false;
        }
        // Only a pair of JSONObjects takes the object branch; a JSONObject paired with anything
        // other than a JSONObject falls through to equals.
        if (!(obj instanceof JSONObject) || !(obj2 instanceof JSONObject)) {
            if (!(obj instanceof JSONArray) || !(obj2 instanceof JSONArray)) {
                return obj.equals(obj2);
            }
            JSONArray jSONArray = (JSONArray) obj;
            JSONArray jSONArray2 = (JSONArray) obj2;
            if (jSONArray.length() != jSONArray2.length()) {
                return false;
            }
            while (i < jSONArray.length()) {
                try {
                    if (!jsonEquals(jSONArray.get(i), jSONArray2.get(i))) {
                        return false;
                    }
                    i++;
                } catch (JSONException unused) {
                    return false;
                }
            }
            return true;
        } else if (((JSONObject) obj).length() != ((JSONObject) obj2).length()) {
            return false;
        } else {
            Iterator keys = ((JSONObject) obj).keys();
            while (keys.hasNext()) {
                String str = (String) keys.next();
                if (!((JSONObject) obj2).has(str)) {
                    return false;
                }
                try {
                    if (str == null) {
                        throw new NullPointerException("null reference");
                    }
                    if (jsonEquals(((JSONObject) obj).get(str), ((JSONObject) obj2).get(str))) {
                        continue;
                    }
                } catch (JSONException unused) {
                }
                return false;
            }
            return true;
        }
    }
}
