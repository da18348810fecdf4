/*
 * Continuation base that carries an execution context and lazily wraps itself through that
 * context's dispatch interceptor. intercepted() looks up the interceptor once and caches what it
 * returns. releaseIntercepted() hands a wrapper created by the interceptor back to it and then
 * puts a completion marker in the cache.
 */
package o;

import app.NullChecks;

public abstract class CoroutineContinuation extends SuspendContinuationBase {
    private transient ContinuationHandle<Object> intercepted;
    private final ExecutionContext _context;

    public CoroutineContinuation(ContinuationHandle<Object> completion, ExecutionContext context) {
        super(completion);
        this._context = context;
    }

    public CoroutineContinuation(ContinuationHandle<Object> completion) {
        // Inherits the completion's context; with a null completion the context is null and
        // getContext fails its non-null check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public ExecutionContext getContext() {
        ExecutionContext context = this._context;
        NullChecks.requireNonNull(context);
        return context;
    }

    public final ContinuationHandle<Object> intercepted() {
        ContinuationHandle continuation = this.intercepted;
        // Computed only while the cache is null, so the interceptor wraps this continuation at
        // most once. With no interceptor in the context, the continuation itself is cached.
        if (continuation == null) {
            DispatchInterceptor interceptor = (DispatchInterceptor) getContext().get(DispatchInterceptor.KEY);
            if (interceptor != null) {
                continuation = interceptor.intercept(this);
            } else {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        ContinuationHandle<Object> continuation = this.intercepted;
        // Only a wrapper the interceptor created is released; a null cache or the continuation
        // itself needs no release.
        if (continuation != null && continuation != this) {
            ExecutionContext.ContextElement element = getContext().get(DispatchInterceptor.KEY);
            NullChecks.requireNonNull(element);
            ((DispatchInterceptor) element).releaseContinuation(continuation);
        }
        // Set even when nothing was released, so the cache is no longer null and intercepted()
        // will not build a new wrapper.
        this.intercepted = (ContinuationHandle) CompletedMarker.INSTANCE;
    }
}
