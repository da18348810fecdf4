/*
 * Builds one shared JsonConverter when the class is initialized and returns that same instance
 * from getGson. buildGson starts from a default JsonConfig and copies its regular factories and
 * its hierarchy factories into a new list, each group reversed. It then appends date adapter
 * factories unless the configured date style or time style equals 2. When SQL date support is
 * flagged available, factories for the SQL date and timestamp types follow the default date
 * factory. The assembled list is passed to the JsonConverter constructor together with the
 * config's other settings and its original factory lists.
 */
package com.drateria.sdk.internal.licensing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.CoordinatorLayout;
import o.DateTypeAdapter;
import o.JsonConfig;
import o.TypeAdapters;
import o.JsonConverter;
import o.ValueAdapterFactory;

/**
 * Factory class which builds a configured singleton instance of {@link JsonConverter} object.
 */
public class LicensingGsonFactory {

    /**
     * Created once during class initialization, so every getGson call returns this same instance
     * and buildGson never runs again.
     */
    private static JsonConverter sGson = buildGson();

    public static JsonConverter getGson() {
        return sGson;
    }

    private static JsonConverter buildGson() {
        JsonConfig builder = new JsonConfig();

        // Sized for both factory lists plus up to three date factories appended below: the default
        // one, and the SQL date and timestamp ones when available.
        int builderAdapterCount = builder.factories.size() + builder.hierarchyFactories.size() + 3;
        List<ValueAdapterFactory> optimizedAdapters = new ArrayList<>(builderAdapterCount);

        // both factory lists are added in reverse order
        optimizedAdapters.addAll(builder.factories);
        Collections.reverse(optimizedAdapters);

        // The hierarchy factories are copied and reversed separately so that they follow all of
        // the regular factories, in reverse of their config order.
        List<ValueAdapterFactory> reversedSuffixFactories = new ArrayList<>(builder.hierarchyFactories);
        Collections.reverse(reversedSuffixFactories);
        optimizedAdapters.addAll(reversedSuffixFactories);

        final String rootName = builder.datePattern;
        final int major = builder.dateStyle;
        final int minor = builder.timeStyle;
        // Decides whether two extra date factories, for the SQL date and timestamp types, are
        // added after the default one.
        final boolean doFallback = CoordinatorLayout.SQL_DATE_AVAILABLE;

        // the additional factories are only registered when neither value equals 2
        if (major != 2 && minor != 2) {
            DateTypeAdapter.DateType primary = DateTypeAdapter.DateType.DEFAULT;
            DateTypeAdapter spec = new DateTypeAdapter<>(primary, major, minor, (byte) 0);

            ValueAdapterFactory primaryFactory = TypeAdapters.dispatchDisplayHint(primary.dateClass, spec);
            ValueAdapterFactory backupFactory = null;
            ValueAdapterFactory finalFactory = null;

            if (doFallback) {
                DateTypeAdapter.DateType backup = CoordinatorLayout.SQL_DATE_TYPE;
                DateTypeAdapter specBackup = new DateTypeAdapter<>(backup, major, minor, (byte) 0);
                backupFactory = TypeAdapters.dispatchDisplayHint(backup.dateClass, specBackup);

                DateTypeAdapter.DateType last = CoordinatorLayout.SQL_TIMESTAMP_TYPE;
                DateTypeAdapter specLast = new DateTypeAdapter<>(last, major, minor, (byte) 0);
                finalFactory = TypeAdapters.dispatchDisplayHint(last.dateClass, specLast);
            }

            optimizedAdapters.add(primaryFactory);
            if (doFallback) {
                optimizedAdapters.add(backupFactory);
                optimizedAdapters.add(finalFactory);
            }
        }

        // The config's own factory lists are passed unchanged; only the assembled list carries the
        // reversed order and the date factories.
        return new JsonConverter(
            builder.excluder,
            builder.namingPolicy,
            builder.typeHandlers,
            builder.serializeNulls,
            builder.complexMapKeySerialization,
            builder.generateNonExecutableJson,
            builder.escapeHtmlChars,
            builder.prettyPrinting,
            builder.lenient,
            builder.serializeSpecialFloatingPointValues,
            builder.serializationPolicy,
            builder.datePattern,
            builder.dateStyle,
            builder.timeStyle,
            builder.factories,
            builder.hierarchyFactories,
            optimizedAdapters,
            builder.objectNumberStrategy,
            builder.numberStrategy
        );
    }
}
