/*
 * Fold step that detects copyable elements: starting from FALSE, it turns TRUE at the first
 * CopyableElement and stays TRUE for every later element.
 */
package app;

import o.GetTokenResult;
import o.TwoArgFunction;

final class HasCopyableElement extends GetTokenResult implements TwoArgFunction {
    public static final HasCopyableElement INSTANCE = new HasCopyableElement();

    @Override
    public final Object invoke(Object found, Object item) {
        boolean booleanValue = ((Boolean) found).booleanValue();
        return Boolean.valueOf(booleanValue || ((ElementContext.Element) item) instanceof CopyableElement);
    }

    HasCopyableElement() {
        super(2);
    }
}
