package o;

import com.google.gson.reflect.TypeToken;

/**
 * Offers an adapter for the types it knows, and null for any other.
 */
public interface ValueAdapterFactory {
    <T> JsonAdapter<T> create(JsonConverter converter, TypeToken<T> type);
}
