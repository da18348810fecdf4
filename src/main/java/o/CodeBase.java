package o;

/** One column of a stacked barcode: a cell slot for each row its bounds cover, null where none was read. */
abstract class CodeBase {
    final CodeBounds bounds;
    final Cell[] cells;

    CodeBase(CodeBounds bounds) {
        this.bounds = bounds;
        this.cells = new Cell[bounds.maxY - bounds.minY + 1];
    }
}
