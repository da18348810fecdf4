package app;

import java.util.List;

/**
 * A list that ListIndexedIterator walks by index.
 */
interface CrashlyticsNativeComponent<E> extends List<E> {
}
