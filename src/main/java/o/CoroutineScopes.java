package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Holds factory helpers for building scope handles.
 */
public final class CoroutineScopes {
    // Adds a default element to the context when it has none under the key.
    public static final CoroutineScope create(CoroutineContext scopeContext) {
        return (CoroutineScope) new ContextScope(scopeContext.get((CoroutineContext.Key) Job.Key) == null ? scopeContext.plus((CoroutineContext) (CoroutineContext.Element) new JobImpl(null)) : scopeContext);
    }
}
