/*
 * Supplies a value of type T on demand and reports failure with LoadException.
 */
package o;

public interface Loader<T> {

  public T load() throws LoadException;
}
