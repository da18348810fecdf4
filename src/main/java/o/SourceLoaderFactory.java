package o;

/**
 * Builds a SourceLoader from Model to Data using the given registry.
 */
public interface SourceLoaderFactory<Model, Data> {
    SourceLoader<Model, Data> build(LoaderRegistry registry);
}
