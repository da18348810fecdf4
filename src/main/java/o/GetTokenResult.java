/*
 * An abstract serializable base that stores a fixed arity and returns it from getArity. toString
 * delegates to handleIntentOnMainThread.getDrawableState and null-checks the text before returning
 * it.
 */
package o;

import app.NullChecks;

import java.io.Serializable;

public abstract class GetTokenResult<R> implements onGenericMotionEvent<R>, Serializable {
    private final int arity;

    public GetTokenResult(int arity) {
        this.arity = arity;
    }

    @Override // o.onGenericMotionEvent
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String rendered = handleIntentOnMainThread.getDrawableState(this);
        NullChecks.checkNotNullExpressionValue(rendered, "");
        return rendered;
    }
}
