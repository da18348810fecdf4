/*
 * Acts as a singleton onProvideContentCaptureStructure whose getDrawableState returns
 * setLogoDescription.getObbDir(). The private constructor leaves getObbDir as the only instance.
 */
package o;

public final class enforceCallingPermission implements onProvideContentCaptureStructure {
    public static final enforceCallingPermission getObbDir = new enforceCallingPermission();

    @Override // o.onProvideContentCaptureStructure
    public final Object getDrawableState() {
        findBinary findbinary = requestTransparentRegion.setAdapter;
        return setLogoDescription.getObbDir();
    }

    private enforceCallingPermission() {
    }
}
