/*
 * Builds a string prefixed with "(01)", extends it through CrashlyticsReportType and cancel, and
 * returns dispatchDisplayHint().getDrawableState applied to it with 48.
 */
package o;

public final class AI01AndOtherAIs extends getStartedAt {

    public AI01AndOtherAIs(BitArray resource) {
        super(resource);
    }

    @Override
    public final String getObbDir() throws NotFoundException, setHttpAuthUsernamePassword {
        StringBuilder builder = new StringBuilder();
        builder.append("(01)");
        // Always 4, the length of "(01)", so cancel knows where the appended text begins.
        int initialLength = builder.length();
        builder.append(CrashlyticsReportType.setSplashScreenMessageColor(dispatchDisplayHint().getDrawableState, 4, 4));
        cancel(builder, 8, initialLength);
        return dispatchDisplayHint().getDrawableState(builder, 48);
    }
}
