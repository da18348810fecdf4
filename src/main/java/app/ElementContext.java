package app;

import o.TwoArgFunction;

/**
 * An indexed set of elements, each under its own key, as the coroutine context copy folds and
 * joins it (CoroutineContexts): get finds an element by key, fold visits every element, plus joins
 * two contexts with the right-hand elements winning, minusKey leaves one key out.
 */
public interface ElementContext {
    <E extends Element> E get(Key key);

    <R> R fold(R initial, TwoArgFunction operation);

    ElementContext plus(ElementContext context);

    ElementContext minusKey(Key key);

    /** The key an element is stored under. */
    interface Key {
    }

    /** An element is a context holding itself alone. */
    interface Element extends ElementContext {
        Key getKey();
    }
}
