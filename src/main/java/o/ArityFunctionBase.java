package o;

import app.NullChecks;

public abstract class ArityFunctionBase extends ContinuationBase implements ArityFunction<Object> {
    /**
     * Fixed at 2 for every subclass.
     */
    private final int arity = 2;

    public ArityFunctionBase(CompletionTarget<Object> completion) {
        super(completion);
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        String text;
        // Without a completion, the text comes from the lambda formatter; otherwise the base class
        // formats it.
        if (getCompletion() == null) {
            text = LambdaFormatter.format((ArityFunction) this);
            NullChecks.checkNotNullExpressionValue(text, "");
        } else {
            text = super.toString();
        }
        return text;
    }
}
