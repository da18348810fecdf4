package o;

/**
 * What the row indicators of a stacked barcode agree on: the column count (mod2Value), the rows
 * of the upper part (mod0Value), the rows of the lower part (mod1Lo) and the error correction
 * level (mod1Hi). limit is the number of rows, upper and lower parts together.
 */
final class Header {
    final int mod2Value;
    final int mod0Value;
    final int mod1Lo;
    final int mod1Hi;
    final int limit;

    Header(int mod2Value, int mod0Value, int mod1Lo, int mod1Hi) {
        this.mod2Value = mod2Value;
        this.mod0Value = mod0Value;
        this.mod1Lo = mod1Lo;
        this.mod1Hi = mod1Hi;
        this.limit = mod0Value + mod1Lo;
    }
}
