/*
 * Declares a deprecated contract of two no-argument callbacks, start and stop.
 */
package o;

@Deprecated
public interface DeprecatedCallback {

    public abstract void start();

    public abstract void stop();
}
