/*
 * Abstract sink that accepts one value of type S through set.
 */
package o;

public abstract class Setter<S> {
    public abstract void set(S s);
}
