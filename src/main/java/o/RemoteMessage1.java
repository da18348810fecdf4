/*
 * Declares a holder of one value of type T, with a setter and a getter.
 */
package o;

public interface RemoteMessage1<T> extends getDevelopmentPlatform<T>, source<T> {
    void setValue(T t);

    T getValue();
}
