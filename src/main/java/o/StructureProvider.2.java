package o;

public final class StructureProvider implements onProvideContentCaptureStructure {
    /**
     * Stateless singleton; the private constructor keeps this the only instance.
     */
    public static final StructureProvider INSTANCE = new StructureProvider();

    private StructureProvider() {
    }

    @Override
    public final Object getDrawableState() {
        return ResponseCallbacks.getObbDir();
    }
}
