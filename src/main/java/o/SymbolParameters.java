/*
 * KeyEntry for a key code paired with a Unicode character.
 */
package o;

final class SymbolParameters extends KeyEntry {
    final char symbol;

    SymbolParameters(int keyCode, char unicodeChar) {
        super(keyCode);
        this.symbol = unicodeChar;
    }
}
