/*
 * Decides whether two parsed org.json values hold the same data, recursing through objects and
 * arrays and comparing leaves. Numbers of different boxed types are matched by numeric value.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Compares JSON values by content: objects by their keys and values in any order, arrays element
 * by element, numbers and strings by value.
 */
public final class JsonEquality {
    private JsonEquality() {
    }

    public static boolean equivalent(Object first, Object second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        try {
            if (first instanceof JSONObject && second instanceof JSONObject) {
                JSONObject a = (JSONObject) first;
                JSONObject b = (JSONObject) second;
                // Equal sizes plus every key of a found in b with an equivalent value mean b has
                // no extra keys.
                if (a.length() != b.length()) {
                    return false;
                }
                Iterator<String> keys = a.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!b.has(key) || !equivalent(a.get(key), b.get(key))) {
                        return false;
                    }
                }
                return true;
            }
            if (first instanceof JSONArray && second instanceof JSONArray) {
                JSONArray a = (JSONArray) first;
                JSONArray b = (JSONArray) second;
                if (a.length() != b.length()) {
                    return false;
                }
                for (int i = 0; i < a.length(); i++) {
                    if (!equivalent(a.get(i), b.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        } catch (JSONException e) {
            // Any lookup failure during the walk counts as not equivalent.
            return false;
        }
        if (first instanceof Number && second instanceof Number) {
            // Integer 1 and Long 1 differ under equals but match here as longs; Integer 1 and
            // Double 1.0 match as doubles.
            return first.equals(second) || sameNumber((Number) first, (Number) second);
        }
        return first.equals(second);
    }

    private static boolean sameNumber(Number a, Number b) {
        if (isIntegral(a) && isIntegral(b)) {
            return a.longValue() == b.longValue();
        }
        // Double.compare treats NaN as equal to NaN but 0.0 and -0.0 as different; BigDecimal and
        // BigInteger also go through doubleValue, so digits beyond double precision are lost.
        return Double.compare(a.doubleValue(), b.doubleValue()) == 0;
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }
}
