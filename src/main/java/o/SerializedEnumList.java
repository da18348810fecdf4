package o;

import java.io.Serializable;

/**
 * What an EnumArrayList is written as: the enum class alone. Read back, it becomes a list of
 * that enum's constants again.
 */
final class SerializedEnumList<E extends Enum<E>> implements Serializable {
    private static final long serialVersionUID = 0L;
    private final Class<E> enumClass;

    SerializedEnumList(E[] constants) {
        this.enumClass = (Class<E>) constants.getClass().getComponentType();
    }

    private Object readResolve() {
        return new EnumArrayList<>(this.enumClass.getEnumConstants());
    }
}
