package o;

import com.google.gson.reflect.TypeToken;

/**
 * Finds the adapter that writes a field's value: the one for the value's own class when it has
 * one, else the one for the declared type.
 */
public final class setCloseIconEnabled {
    private setCloseIconEnabled() {
    }

    public static JsonAdapter getObbDir(JsonConverter converter, Class<?> declared, Object value) {
        return cancel(converter, TypeToken.get(declared), value);
    }

    public static JsonAdapter cancel(JsonConverter converter, TypeToken<?> declared, Object value) {
        JsonAdapter<?> adapter = converter.getAdapter(declared);
        if (value == null || value.getClass() == declared.getRawType() || declared.getRawType().isPrimitive()) {
            return adapter;
        }
        JsonAdapter<?> runtime = converter.getAdapter(TypeToken.get(value.getClass()));
        // A reflective adapter for the runtime class is taken only when the declared type has none
        // of its own either.
        if (!(runtime instanceof JsonConverter.ReflectiveAdapter) || adapter instanceof JsonConverter.ReflectiveAdapter) {
            return runtime;
        }
        return adapter;
    }
}
