/*
 * Holds one mutable int; the package constructor ignores its EmptyCallbacks argument.
 */
package o;

final class ModeState {
    int value;

    private ModeState() {
    }

    ModeState(EmptyCallbacks callbacks) {
    }
}
