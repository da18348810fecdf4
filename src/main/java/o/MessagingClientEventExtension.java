package o;

/**
 * Singleton supplier whose value is whatever FlagSource.read() returns. The private constructor
 * keeps INSTANCE the only instance.
 */
public final class MessagingClientEventExtension implements ValueSupplier {
    public static final MessagingClientEventExtension INSTANCE = new MessagingClientEventExtension();

    private MessagingClientEventExtension() {
    }

    @Override
    public final Object get() {
        // Reading the field makes sure Services is initialized before the value is read.
        ConfigFlag flag = Services.binder;
        return FlagSource.read();
    }
}
