package o;

/**
 * Marks the PayloadHolder constructor that other classes may call; it carries nothing.
 */
final class PayloadAccess {
    private PayloadAccess() {
    }
}
