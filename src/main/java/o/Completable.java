/*
 * Declares a deprecated two-method interface whose methods take no arguments and return nothing.
 */
package o;

@Deprecated
public interface Completable {
    void cancel();

    void getObbDir();
}
