/*
 * Singleton, enforced by the private constructor, whose getDrawableState returns
 * setFastScrollStyle.installLinuxPRNGSecureRandom() narrowed to int and boxed.
 */
package o;

public final class generateKeyPairForSigning implements onProvideContentCaptureStructure {
    public static final generateKeyPairForSigning getDrawableState = new generateKeyPairForSigning();

    @Override
    public final Object getDrawableState() {
        findBinary binary = requestTransparentRegion.setAdapter;
        return (int) setFastScrollStyle.installLinuxPRNGSecureRandom();
    }

    private generateKeyPairForSigning() {
    }
}
