/*
 * Single shared empty holder. The private constructor keeps INSTANCE the only one.
 */
package o;

final class EmptyValueHolder extends ValueHolder<Object> {
    public static final EmptyValueHolder INSTANCE = new EmptyValueHolder();

    private EmptyValueHolder() {
        super((byte) 0);
    }
}
