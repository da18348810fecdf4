/*
 * Provides a single shared instance whose getDrawableState returns the value of
 * setLogoDescription.dispatchDisplayHint().
 */
package o;

public final class performLongClick implements onProvideContentCaptureStructure {
    /**
     * Because the constructor is private, this field holds the only instance.
     */
    public static final performLongClick getDrawableState = new performLongClick();

    private performLongClick() {
    }

    @Override // o.onProvideContentCaptureStructure
    public final Object getDrawableState() {
        findBinary findbinary = requestTransparentRegion.setAdapter;
        return setLogoDescription.dispatchDisplayHint();
    }
}
