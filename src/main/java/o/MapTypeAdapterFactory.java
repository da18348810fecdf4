/*
 * Gson adapter factory for Map types: create resolves the map's key and value types, picks an
 * adapter for each plus a constructor for the concrete map, and hands them to the inner
 * MapAdapter. MapAdapter reads either a JSON object whose property names are parsed as keys or an
 * array of [key, value] pairs, and it rejects repeated keys. On write, the factory's
 * complexMapKeys flag chooses between plain string property names and converting keys to JSON
 * trees. The tree form switches to the pair-array shape only when some key becomes an array or
 * object.
 */
package o;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonNull;
import com.google.gson.internal.Streams;

public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorFactory;
    /**
     * Read by MapAdapter.write through its outer reference; when false, every key is written with
     * String.valueOf, whatever its type.
     */
    final boolean complexMapKeys;

    public MapTypeAdapterFactory(ConstructorConstructor constructorFactory, boolean complexMapKeys) {
        this.constructorFactory = constructorFactory;
        this.complexMapKeys = complexMapKeys;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        TypeAdapter keyAdapter;
        Type type = typeToken.getType();
        // Returning null tells Gson that this factory does not handle the type, so Gson asks the
        // next factory.
        if (!Map.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        Type[] keyAndValueTypes = $Gson$Types.getMapKeyAndValueTypes(type, $Gson$Types.getRawType(type));
        Type keyType = keyAndValueTypes[0];
        // Boolean keys use the string-form boolean adapter, because an object key arrives as a
        // property name such as "true" rather than as a JSON boolean.
        if (keyType == Boolean.TYPE || keyType == Boolean.class) {
            keyAdapter = TypeAdapters.BOOLEAN_AS_STRING;
        } else {
            keyAdapter = gson.getAdapter(TypeToken.get(keyType));
        }
        // Index 0 holds the key type and index 1 the value type; the ObjectConstructor obtained
        // for this exact type token builds a fresh map on each read.
        MapAdapter mapAdapter = new MapAdapter(gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], gson.getAdapter(TypeToken.get(keyAndValueTypes[1])), this.constructorFactory.get(typeToken));
        return mapAdapter;
    }

    final class MapAdapter<K, V> extends TypeAdapter {
        private final TypeAdapter<K> keyAdapter;
        private final TypeAdapter<V> valueAdapter;
        private final ObjectConstructor<? extends Map<K, V>> constructor;
        /**
         * Kept so that write can consult the factory's complexMapKeys setting.
         */
        private MapTypeAdapterFactory outer;

        public MapAdapter(Gson gson, Type keyType, TypeAdapter<K> keyTypeAdapter, Type valueType, TypeAdapter<V> valueTypeAdapter, ObjectConstructor<? extends Map<K, V>> constructor) {
            super();
            this.outer = MapTypeAdapterFactory.this;
            this.keyAdapter = new TypeAdapterRuntimeTypeWrapper(gson, keyTypeAdapter, keyType);
            this.valueAdapter = new TypeAdapterRuntimeTypeWrapper(gson, valueTypeAdapter, valueType);
            this.constructor = constructor;
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            // Peeking first lets a JSON null produce a null map instead of an empty one.
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Map map = (Map) this.constructor.construct();
            // Example: [[1,"a"],[2,"b"]] yields {1=a, 2=b}; each inner array must hold exactly a
            // key and then a value, since endArray fails on extra elements.
            if (peek == JsonToken.BEGIN_ARRAY) {
                // Complex keys are written as an array of [key, value] pairs
                in.beginArray();
                while (in.hasNext()) {
                    in.beginArray();
                    Object key = this.keyAdapter.read(in);
                    // put returns the previous value, so a non-null result means the key was
                    // already present, and the input is rejected.
                    if (map.put(key, this.valueAdapter.read(in)) == null) {
                        in.endArray();
                    } else {
                        StringBuilder sb = new StringBuilder("duplicate key: ");
                        sb.append(key);
                        throw new JsonSyntaxException(sb.toString());
                    }
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    // Turns the pending property name into a value token so that keyAdapter can
                    // parse it; for example, the name "5" is read as Integer 5 by a numeric key
                    // adapter.
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                    Object key2 = this.keyAdapter.read(in);
                    if (map.put(key2, this.valueAdapter.read(in)) != null) {
                        StringBuilder sb2 = new StringBuilder("duplicate key: ");
                        sb2.append(key2);
                        throw new JsonSyntaxException(sb2.toString());
                    }
                }
                in.endObject();
            }
            return map;
        }

        @Override
        public final void write(JsonWriter out, Object obj) throws IOException {
            Map<Object, Object> map = (Map) obj;
            if (map == null) {
                out.nullValue();
            } else if (!this.outer.complexMapKeys) {
                out.beginObject();
                for (Map.Entry next : map.entrySet()) {
                    // Keys become names through String.valueOf, so a null key is written as "null"
                    // and an object key uses its toString.
                    out.name(String.valueOf(next.getKey()));
                    this.valueAdapter.write(out, (V) next.getValue());
                }
                out.endObject();
            } else {
                // Keys and values are buffered in parallel lists because the output shape is known
                // only after every key has been converted.
                ArrayList keys = new ArrayList(map.size());
                ArrayList values = new ArrayList(map.size());
                int i = 0;
                boolean hasComplexKeys = false;
                for (Map.Entry next2 : map.entrySet()) {
                    JsonElement keyElement = this.keyAdapter.toJsonTree((K) next2.getKey());
                    keys.add(keyElement);
                    values.add(next2.getValue());
                    // A single array or object key is enough to switch the whole map to the
                    // pair-array form.
                    hasComplexKeys |= (keyElement instanceof JsonArray) || (keyElement instanceof JsonObject);
                }
                if (hasComplexKeys) {
                    // Example: a key that serializes as {"x":1} gives [[{"x":1},value],...], which
                    // read parses through its BEGIN_ARRAY branch.
                    out.beginArray();
                    int size = keys.size();
                    while (i < size) {
                        out.beginArray();
                        TypeAdapters.JSON_ELEMENT.write(out, (JsonElement) keys.get(i));
                        this.valueAdapter.write(out, (V) values.get(i));
                        out.endArray();
                        i++;
                    }
                    out.endArray();
                    return;
                }
                // Every key here is a primitive or null, so each is flattened to a property name:
                // numbers through String.valueOf, booleans as "true" or "false", strings as they
                // are, and JsonNull as "null".
                out.beginObject();
                int size2 = keys.size();
                while (i < size2) {
                    JsonElement keyElement2 = (JsonElement) keys.get(i);
                    String str = "null";
                    if (keyElement2 instanceof JsonPrimitive) {
                        JsonPrimitive primitive = keyElement2.getAsJsonPrimitive();
                        if (primitive.isNumber()) {
                            str = String.valueOf(primitive.getAsNumber());
                        } else if (primitive.isBoolean()) {
                            boolean booleanValue;
                            if (primitive.isBoolean()) {
                                booleanValue = primitive.getAsBoolean();
                            } else {
                                booleanValue = Boolean.parseBoolean(primitive.getAsString());
                            }
                            str = Boolean.toString(booleanValue);
                        } else if (primitive.isString()) {
                            str = primitive.getAsString();
                        } else {
                            // A JsonPrimitive is a number, boolean or string, so this branch and
                            // the one for other element kinds are treated as unreachable.
                            throw new AssertionError();
                        }
                    } else if (!(keyElement2 instanceof JsonNull)) {
                        throw new AssertionError();
                    }
                    out.name(str);
                    this.valueAdapter.write(out, (V) values.get(i));
                    i++;
                }
                out.endObject();
            }
        }
    }
}
