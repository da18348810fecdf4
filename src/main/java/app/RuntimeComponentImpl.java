/*
 * Wires the runtime's dependency graph from a single Context and hands out the core runtime and
 * the data store. The constructor creates each provider after the providers it takes, starting
 * from the context and the InstanceHolder factories, so the order of its statements matters.
 * Several providers are wrapped in SingletonProvider, and the two getters reach their objects
 * through this graph. The nested Builder collects the context and refuses to build without one.
 */
package app;

import android.content.Context;

import java.util.concurrent.Executor;

final class RuntimeComponentImpl extends RuntimeComponent {
    private ValueProvider environmentProvider;
    private ValueProvider storageProvider;
    private ValueProvider<Context> contextProvider;
    private ValueProvider<TaskScheduler> taskSchedulerProvider;
    private ValueProvider<DefaultDataStore> dataStoreProvider;
    private ValueProvider<TaskDispatcher> taskDispatcherProvider;
    private ValueProvider registryProvider;
    private ValueProvider<Executor> executorProvider;
    private ValueProvider<String> packageNameProvider;
    private ValueProvider<TaskProcessor> taskProcessorProvider;
    private ValueProvider<TaskInitializer> taskInitializerProvider;
    private ValueProvider<RuntimeConfig> configProvider;
    private ValueProvider<CoreRuntime> coreRuntimeProvider;

    private RuntimeComponentImpl(Context context) {
        ExecutorFactory executorFactory = ExecutorFactory.InstanceHolder.INSTANCE;
        this.executorProvider = new SingletonProvider(executorFactory);
        // A null context is rejected here with a NullPointerException; through the Builder this
        // cannot happen, because build checks first.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.contextProvider = new InstanceProvider(context);
        PrimaryClockFactory primaryClockFactory = PrimaryClockFactory.InstanceHolder.INSTANCE;
        SecondaryClockFactory secondaryClockFactory = SecondaryClockFactory.InstanceHolder.INSTANCE;
        this.environmentProvider = new EnvironmentFactory(this.contextProvider, primaryClockFactory, secondaryClockFactory);
        this.registryProvider = new SingletonProvider(new RegistryFactory(this.contextProvider, this.environmentProvider));
        StorageNameFactory storageNameFactory = StorageNameFactory.InstanceHolder.INSTANCE;
        StorageVersionFactory storageVersionFactory = StorageVersionFactory.InstanceHolder.INSTANCE;
        this.storageProvider = new StorageFactory(this.contextProvider, storageNameFactory, storageVersionFactory);
        this.packageNameProvider = new SingletonProvider(new PackageNameFactory(this.contextProvider));
        primaryClockFactory = PrimaryClockFactory.InstanceHolder.INSTANCE;
        secondaryClockFactory = SecondaryClockFactory.InstanceHolder.INSTANCE;
        StoreSettingsFactory storeSettingsFactory = StoreSettingsFactory.InstanceHolder.INSTANCE;
        // The data store depends on the storage and package-name providers built just above, and
        // is itself wrapped in a SingletonProvider, while the storage provider is not.
        DataStoreFactory dataStoreFactory = new DataStoreFactory(primaryClockFactory, secondaryClockFactory, storeSettingsFactory, this.storageProvider, this.packageNameProvider);
        this.dataStoreProvider = new SingletonProvider(dataStoreFactory);
        primaryClockFactory = PrimaryClockFactory.InstanceHolder.INSTANCE;
        this.configProvider = new RuntimeConfigFactory(primaryClockFactory);
        secondaryClockFactory = SecondaryClockFactory.InstanceHolder.INSTANCE;
        this.taskSchedulerProvider = new TaskSchedulerFactory(this.contextProvider, this.dataStoreProvider, this.configProvider, secondaryClockFactory);
        // The same dataStoreProvider fills several constructor slots here and in the processor and
        // initializer factories, so one provider serves each of those roles.
        this.taskDispatcherProvider = new TaskDispatcherFactory(this.executorProvider, this.registryProvider, this.taskSchedulerProvider, this.dataStoreProvider, this.dataStoreProvider);
        primaryClockFactory = PrimaryClockFactory.InstanceHolder.INSTANCE;
        this.taskProcessorProvider = new TaskProcessorFactory(this.contextProvider, this.registryProvider, this.dataStoreProvider, this.taskSchedulerProvider, this.executorProvider, this.dataStoreProvider, primaryClockFactory, SecondaryClockFactory.InstanceHolder.INSTANCE, this.dataStoreProvider);
        this.taskInitializerProvider = new TaskInitializerFactory(this.executorProvider, this.dataStoreProvider, this.taskSchedulerProvider, this.dataStoreProvider);
        primaryClockFactory = PrimaryClockFactory.InstanceHolder.INSTANCE;
        secondaryClockFactory = SecondaryClockFactory.InstanceHolder.INSTANCE;
        CoreRuntimeFactory coreRuntimeFactory = new CoreRuntimeFactory(primaryClockFactory, secondaryClockFactory, this.taskDispatcherProvider, this.taskProcessorProvider, this.taskInitializerProvider);
        this.coreRuntimeProvider = new SingletonProvider(coreRuntimeFactory);
    }

    @Override
    final CoreRuntime getCoreRuntime() {
        // Both getters go through their providers; getDataStore returns the DefaultDataStore
        // provider's value typed as the DataStore it declares.
        return this.coreRuntimeProvider.get();
    }

    @Override
    final DataStore getDataStore() {
        return this.dataStoreProvider.get();
    }

    /**
     * The byte argument is ignored; this package-visible constructor only delegates to the private
     * one.
     */
    RuntimeComponentImpl(Context context, byte marker) {
        this(context);
    }

    static final class Builder implements RuntimeComponent.Builder {
        private Context context;

        private Builder() {
        }

        @Override
        public final RuntimeComponent build() {
            // build needs setContext to have been called first. Otherwise it throws
            // IllegalStateException with the message "android.content.Context must be set" before
            // any provider is created.
            if (this.context == null) {
                String componentType = Context.class.getCanonicalName();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(componentType);
                stringBuilder.append(" must be set");
                throw new IllegalStateException(stringBuilder.toString());
            }
            return new RuntimeComponentImpl(this.context, (byte) 0);
        }

        @Override
        public final RuntimeComponent.Builder setContext(Context context) {
            // Stores any value, null included, and returns the same builder for chaining; a
            // missing context is reported only by build.
            this.context = context;
            return this;
        }

        /**
         * Like the outer class, this constructor ignores its byte argument and delegates to the
         * private one.
         */
        Builder(byte marker) {
            this();
        }
    }
}
