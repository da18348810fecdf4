package o;

public final class BinaryObjectProvider implements ObjectProvider {
    /**
     * Stateless singleton. Use INSTANCE, since the constructor is private.
     */
    public static final BinaryObjectProvider INSTANCE = new BinaryObjectProvider();

    private BinaryObjectProvider() {
    }

    @Override
    public final Object provide() {
        // reading the field loads the module class before the object is built
        BinarySource source = BinaryModule.source;
        return BinaryObjects.create();
    }
}
