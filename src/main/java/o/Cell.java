package o;

/**
 * One codeword read from a stacked barcode: its value, the cluster it was read in (0, 3 or 6) as
 * offset, and the barcode row it belongs to as index, -1 until it is known.
 */
final class Cell {
    final int value;
    final int offset;
    int index = -1;

    Cell(int value, int offset) {
        this.value = value;
        this.offset = offset;
    }
}
