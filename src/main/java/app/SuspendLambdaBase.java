/*
 * Base for suspend lambdas built on Kotlin's continuation class. It stores a fixed arity reported
 * through getArity, and toString renders the lambda through Kotlin reflection only when no
 * completion is set.
 */
package app;

public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;

    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    /**
     * Passes no completion continuation, so toString takes the reflection path.
     */
    public SuspendLambdaBase(int arity) {
        this(arity, null);
    }

    @Override
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String rendered = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
        return rendered;
    }
}
