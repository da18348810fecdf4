package app;

public abstract class SuspendLambdaBase extends ResumableBase implements ArityFunction<Object> {
    private final int arity;

    public SuspendLambdaBase(int arity, Resumable<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public SuspendLambdaBase(int arity) {
        this(arity, null);
    }

    @Override
    public String toString() {
        // With no completion attached, the lambda is rendered through LambdaFormatter rather than
        // as a continuation.
        if (getCompletion() != null) {
            return super.toString();
        }
        String rendered = LambdaFormatter.format(this);
        return rendered;
    }
}
