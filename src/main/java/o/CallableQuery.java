/*
 * Runs a store query as a Callable, so it can execute on another thread. call() first prepares the
 * engine looked up for the held QueryService, then passes the three stored strings to that
 * engine's store query and returns whatever it yields.
 */
package o;

import java.util.concurrent.Callable;

final class CallableQuery implements Callable<Object> {
    final QueryService mode;
    final String prefix;
    final String suffix;
    final String extra;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        QueryService.getEngine(this.mode).prepare();
        return QueryService.getEngine(this.mode).getStore().query(this.prefix, this.suffix, this.extra);
    }

    CallableQuery(QueryService mode, String prefix, String suffix, String extra) {
        this.mode = mode;
        this.prefix = prefix;
        this.suffix = suffix;
        this.extra = extra;
    }
}
