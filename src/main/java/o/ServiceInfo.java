/*
 * An abstract description that exposes a set of names and a long version.
 */
package o;

public abstract class ServiceInfo {
    public abstract String[] getNames();

    public abstract long getVersion();
}
