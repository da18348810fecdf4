/*
 * Continuation base for restricted suspension: the constructor rejects a completion whose context
 * is not isFullWidthButtons.getObbDir, and getContext always reports that value.
 */
package o;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public abstract class RestrictedContinuationImpl extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public RestrictedContinuationImpl(Continuation<Object> completion) {
        super(completion);
        // A null completion skips this check.
        if (completion != null && completion.getContext() != isFullWidthButtons.getObbDir) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return (CoroutineContext) isFullWidthButtons.getObbDir;
    }
}
