/*
 * Adapts the list to IndexedIterator: the base class gets the list's size and start position, and
 * get reads each element by index.
 */
package app;

final class ListIndexedIterator extends IndexedIterator {
    private final CrashlyticsNativeComponent list;

    ListIndexedIterator(CrashlyticsNativeComponent list, int position) {
        super(list.size(), position);
        this.list = list;
    }

    @Override
    protected final Object get(int index) {
        return list.get(index);
    }
}
