/*
 * Callable that opens the RegistrarHost's store and then runs a find query with three strings on
 * it, returning that result; any exception from either step reaches the caller of call.
 */
package o;

import java.util.concurrent.Callable;

final class ComponentCallable implements Callable {
    final RegistrarHost mode;
    final String first;
    final String second;
    final String third;

    ComponentCallable(RegistrarHost mode, String first, String second, String third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object call() throws Exception {
        RegistrarHost.storeOf(this.mode).open();
        return RegistrarHost.storeOf(this.mode).queries().find(this.first, this.second, this.third);
    }
}
