/*
 * Mutable bag of Gson-style settings for building a JSON converter: exclusion, long policy, field
 * naming, instance creators, adapter factories, output flags and number strategies.
 */
package o;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.InstanceCreator;

public final class JsonConfig {
    public String datePattern;
    public TypeExcluder excluder = TypeExcluder.DEFAULT;
    public LongSerializationPolicy serializationPolicy = LongSerializationPolicy.DEFAULT;
    public FieldNamingStrategy namingPolicy = FieldNamingPolicy.IDENTITY;
    /**
     * Maps a type to the InstanceCreator used to construct it.
     */
    public final Map<Type, InstanceCreator<?>> typeHandlers = new HashMap<>();
    public final List<ValueAdapterFactory> factories = new ArrayList<>();
    public final List<ValueAdapterFactory> hierarchyFactories = new ArrayList<>();
    public boolean serializeNulls = false;
    public int dateStyle = 2;
    public int timeStyle = 2;
    public boolean complexMapKeySerialization = false;
    public boolean serializeSpecialFloatingPointValues = false;
    /**
     * HTML escaping starts on; every other boolean flag here starts false.
     */
    public boolean escapeHtmlChars = true;
    public boolean prettyPrinting = false;
    public boolean generateNonExecutableJson = false;
    public boolean lenient = false;
    /**
     * Numbers read as Object use DOUBLE, and numbers read as Number use LAZILY_PARSED_NUMBER.
     */
    public GetIdListener objectNumberStrategy = SettingsController.DOUBLE;
    public GetIdListener numberStrategy = SettingsController.LAZILY_PARSED_NUMBER;
}
