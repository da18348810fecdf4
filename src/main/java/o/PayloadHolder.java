/*
 * Holds no state; the package constructor ignores its argument.
 */
package o;

final class PayloadHolder {

    private PayloadHolder() {
    }

    PayloadHolder(PayloadAccess access) {
        this();
    }
}
