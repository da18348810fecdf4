/*
 * A singleton whose getDrawableState returns the result of setFastScrollStyle.checkTaskCompleted,
 * narrowed to int and boxed.
 */
package o;

public final class StructureProvider implements onProvideContentCaptureStructure {
    public static final StructureProvider INSTANCE = new StructureProvider();

    private StructureProvider() {
    }

    @Override
    public final Object getDrawableState() {
        findBinary adapter = requestTransparentRegion.setAdapter;
        return Integer.valueOf((int) setFastScrollStyle.checkTaskCompleted());
    }
}
