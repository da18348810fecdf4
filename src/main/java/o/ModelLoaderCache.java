/*
 * Caches, per model class, the unmodifiable list of data loaders built by ModelLoaderFactories, so
 * each class's loaders are built once. Both lookups are synchronized on this instance, which keeps
 * the cache map consistent.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModelLoaderCache {

  public static final class Cache {

    static final class Entry<Model> {
      final List<DataLoader<Model, ?>> loaders;

      public Entry(List<DataLoader<Model, ?>> loaders) {
        this.loaders = loaders;
      }
    }

    public final Map<Class<?>, Entry<?>> entries = new HashMap<>();

    Cache() {}
  }

  public final Cache cache = new Cache();
  public final ModelLoaderFactories registry;

  public ModelLoaderCache(ObjectPools.Pool<List<Throwable>> listPool) {
    this(new ModelLoaderFactories(listPool));
  }

  private ModelLoaderCache(ModelLoaderFactories factories) {
    this.registry = factories;
  }

  public final synchronized List<Class<?>> getModelClasses(Class<?> modelClass) {
    return registry.getDataClasses(modelClass);
  }

  public final synchronized <A> List<DataLoader<A, ?>> getLoaders(Class<A> modelClass) {
    List<DataLoader<A, ?>> loaders = cache.entries.get(modelClass) == null ? null : (List<DataLoader<A, ?>>) cache.entries.get(modelClass).loaders;
    // On a cache miss, the loaders are built from the registry and stored read-only; every later
    // caller shares that same list.
    if (loaders == null) {
      loaders = Collections.unmodifiableList(registry.buildLoaders(modelClass));
      // If put returned an earlier entry, that would mean two builds for one class, so this throws
      // instead of silently replacing it.
      if (cache.entries.put(modelClass, new Cache.Entry<>(loaders)) != null) {
        throw new IllegalStateException("Already cached loaders for model: " + modelClass);
      }
    }
    return loaders;
  }
}
