package o;

import java.io.Serializable;
import java.util.AbstractList;

/**
 * An EnumConstants backed by the enum's constants array. It serializes as an EnumSerializedForm,
 * which reads the constants back from the enum class.
 */
final class EnumConstantsList<E extends Enum<E>> extends AbstractList<E> implements EnumConstants<E>, Serializable {
    private final E[] entries;

    EnumConstantsList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public final E get(int index) {
        return this.entries[index];
    }

    @Override
    public final int size() {
        return this.entries.length;
    }

    private Object writeReplace() {
        return new EnumSerializedForm<>(this.entries);
    }
}
