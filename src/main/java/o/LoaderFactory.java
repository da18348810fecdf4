/*
 * Creates a data loader for a type pair, given the loader registry.
 */
package o;

public interface LoaderFactory<T, Y> {
    DataLoader<T, Y> create(LoaderRegistry registry);
}
