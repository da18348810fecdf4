package o;

/**
 * The list behind a repeated field, under the name that some messages of this package declare;
 * isModifiable() tells whether it may still be changed.
 */
public interface ProtoList<E> extends ProtobufList<E> {
    default boolean isModifiable() {
        return dispatchDisplayHint();
    }
}
