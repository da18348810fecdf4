/*
 * Lazily provides one shared preferences ValueStore per delegate. getValue treats its receiver as
 * a Context and on first use builds the store through StoreFactory. The inputs are the serializer,
 * the migrations produced for the application context, the task scope and a DataStoreFileProvider
 * that names the backing file. Later calls return the cached store without locking.
 */
package app;

import android.content.Context;

import java.util.List;

public final class PreferencesStoreDelegate implements ReadOnlyDelegate {
    /**
     * Volatile so a store assigned inside the lock is seen fully built by threads reading it
     * outside the lock.
     */
    private volatile ValueStore<PreferenceSet> dataStore;
    private final String fileName;
    private final StoreSerializer<PreferenceSet> serializer;
    private final UnaryFunction<Context, List<StoreMigration<PreferenceSet>>> produceMigrations;
    private final TaskScope scope;
    private final Object lock;

    public PreferencesStoreDelegate(
        String fileName,
        StoreSerializer<PreferenceSet> serializer,
        UnaryFunction<? super Context, ? extends List<? extends StoreMigration<PreferenceSet>>> produceMigrations,
        TaskScope scope
    ) {
        NullChecks.checkNotNullParameter(fileName, "");
        NullChecks.checkNotNullParameter(produceMigrations, "");
        NullChecks.checkNotNullParameter(scope, "");
        this.fileName = fileName;
        this.serializer = serializer;
        this.produceMigrations = (UnaryFunction) produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    /**
     * Static accessor used by DataStoreFileProvider to name the store's file.
     */
    public static String getFileName(PreferencesStoreDelegate delegate) {
        return delegate.fileName;
    }

    @Override
    public final Object getValue(Object thisRef, PropertyRef property) {
        // thisRef must be a Context; any other receiver fails the cast.
        return this.getDataStore((Context) thisRef, property);
    }

    private ValueStore<PreferenceSet> getDataStore(Context context, PropertyRef<?> property) {
        NullChecks.checkNotNullParameter(context, "");
        NullChecks.checkNotNullParameter(property, "");
        ValueStore<PreferenceSet> dataStore = this.dataStore;
        // Double-checked locking: the store is created once and shared.
        if (dataStore == null) {
            synchronized (this.lock) {
                // Checked again under the lock because another thread may have created the store
                // while this one waited.
                if (this.dataStore == null) {
                    // The application context, not the caller's, goes to migrations and the file
                    // provider.
                    Context applicationContext = context.getApplicationContext();
                    StoreFactory factory = StoreFactory.INSTANCE;
                    StoreSerializer<PreferenceSet> serializer = this.serializer;
                    UnaryFunction<Context, List<StoreMigration<PreferenceSet>>> produceMigrations = this.produceMigrations;
                    NullChecks.checkNotNullExpressionValue(applicationContext, "");
                    // Migrations are produced only here, once, when the store is first built.
                    this.dataStore = StoreFactory.create(serializer, produceMigrations.invoke(applicationContext), this.scope, new DataStoreFileProvider(applicationContext, this));
                }
                dataStore = this.dataStore;
                NullChecks.requireNonNull(dataStore);
            }
        }
        return dataStore;
    }
}
