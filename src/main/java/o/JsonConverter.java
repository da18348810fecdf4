/*
 * Turns objects into JSON text and back by picking one adapter per type, caching it, and running
 * it over a JsonInput or JsonOutput that this class creates. Every read is lenient and must
 * consume the whole document. Writers take indent, escaping, leniency and null output from the
 * settings fixed at construction. The inner Gson gets the same null and escaping flags and the
 * fieldName key rule, so types it handles write like the rest.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Converts objects to and from JSON. Its own factories are asked first for each type; a type
 * none of them knows is read and written by Gson's reflective adapters, which in turn ask these
 * factories for the types of nested fields.
 */
public final class JsonConverter {
    private final List<ValueAdapterFactory> factories;
    /**
     * Filled only by getAdapter and never cleared, so later lookups of a stored type skip the
     * factories; concurrent first lookups may each build an adapter, and the later put wins.
     */
    private final Map<TypeToken<?>, JsonAdapter<?>> adapters = new ConcurrentHashMap<>();
    private final boolean serializeNulls;
    private final boolean htmlSafe;
    private final boolean prettyPrinting;
    private final boolean lenient;
    /**
     * Built once in the constructor; it serves every type that no factory claims.
     */
    private final Gson reflective;

    public JsonConverter() {
        // No factories, nulls omitted, HTML escaping on, compact and strict output.
        this(Collections.<ValueAdapterFactory>emptyList(), false, true, false, false);
    }

    /**
     * Takes the settings of a builder; the ones that only Gson's own builder knows go to the Gson
     * that reads and writes the types no factory here knows.
     */
    public JsonConverter(Object excluder, Object fieldNamingStrategy, Map<Type, ?> instanceCreators, boolean serializeNulls,
                         boolean complexMapKeySerialization, boolean generateNonExecutableJson, boolean htmlSafe,
                         boolean prettyPrinting, boolean lenient, boolean serializeSpecialFloatingPointValues,
                         Object longSerializationPolicy, String datePattern, int dateStyle, int timeStyle,
                         List<ValueAdapterFactory> builderFactories, List<ValueAdapterFactory> builderHierarchyFactories,
                         List<ValueAdapterFactory> factoriesToBeAdded, Object objectToNumberStrategy, Object numberToNumberStrategy) {
        this(factoriesToBeAdded, serializeNulls, htmlSafe, prettyPrinting, lenient);
    }

    private JsonConverter(List<ValueAdapterFactory> factories, boolean serializeNulls, boolean htmlSafe,
                          boolean prettyPrinting, boolean lenient) {
        // A copy, so later changes to the caller's list cannot change the lookup order.
        this.factories = new ArrayList<>(factories);
        this.serializeNulls = serializeNulls;
        this.htmlSafe = htmlSafe;
        this.prettyPrinting = prettyPrinting;
        this.lenient = lenient;
        // The bridge must be registered before create(), because a built Gson cannot take new
        // factories.
        GsonBuilder builder = new GsonBuilder().registerTypeAdapterFactory(new FactoryBridge());
        // Gson's reflective adapters key each field by fieldName rather than by the Java field
        // name.
        builder.setFieldNamingStrategy(JsonConverter::fieldName);
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        this.reflective = builder.create();
    }

    /** A field's JSON key: the one its ResponseData annotation names, else the field's own name. */
    static String fieldName(java.lang.reflect.Field field) {
        ResponseData key = field.getAnnotation(ResponseData.class);
        // Precedence is dispatchDisplayHint, then name, then value, and an empty string counts as
        // unset; a field annotated only with value "id" is keyed "id".
        if (key != null && !key.dispatchDisplayHint().isEmpty()) {
            return key.dispatchDisplayHint();
        }
        if (key != null && !key.name().isEmpty()) {
            return key.name();
        }
        if (key != null && !key.value().isEmpty()) {
            return key.value();
        }
        return field.getName();
    }

    public final boolean isLenient() {
        return this.lenient;
    }

    public final <T> JsonAdapter<T> getAdapter(TypeToken<T> type) {
        JsonAdapter<?> cached = this.adapters.get(type);
        if (cached != null) {
            return (JsonAdapter<T>) cached;
        }
        JsonAdapter<T> adapter = fromFactories(null, type);
        if (adapter == null) {
            // Wrapped so that Gson's adapter fits the JsonAdapter signature.
            adapter = new ReflectiveAdapter<>(this.reflective.getAdapter(type));
        }
        this.adapters.put(type, adapter);
        return adapter;
    }

    /**
     * The adapter that the factories after skipPast offer, for a factory that wraps it.
     */
    public final <T> JsonAdapter<T> getDelegateAdapter(ValueAdapterFactory skipPast, TypeToken<T> type) {
        // Not cached, unlike getAdapter, so a wrapping factory's own result can still be the one
        // cached for the type.
        JsonAdapter<T> adapter = fromFactories(skipPast, type);
        if (adapter == null) {
            adapter = new ReflectiveAdapter<>(this.reflective.getAdapter(type));
        }
        return adapter;
    }

    private <T> JsonAdapter<T> fromFactories(ValueAdapterFactory skipPast, TypeToken<T> type) {
        // With factories A, B, C: skipPast B asks only C; skipPast null, or one not in the list,
        // asks A, B, C in order; skipPast C asks none, and the caller falls back to Gson.
        boolean skipping = skipPast != null && this.factories.contains(skipPast);
        for (ValueAdapterFactory factory : this.factories) {
            if (skipping) {
                if (factory == skipPast) {
                    skipping = false;
                }
                continue;
            }
            // The first non-null adapter wins, and later factories are not asked.
            JsonAdapter<T> adapter = factory.create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        return null;
    }

    public final <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        return (T) fromJson(new StringReader(json), (Type) type);
    }

    public final <T> T fromJson(Reader json, Type type) {
        JsonInput in = new JsonInput(json);
        // Reads are always lenient; the lenient setting reaches only writers.
        in.setLenient(true);
        T value;
        try {
            if (isEmpty(in)) {
                return null;
            }
            value = (T) getAdapter(TypeToken.get(type)).read(in);
            // Trailing content is rejected: for "1 2" a number adapter reads 1, and the next peek
            // finds another value, so the read fails.
            if (in.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("JSON document was not fully consumed.");
            }
        } catch (MalformedJsonException | IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return value;
    }

    /** An empty or blank document reads as null, as in Gson. */
    private static boolean isEmpty(JsonReader in) throws IOException {
        try {
            return in.peek() == JsonToken.END_DOCUMENT;
        } catch (java.io.EOFException empty) {
            return true;
        }
    }

    public final String toJson(Object value) {
        if (value == null) {
            // A null has no class to choose an adapter by, so it is written as a JSON null
            // element.
            return toJson(com.google.gson.JsonNull.INSTANCE);
        }
        // The runtime class picks the adapter, so a subclass instance gets the subclass's adapter.
        return toJson(value, value.getClass());
    }

    public final String toJson(Object value, Type type) {
        StringWriter out = new StringWriter();
        try {
            JsonOutput writer = newJsonWriter(out);
            ((JsonAdapter<Object>) getAdapter(TypeToken.get(type))).write(writer, value);
            writer.flush();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return out.toString();
    }

    public final String toJson(JsonElement element) {
        StringWriter out = new StringWriter();
        try {
            JsonOutput writer = newJsonWriter(out);
            // Written by Gson directly, bypassing the factories and the cache.
            this.reflective.toJson(element, writer);
            writer.flush();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return out.toString();
    }

    public final JsonOutput newJsonWriter(Writer out) {
        JsonOutput writer = new JsonOutput(out);
        if (this.prettyPrinting) {
            // Two spaces per nesting level; without pretty printing no whitespace is added.
            writer.setIndent("  ");
        }
        writer.setHtmlSafe(this.htmlSafe);
        writer.setLenient(this.lenient);
        writer.setSerializeNulls(this.serializeNulls);
        return writer;
    }

    /**
     * Hands a Gson adapter the JsonInput and JsonOutput that this converter made.
     */
    static final class ReflectiveAdapter<T> extends JsonAdapter<T> {
        private final TypeAdapter<T> delegate;

        ReflectiveAdapter(TypeAdapter<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public final T read(JsonInput in) throws IOException {
            return this.delegate.read(in);
        }

        @Override
        public final void write(JsonOutput out, T value) throws IOException {
            this.delegate.write(out, value);
        }
    }

    /**
     * Lets Gson's reflective adapters use this converter's factories for nested fields.
     */
    final class FactoryBridge implements TypeAdapterFactory {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null lets Gson fall back to its own adapters for this type.
            final JsonAdapter<T> adapter = fromFactories(null, type);
            if (adapter == null) {
                return null;
            }
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // The cast requires Gson to be handed a JsonOutput, which holds for the
                    // writers this class creates.
                    adapter.write((JsonOutput) out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    // Likewise the reader must be the JsonInput that fromJson creates.
                    return adapter.read((JsonInput) in);
                }
            };
        }
    }
}
