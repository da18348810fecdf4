/*
 * Fold step that rebuilds a context one element at a time, adding a copy of each copyable element
 * and the element itself otherwise.
 */
package app;

import o.GetTokenResult;
import o.TwoArgFunction;

final class CopyAllElements extends GetTokenResult implements TwoArgFunction {
    public static final CopyAllElements INSTANCE = new CopyAllElements();

    @Override
    public final Object invoke(Object accumulated, Object item) {
        ElementContext result = (ElementContext) accumulated;
        ElementContext.Element element = (ElementContext.Element) item;
        if (element instanceof CopyableElement) {
            return result.plus((ElementContext) ((CopyableElement) element).copy());
        }
        return result.plus((ElementContext) element);
    }

    CopyAllElements() {
        super(2);
    }
}
