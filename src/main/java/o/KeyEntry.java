package o;

/**
 * A key by its key code.
 */
class KeyEntry {
    final int keyCode;

    KeyEntry(int keyCode) {
        this.keyCode = keyCode;
    }
}
