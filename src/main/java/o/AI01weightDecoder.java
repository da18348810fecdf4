/*
 * Obtains an int from a start and size via CrashlyticsReportType, lets subclasses write a prefix
 * and map the value, and appends the mapped value zero-padded to six digits.
 */
package o;

abstract class AI01weightDecoder extends getStartedAt {

    protected abstract int setSplashScreenMessageColor(int value);

    protected abstract void cancel(StringBuilder builder, int value);

    AI01weightDecoder(BitArray resource)
    {
        super(resource);
    }

    final void getDrawableState(StringBuilder buffer, int start, int size)
    {
        int value = CrashlyticsReportType.setSplashScreenMessageColor(dispatchDisplayHint().getDrawableState, start, size);
        cancel(buffer, value);
        int checkedValue = setSplashScreenMessageColor(value);
        // Left-pads the number with zeros to six digits
        int divisor = 100000;
        // For 42, the divisors 100000 down to 100 each give 0, so four zeros come first: "000042".
        for (int i = 0; i < 5; i++)
        {
            if (checkedValue/divisor == 0)
            {
                buffer.append('0');
            }
            divisor /= 10;
        }
        buffer.append(checkedValue);
    }
}
