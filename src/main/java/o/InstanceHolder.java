/*
 * Holds one shared, package-visible static instance of its own type.
 */
package o;

public abstract class InstanceHolder {
    static InstanceHolder instance;
}
