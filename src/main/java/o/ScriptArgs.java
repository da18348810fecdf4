/*
 * Helpers for script functions. They give argument-count checks that throw
 * IllegalArgumentException naming the function, and truncate doubles to whole numbers and 32-bit
 * ints. They also turn script values, recursively, into Java maps, lists, strings, doubles and
 * booleans.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Argument checks and number conversions of the script functions. */
public class ScriptArgs {
    ScriptArgs() {
    }

    /** Exactly {@code count} arguments. */
    public static void checkCount(String name, int count, List args) {
        // For example, checkCount("f", 2, [a]) throws "f operation requires 2 parameters found 1".
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, args.size()));
        }
    }

    /**
     * requireCount, checkArity and checkArgCount only delegate to checkCount, so they share its
     * exact-count rule and message.
     */
    public static void requireCount(String name, int count, List args) {
        checkCount(name, count, args);
    }

    public static void checkArity(String name, int count, List args) {
        checkCount(name, count, args);
    }

    public static void checkArgCount(String name, int count, List args) {
        checkCount(name, count, args);
    }

    /** At least {@code count} arguments. */
    public static void checkMinCount(String name, int count, List args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", name, count, args.size()));
        }
    }

    /** The number without its fraction; NaN is 0 and infinities stay. */
    public static double toLong(double number) {
        if (Double.isNaN(number)) {
            return 0.0d;
        }
        // Zero is returned as given, so -0.0 keeps its sign.
        if (Double.isInfinite(number) || number == 0.0d) {
            return number;
        }
        // Rounds toward zero: 2.7 gives 2.0 and -2.7 gives -2.0.
        return number > 0.0d ? Math.floor(number) : Math.ceil(number);
    }

    /** The number as a 32-bit int, wrapping like an integer conversion; NaN and infinities are 0. */
    public static int toInt(double number) {
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return 0;
        }
        // The value goes through long to int, so out-of-range values keep their low 32 bits. For
        // example, 4294967297.0 becomes 1.
        return (int) (long) toLong(number);
    }

    /** The members of a script object as plain Java values. */
    public static Map<String, Object> toMap(MapValue map) {
        Map<String, Object> result = new HashMap<>();
        // Each member is converted through toJava, so nested maps and lists become nested HashMaps
        // and ArrayLists.
        for (Map.Entry<String, ScriptValue> entry : map.getMembers().entrySet()) {
            result.put(entry.getKey(), toJava(entry.getValue()));
        }
        return result;
    }

    static Object toJava(ScriptValue value) {
        if (value instanceof StringValue) {
            return value.asString();
        }
        if (value instanceof DoubleValue) {
            return value.asDouble();
        }
        if (value instanceof MapValue) {
            return toMap((MapValue) value);
        }
        // Java null, NullValue and UndefinedValue all become null. This check comes after the
        // string, number and map cases.
        if (value == null || value instanceof NullValue || value instanceof UndefinedValue) {
            return null;
        }
        if (value instanceof ListValue) {
            ListValue list = (ListValue) value;
            java.util.ArrayList<Object> items = new java.util.ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                items.add(toJava(list.get(i)));
            }
            return items;
        }
        // Any value type not matched above is returned through asBoolean.
        return value.asBoolean();
    }
}
