package o;

public final class IntValueProvider implements onProvideContentCaptureStructure {
    /**
     * The private constructor keeps this the only instance.
     */
    public static final IntValueProvider INSTANCE = new IntValueProvider();

    @Override
    public final Object getDrawableState() {
        // Reading the field makes sure its holder class is initialised.
        findBinary ignored = requestTransparentRegion.setAdapter;
        return Integer.valueOf((int) setFastScrollStyle.getObbDir());
    }

    private IntValueProvider() {
    }
}
