package app;

import java.util.List;

/**
 * A list that ItemListIterator walks by index.
 */
interface ItemList<E> extends List<E> {
}
