/*
 * Reads and writes JSON values declared as Number. Each string or number token is handed to a
 * parsing strategy, and a JSON null maps to a Java null. factoryFor wraps the adapter in a
 * NumberTypeFactory so that it is chosen only for that type.
 */
package o;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import com.google.gson.stream.JsonToken;

public final class NumberAdapter extends JsonAdapter {
    /**
     * This shared factory serves the LAZILY_PARSED_NUMBER strategy, so factoryFor returns one
     * instance for it instead of allocating a new one.
     */
    private static final ValueAdapterFactory FACTORY = new NumberTypeFactory(new NumberAdapter(SettingsController.LAZILY_PARSED_NUMBER));
    private final GetIdListener delegate;

    private NumberAdapter(GetIdListener strategy) {
        this.delegate = strategy;
    }

    public static ValueAdapterFactory factoryFor(GetIdListener strategy) {
        if (strategy == SettingsController.LAZILY_PARSED_NUMBER) {
            return FACTORY;
        }
        return new NumberTypeFactory(new NumberAdapter(strategy));
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        writer.value((Number) value);
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        JsonToken token = reader.peek();
        // Strings are accepted as well, so a quoted "12" reaches the strategy just like 12. Any
        // other token, such as BEGIN_OBJECT, throws with the token name in the message.
        switch (token) {
            case STRING:
            case NUMBER:
                return this.delegate.getValue(reader);
            case NULL:
                reader.nextNull();
                return null;
            default:
                StringBuilder stringBuilder = new StringBuilder("Expecting number, got: ");
                stringBuilder.append(token);
                throw new JsonSyntaxException(stringBuilder.toString());
        }
    }
}
