/*
 * Iterates an ItemList by index, handing its size, read once at construction, and its start index
 * to IndexedIterator.
 */
package app;

final class ItemListIterator extends IndexedIterator {
    private final ItemList list;

    ItemListIterator(ItemList list, int i) {
        super(list.size(), i);
        this.list = list;
    }

    @Override // app.IndexedIterator
    protected final Object elementAt(int i) {
        return this.list.get(i);
    }
}
