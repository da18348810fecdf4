/*
 * Returns the wrapped NumberAdapter only when the requested raw type is exactly Number. Subclasses
 * such as Integer, and every other type, get null.
 */
package o;
import com.google.gson.reflect.TypeToken;

final class NumberTypeFactory implements ValueAdapterFactory {
    private NumberAdapter reports;

    NumberTypeFactory(NumberAdapter adapter) {
        this.reports = adapter;
    }

    @Override
    public final <T> JsonAdapter<T> create(JsonConverter context, TypeToken<T> type) {
        return type.getRawType() == Number.class ? (JsonAdapter<T>) this.reports : null;
    }
}
