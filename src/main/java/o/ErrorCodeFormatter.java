/*
 * Chooses a bracketed code by range and rebases large values, splitting inputs at 10000.
 */
package o;

public final class ErrorCodeFormatter extends BaseCodeFormatter
{
    @Override
    protected final void appendCode(final StringBuilder sb, final int n) {
        // For example, 9999 appends "(3202)" while 10025 appends "(3203)".
        if (n < 10000) {
            sb.append("(3202)");
            return;
        }
        sb.append("(3203)");
    }

    @Override
    protected final int normalizeCode(final int n) {
        if (n < 10000) {
            return n;
        }
        // 10025 becomes 25; values below 10000 pass through unchanged.
        return n - 10000;
    }

    public ErrorCodeFormatter(final FormatterConfig config) {
        super(config);
    }
}
