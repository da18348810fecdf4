/*
 * Wraps one required delegate and throws NullPointerException at construction when it is null.
 */
package o;

public final class DelegateHolder {
    private final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        throw new NullPointerException("delegate");
    }
}
