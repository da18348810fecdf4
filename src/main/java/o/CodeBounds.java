package o;

/** The rows, top to bottom and both included, that a column of a stacked barcode covers. */
public final class CodeBounds {
    final int minY;
    final int maxY;

    public CodeBounds(int minY, int maxY) {
        this.minY = minY;
        this.maxY = maxY;
    }
}
