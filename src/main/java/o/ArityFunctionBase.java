/*
 * Gives a coroutine continuation a fixed function arity of 2 and a readable string form. toString
 * depends on whether a completion continuation was passed in: without one it renders as a lambda,
 * with one it uses the continuation's own text.
 */
package o;

import app.NullChecks;

public abstract class ArityFunctionBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity = 2;

    public ArityFunctionBase(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        String text;
        // With no completion, the text comes from Kotlin's lambda renderer, and its result is
        // null-checked before it is returned.
        if (getCompletion() == null) {
            text = kotlin.jvm.internal.Reflection.renderLambdaToString((kotlin.jvm.internal.FunctionBase) this);
            NullChecks.checkNotNullExpressionValue(text, "");
        } else {
            text = super.toString();
        }
        return text;
    }
}
