/*
 * Builds the text in a fixed order. First comes the prefix from getDrawableState(builder, 8), then
 * "(393" with the value read at 48 and ")". Next is a zero-padded three-digit code, and last the
 * text that dispatchDisplayHint().getObbDir(60, null) yields. A size under 48 is rejected before
 * anything is built.
 */
package o;

public final class AI01393xDecoder extends getStartedAt {
    public AI01393xDecoder(BitArray monthYearPropertiesNotSetException) {
        super(monthYearPropertiesNotSetException);
    }

    @Override
    public final String getObbDir() throws NotFoundException, setHttpAuthUsernamePassword {
        if (setSplashScreenMessageColor().getDrawableState < 48) {
            throw NotFoundException.setSplashScreenMessageColor();
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            getDrawableState(stringBuilder, 8);
            int lastAiDigit = CrashlyticsReportType.setSplashScreenMessageColor(dispatchDisplayHint().getDrawableState, 48, 2);
            stringBuilder.append("(393");
            stringBuilder.append(lastAiDigit);
            stringBuilder.append(')');
            int threeDigitCode = CrashlyticsReportType.setSplashScreenMessageColor(dispatchDisplayHint().getDrawableState, 50, 10);
            // Pad the code to three digits
            if (threeDigitCode / 100 == 0) {
                stringBuilder.append('0');
            }
            // Example: 7 gets two zeros and prints "007", while 42 gets one and prints "042". A
            // value of 100 or more gets none.
            if (threeDigitCode / 10 == 0) {
                stringBuilder.append('0');
            }
            stringBuilder.append(threeDigitCode);
            stringBuilder.append(dispatchDisplayHint().getObbDir(60, null).getDrawableState);
            return stringBuilder.toString();
        }
    }
}
