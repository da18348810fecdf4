/*
 * Creates models by searching a fixed array of initializers for entries whose model class equals
 * the requested class, then calling that entry's function with the creation arguments. The
 * overload without arguments goes to FactoryDefaults instead. Create throws if nothing matched.
 */
package app;

public final class InitializerFactory implements ModelProvider.Factory {
    /**
     * Holds the caller's varargs array itself, not a copy, so later edits to that array change the
     * lookup.
     */
    private final ModelInitializer<?>[] providers;

    public InitializerFactory(ModelInitializer<?>... initializers) {
        NullChecks.checkNotNull(initializers, "");
        this.providers = initializers;
    }

    @Override
    public final <T extends Model> T create(Class<T> cls, CreationArgs args) {
        Model model;
        NullChecks.checkNotNull(cls, "");
        NullChecks.checkNotNull(args, "");
        ModelInitializer[] initializers = this.providers;
        int length = initializers.length;
        model = null;
        int i = 0;
        // No early exit: the last initializer registered for the class decides the result.
        while (i < length) {
            ModelInitializer initializer = initializers[i];
            if (NullChecks.areEqual(initializer.modelClass, cls)) {
                Object created = initializer.initializer.invoke(args);
                // A result that is not a Model becomes null. If that was the last match, the
                // method throws below even when an earlier match had produced a model.
                if (!(created instanceof Model)) {
                    created = null;
                }
                model = (Model) created;
            }
            i++;
        }
        // Null here means that no class matched, or that the final match gave no Model.
        if (model != null) {
            return (T) model;
        }
        StringBuilder stringBuilder = new StringBuilder("No initializer set for given class ");
        stringBuilder.append(cls.getName());
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    @Override
    public final Model create(Class cls) {
        return FactoryDefaults.create(cls);
    }
}
