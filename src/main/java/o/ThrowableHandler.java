package o;

/**
 * Every job exception goes to CoroutineExceptions.handle with this context; handleJobException
 * always returns true.
 */
class ThrowableHandler extends JobCoroutine<UnitValue> {
    public ThrowableHandler(ExecutionContext executionContext, boolean active) {
        super(executionContext, active);
    }

    @Override
    protected final boolean handleJobException(Throwable th) {
        CoroutineExceptions.handle(getContext(), th);
        return true;
    }
}
