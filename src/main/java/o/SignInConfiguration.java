/*
 * Singleton filter that accepts a code exactly when ErrorCodes.getCode maps it to a non-zero
 * value.
 */
package o;

final class SignInConfiguration implements CodeFilter {
    static final CodeFilter INSTANCE = new SignInConfiguration();

    private SignInConfiguration() {
    }

    @Override
    public final boolean isValid(int i) {
        return ErrorCodes.getCode(i) != 0;
    }
}
