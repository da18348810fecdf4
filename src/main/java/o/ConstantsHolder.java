package o;

/**
 * Holds the constant that StubClientBuilder reads before it fails. The code gives no value, so
 * the field keeps Java's default.
 */
final class ConstantsHolder {
    static int version;

    private ConstantsHolder() {
    }
}
