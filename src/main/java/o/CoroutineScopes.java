package o;

/**
 * Holds factory helpers for building scope handles.
 */
public final class CoroutineScopes {
    // Adds a default element to the context when it has none under the key.
    public static final ScopeHandle create(ScopeContext scopeContext) {
        return (ScopeHandle) new ScopeImpl(scopeContext.get((ScopeContext.Key) ScopeKeys.DISPATCHER) == null ? scopeContext.plus((ScopeContext) (ScopeElement) new DispatcherElement(null)) : scopeContext);
    }
}
