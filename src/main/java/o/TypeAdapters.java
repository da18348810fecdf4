/*
 * Holds one static factory method. The factory it returns matches the raw type exactly, so a
 * subclass of that type, or any other class, gets null.
 */
package o;

import com.google.gson.reflect.TypeToken;

/**
 * Factories that offer one adapter for exactly one class.
 */
public final class TypeAdapters {
    private TypeAdapters() {
    }

    public static <T> ValueAdapterFactory dispatchDisplayHint(final Class<T> type, final JsonAdapter<T> adapter) {
        return new ValueAdapterFactory() {
            @Override
            public <R> JsonAdapter<R> create(JsonConverter converter, TypeToken<R> token) {
                // Type arguments are ignored: List<String> and List<Integer> both match
                // List.class.
                return token.getRawType() == type ? (JsonAdapter<R>) adapter : null;
            }

            @Override
            public String toString() {
                return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
            }
        };
    }
}
