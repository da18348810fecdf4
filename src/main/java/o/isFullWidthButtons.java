package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Holds the empty coroutine context, which restricted and context-free continuations run in.
 */
public final class isFullWidthButtons {
    public static final CoroutineContext getObbDir = EmptyCoroutineContext.INSTANCE;

    private isFullWidthButtons() {
    }
}
