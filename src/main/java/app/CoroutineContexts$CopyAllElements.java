package app;

import o.GetTokenResult;
import o.TwoArgFunction;

/**
 * Fold step that rebuilds a context, replacing every copyable element with its copy() and keeping
 * all others unchanged.
 */
final class CoroutineContexts$CopyAllElements extends GetTokenResult implements TwoArgFunction {
    public static final CoroutineContexts$CopyAllElements INSTANCE = new CoroutineContexts$CopyAllElements();

    @Override
    public final Object invoke(Object accumulated, Object item) {
        ElementContext result = (ElementContext) accumulated;
        ElementContext.Element element = (ElementContext.Element) item;
        if (element instanceof CopyableElement) {
            return result.plus((ElementContext) ((CopyableElement) element).copy());
        }
        return result.plus((ElementContext) element);
    }

    CoroutineContexts$CopyAllElements() {
        super(2);
    }
}
