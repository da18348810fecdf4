/*
 * Reads any JSON value into plain Java values and writes objects through the adapter that the
 * registry picks for their runtime class. Arrays become ArrayList, objects become LinkedTreeMap,
 * and numbers are parsed by the injected GetIdListener strategy. ObjectAdapterFactory builds an
 * instance only when the requested raw type is exactly Object. getFactory returns one shared
 * factory for SettingsController.DOUBLE and a new factory for any other strategy.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.internal.LinkedTreeMap;

public final class ObjectAdapter extends JsonAdapter<Object> {
    /**
     * Shared factory for the DOUBLE strategy, so getFactory does not allocate a new one on each
     * call with that strategy.
     */
    private static final ValueAdapterFactory DEFAULT_FACTORY = new ObjectAdapterFactory(SettingsController.DOUBLE);
    private final JsonConverter registry;
    private final GetIdListener numberStrategy;

    // Package-private entry point used by ObjectAdapterFactory.
    ObjectAdapter(JsonConverter registry, GetIdListener numberStrategy, byte unused) {
        this(registry, numberStrategy);
    }

    private ObjectAdapter(JsonConverter adapterRegistry, GetIdListener strategy) {
        registry = adapterRegistry;
        numberStrategy = strategy;
    }

    public static ValueAdapterFactory getFactory(GetIdListener strategy) {
        if (strategy == SettingsController.DOUBLE) {
            return DEFAULT_FACTORY;
        }
        return new ObjectAdapterFactory(strategy);
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        JsonToken peek = reader.peek();
        switch (peek) {
            case BEGIN_ARRAY: {
                ArrayList arrayList = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    arrayList.add(read(reader));
                }
                reader.endArray();
                return arrayList;
            }
            case BEGIN_OBJECT: {
                // LinkedTreeMap keeps insertion order; if a name repeats within one object, put
                // makes the later value replace the earlier one.
                LinkedTreeMap map = new LinkedTreeMap();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return map;
            }
            case STRING:
                return reader.nextString();
            case NUMBER:
                return numberStrategy.getValue(reader);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                // Reached for END_ARRAY, END_OBJECT, NAME or END_DOCUMENT, which means read was
                // called at a position where no value starts.
                throw new IllegalStateException();
        }
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        JsonAdapter adapter = registry.getAdapter(TypeToken.get(obj.getClass()));
        // If the runtime class resolves back to this adapter, for example for a bare Object,
        // delegating would call this method again without end, so an empty JSON object is written
        // instead.
        if (adapter instanceof ObjectAdapter) {
            writer.beginObject();
            writer.endObject();
            return;
        }
        adapter.write(writer, obj);
    }
}
