/*
 * Injected holder for an Executor and three collaborators; only the executor is public, and the
 * others are read within package o.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutionContext {
    public final Executor executor;
    final TraceFileSource traceFile;
    final ChildInsetsProvider childInsets;
    final ExecutionConfig config;

    @javax.inject.Inject
    ExecutionContext(Executor executor, TraceFileSource traceFile, ChildInsetsProvider childInsets, ExecutionConfig config) {
        this.executor = executor;
        this.traceFile = traceFile;
        this.childInsets = childInsets;
        this.config = config;
    }
}
