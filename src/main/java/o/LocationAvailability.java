/*
 * Singleton, reachable only through its static field because the constructor is private, whose
 * getDrawableState returns the result of a static call on setFastScrollStyle.
 */
package o;

public final class LocationAvailability implements onProvideContentCaptureStructure {
    public static final LocationAvailability getDrawableState = new LocationAvailability();

    private LocationAvailability() {
    }

    @Override
    public final Object getDrawableState() {
        findBinary binaryFinder = requestTransparentRegion.setAdapter;
        return setFastScrollStyle.OptionalProviderExternalSyntheticLambda2();
    }
}
