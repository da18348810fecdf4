/*
 * Turns plain Java objects and Entity records into the Value type hierarchy. The Object overload
 * dispatches on runtime type and recurses into maps and lists. The Entity overload dispatches on
 * the entity's type code and recurses into its children. Either overload throws
 * IllegalArgumentException for input it cannot map.
 */
package o;

import app.BooleanValue;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ValueConverter {

    public static Value convert(Object o) {
        if (o == null) {
            return Value.NULL_OBJECT;
        }
        if (o instanceof String) {
            return new StringValue((String) o);
        }
        if (o instanceof Double) {
            return new NumberValue(((Double) o).doubleValue());
        }
        // Long and Integer are widened to double, so longs above 2^53 lose precision; for example,
        // 2^53+1 becomes 2^53. Float and Short match no branch and reach the exception below.
        if (o instanceof Long) {
            return new NumberValue(((Long) o).doubleValue());
        }
        if (o instanceof Integer) {
            return new NumberValue(((Integer) o).doubleValue());
        }
        if (o instanceof Boolean) {
            return new BooleanValue(((Boolean) o).booleanValue());
        }
        if (o instanceof Map) {
            Map map = (Map) o;
            MapValue mapValue = new MapValue();
            for (Object next : map.keySet()) {
                // The value is converted before the key is checked, so a null key's value is still
                // converted, and can throw, before it is dropped.
                Value converted = convert(map.get(next));
                if (next != null) {
                    if (!(next instanceof String)) {
                        // Non-string keys use their toString form, so Integer 7 becomes "7". Keys
                        // with equal string forms are both put under that name.
                        next = next.toString();
                    }
                    mapValue.put((String) next, converted);
                }
            }
            return mapValue;
        } else if (!(o instanceof List)) {
            throw new IllegalArgumentException("Invalid value type");
        } else {
            ListValue listValue = new ListValue();
            for (Object item : (List) o) {
                Value converted = convert(item);
                // Adding at the current size appends, which keeps the source list's order.
                listValue.add(listValue.size(), converted);
            }
            return listValue;
        }
    }

    public static Value convert(Entity entity) {
        if (entity == null) {
            return Value.NULL_ENTITY;
        }
        // The type code is shifted down by one. Code 2 gives a string, 3 a number, 4 a boolean and
        // 5 a named list of children; any other code, including 1, throws.
        int kind = entity.getType() - 1;
        int present = 0;
        if (kind == 1) {
            if (entity.hasStringValue()) {
                present = 1;
            }
            if (present != 0) {
                return new StringValue(entity.getStringValue());
            }
            // A missing string maps to the shared STRING_NOT_SET constant, while a missing number
            // or boolean gets a new value holding null.
            return Value.STRING_NOT_SET;
        } else if (kind == 2) {
            if (entity.hasNumberValue()) {
                return new NumberValue(entity.getNumberValue());
            }
            return new NumberValue(null);
        } else if (kind == 3) {
            if (entity.hasBooleanValue()) {
                present = 1;
            }
            if (present != 0) {
                return new BooleanValue(entity.getBooleanValue());
            }
            return new BooleanValue(null);
        } else if (kind != 4) {
            throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
        } else {
            List<Entity> children = entity.getChildren();
            ArrayList converted = new ArrayList();
            // Children are converted recursively in their stored order, so nested lists become
            // nested EntityValues.
            for (Entity child : children) {
                converted.add(convert(child));
            }
            String name = entity.getName();
            return new EntityValue(name, converted);
        }
    }
}
