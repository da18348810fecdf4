package o;

import java.io.IOException;
import com.google.gson.stream.JsonToken;

public final class NumberAdapter extends JsonAdapter {
    /**
     * Shared instance for the default lazily parsed policy, so every request for that policy gets
     * the same factory.
     */
    private static final ValueAdapterFactory FACTORY = new NumberTypeFactory(new NumberAdapter(NumberReadPolicy.LAZILY_PARSED_NUMBER));
    private final GetIdListener delegate;

    private NumberAdapter(GetIdListener strategy) {
        this.delegate = strategy;
    }

    /**
     * Only the default policy reuses the shared factory. Any other strategy gets a new factory and
     * adapter on each call.
     */
    public static ValueAdapterFactory factoryFor(GetIdListener strategy) {
        if (strategy == NumberReadPolicy.LAZILY_PARSED_NUMBER) {
            return FACTORY;
        }
        return new NumberTypeFactory(new NumberAdapter(strategy));
    }

    @Override
    public final void writeValue(ValueWriter writer, Object value) throws IOException {
        writer.writeNumber((Number) value);
    }

    @Override
    public final Object readValue(ValueReader reader) throws IOException {
        JsonToken token = reader.peekToken();
        switch (token) {
            // String tokens are accepted too, so quoted numeric values reach the strategy. Any
            // token other than these and null is a syntax error.
            case STRING:
            case NUMBER:
                return this.delegate.readNumber(reader);
            case NULL:
                // The null is consumed before returning, which leaves the reader after it.
                reader.skipNull();
                return null;
            default:
                StringBuilder stringBuilder = new StringBuilder("Expecting number, got: ");
                stringBuilder.append(token);
                throw new ValueSyntaxException(stringBuilder.toString());
        }
    }
}
