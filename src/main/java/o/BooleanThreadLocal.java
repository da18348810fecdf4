/*
 * Thread-local flag whose value starts as false in every thread.
 */
package o;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return false;
    }
}
