package app;

public final class WsqFactory implements Factory {
    /**
     * Single shared factory; the private constructor blocks any other instance.
     */
    public static final WsqFactory INSTANCE = new WsqFactory();

    private WsqFactory() {
    }

    @Override
    public final Object create() {
        // The registry is read here but its value is not used.
        Registry registry = Registries.DEFAULT;
        return Wsq.newInstance();
    }
}
