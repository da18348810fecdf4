/*
 * Abstract AutoCloseable handle with an empty nested abstract Resource type.
 */
package o;

public abstract class ResourceHandle implements AutoCloseable {
    public abstract static class Resource {
    }
}
