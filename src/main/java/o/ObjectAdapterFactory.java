/*
 * Creates an ObjectAdapter carrying the configured number strategy only when the requested raw
 * type is exactly Object, and returns null for every other type.
 */
package o;
import com.google.gson.reflect.TypeToken;

final class ObjectAdapterFactory implements ValueAdapterFactory {
    private GetIdListener numberStrategy;

    ObjectAdapterFactory(GetIdListener strategy) {
        numberStrategy = strategy;
    }

    @Override
    public final <T> JsonAdapter<T> create(JsonConverter registry, TypeToken<T> typeToken) {
        if (typeToken.getRawType() == Object.class) {
            return (JsonAdapter<T>) new ObjectAdapter(registry, numberStrategy, (byte) 0);
        }
        return null;
    }
}
