package o;

/**
 * Every job exception goes to AudioAttributesImpl.getDrawableState with this context; handleJobException
 * always returns true.
 */
class ThrowableHandler extends kotlinx.coroutines.AbstractCoroutine<kotlin.Unit> {
    public ThrowableHandler(kotlin.coroutines.CoroutineContext executionContext, boolean active) {
        super(executionContext, true, active);
    }

    @Override
    protected final boolean handleJobException(Throwable th) {
        AudioAttributesImpl.getDrawableState(getContext(), th);
        return true;
    }
}
