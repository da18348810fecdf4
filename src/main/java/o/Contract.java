/*
 * Declares a nested Listener interface with no methods.
 */
package o;

public interface Contract {

    public interface Listener {}

}
