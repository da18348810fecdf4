package o;

/**
 * Singleton built once in the static initializer.
 */
public final class IntStateProvider implements ValueSupplier {

    public static final IntStateProvider INSTANCE;
    
    static {
        INSTANCE = new IntStateProvider();
    }
    
    private IntStateProvider() {
    }

    /**
     * Each call narrows StateReader.read() to int and boxes it.
     */
    @Override
    public final Object get() {
        // the holder's field is read, its value is not used
        Config config = ConfigHolder.config;
        return (int) StateReader.read();
    }
    
}
