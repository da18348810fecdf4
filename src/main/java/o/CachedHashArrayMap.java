package o;

/**
 * An IndexedMap that remembers its hash code until the next change, for maps used as cache keys.
 */
public final class CachedHashArrayMap<K, V> extends IndexedMap<K, V> {
    private int hashCode;

    @Override
    public final void clear() {
        this.hashCode = 0;
        super.clear();
    }

    @Override
    public final V setValueAt(int index, V value) {
        this.hashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final V put(K key, V value) {
        this.hashCode = 0;
        return super.put(key, value);
    }

    @Override
    public final V removeAt(int index) {
        this.hashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public final int hashCode() {
        if (this.hashCode == 0) {
            this.hashCode = super.hashCode();
        }
        return this.hashCode;
    }
}
