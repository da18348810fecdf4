/*
 * Supplies a string by calling a wrapped Callable each time provide() is invoked.
 */
package o;

import java.util.concurrent.Callable;

final class CallableString extends StringProvider {
    private final Callable callable;

    CallableString(Callable callable, ProviderOwner owner) {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

    @Override
    final String provide() {
        // Any checked or unchecked exception from call() is rethrown wrapped in a
        // RuntimeException. A non-String result fails the cast.
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
