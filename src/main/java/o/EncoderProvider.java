/*
 * Exposes a single ObjectEncoder built once through setFilters; the static hasDispatchHint asks
 * the shared INSTANCE's encoder, and cancel() and getEncoder() both return it.
 */
package o;

public final class EncoderProvider implements UIHelper {
    private static final EncoderProvider INSTANCE = new EncoderProvider();
    private final UIHelper delegate;

    public EncoderProvider() {
        UIHelper uiHelper = setFilters.setSplashScreenMessageColor(new lambdagetToken7comgooglefirebasemessagingFirebaseMessaging());

        // Wraps the first setFilters result a second time; the outer object is what cancel() is
        // later asked for.
        this.delegate = setFilters.dispatchDisplayHint(uiHelper);
    }



    public static boolean hasDispatchHint() {
           ObjectEncoder encoder = INSTANCE.getEncoder();
            return encoder.dispatchDisplayHint();
    }

    @Override
    public final Object cancel() {
        return this.getEncoder();
    }

    public final ObjectEncoder getEncoder() {
        // Throws ClassCastException if the delegate returns anything that is not an ObjectEncoder.
        return (ObjectEncoder) this.delegate.cancel();
    }

}
