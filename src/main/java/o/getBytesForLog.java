/*
 * A registry of model loader factories, searched in the order they were appended. A lookup builds
 * a fresh loader from each entry whose registered classes accept the requested model and data
 * class, passing the registry so a factory can look up other loaders. A single match is returned
 * as is. Several matches are wrapped in a loader that tries them in turn, and no match throws.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of model loader factories: dispatchDisplayHint gives the loader of a model class
 * and data class, combining several where more than one factory fits.
 */
public final class getBytesForLog {
    private final List<Entry<?, ?>> entries = new ArrayList<>();

    /**
     * Duplicates are kept; each appended entry matches separately.
     */
    public final synchronized <Model, Data> void append(Class<Model> modelClass, Class<Data> dataClass, getFirebaseApp<? extends Model, ? extends Data> factory) {
        this.entries.add(new Entry<>(modelClass, dataClass, factory));
    }

    /**
     * The cast is unchecked: a factory's loader is trusted to fit the requested types because its
     * registered classes are supertypes of them.
     */
    @SuppressWarnings("unchecked")
    public final synchronized <Model, Data> addDoneString<Model, Data> dispatchDisplayHint(Class<Model> modelClass, Class<Data> dataClass) {
        final List<addDoneString<Model, Data>> loaders = new ArrayList<>();
        for (Entry<?, ?> entry : this.entries) {
            // Registered types must be supertypes of the requested ones. Example: an entry for
            // Object and String matches a request for String and String, but an entry for String
            // does not match a request for Object.
            if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                // Builds happen inside this synchronized method; the lock is reentrant, so a
                // factory's own lookup on this registry from the same thread does not block.
                loaders.add((addDoneString<Model, Data>) entry.factory.build(this));
            }
        }
        if (loaders.isEmpty()) {
            throw new IllegalStateException("No model loader for model " + modelClass + " and data " + dataClass);
        }
        if (loaders.size() == 1) {
            return loaders.get(0);
        }
        // Several loaders: the first that handles a model loads it.
        return new addDoneString<Model, Data>() {
            @Override
            public boolean handles(Model model) {
                for (addDoneString<Model, Data> loader : loaders) {
                    if (loader.handles(model)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public addDoneString.getDrawableState<Data> build(Model model, int width, int height, getUserDataFileForSession options) {
                for (addDoneString<Model, Data> loader : loaders) {
                    if (loader.handles(model)) {
                        // A handling loader that returns null lets the next one try; null overall
                        // means none produced data.
                        addDoneString.getDrawableState<Data> data = loader.build(model, width, height, options);
                        if (data != null) {
                            return data;
                        }
                    }
                }
                return null;
            }
        };
    }

    private static final class Entry<Model, Data> {
        final Class<Model> modelClass;
        final Class<Data> dataClass;
        final getFirebaseApp<? extends Model, ? extends Data> factory;

        Entry(Class<Model> modelClass, Class<Data> dataClass, getFirebaseApp<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }
}
