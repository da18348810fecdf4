/*
 * A single shared instance, reachable only through INSTANCE because the constructor is private,
 * whose getDrawableState returns isProximityOn.setSplashScreenMessageColor().
 */
package o;

public final class AutoProtoEncoderDoNotUseEncoder implements onProvideContentCaptureStructure {
	public static final AutoProtoEncoderDoNotUseEncoder INSTANCE = new AutoProtoEncoderDoNotUseEncoder();

	@Override
	public final Object getDrawableState() {
		findBinary ignored = requestTransparentRegion.setAdapter;
		return isProximityOn.setSplashScreenMessageColor();
	}

	private AutoProtoEncoderDoNotUseEncoder() {
	}
}
