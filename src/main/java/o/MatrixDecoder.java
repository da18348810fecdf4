/*
 * Derives a Header from the cells inherited from CodeBase and then removes the cells that disagree
 * with it. decode gives each cell an index from its value and offset, sorts the value modulo 30
 * into three groups by the index's position modulo 3, and builds the Header from the first entry
 * of each group; filter relies on those indexes having been set by decode.
 */
package o;

final class MatrixDecoder extends CodeBase {
    final boolean mirrored;

    final Header decode() {
        Cell[] cells = this.cells;

        IntList mod2 = new IntList();
        IntList mod0 = new IntList();
        IntList mod1lo = new IntList();
        IntList mod1hi = new IntList();
        for (Cell cell : cells) {
            if (cell != null) {
                // Example: value 95 with offset 4 gives index 3*3+1 = 10 and i = 95 % 30 = 5.
                cell.index = 3 * (cell.value / 30) + cell.offset / 3;
                int i = cell.value % 30;

                // The shift by 2 changes which group a position lands in: index 10 not mirrored
                // gives 12 % 3 = 0, so mod0 gets 3*5+1 = 16; mirrored gives 10 % 3 = 1.
                int module = (this.mirrored ? cell.index : (cell.index + 2)) % 3;
                switch (module) {
                    case 0:
                        mod0.add(3 * i + 1);
                        break;
                    case 1:
                        mod1hi.add(i / 3);
                        mod1lo.add(i % 3);
                        break;
                    case 2:
                        mod2.add(i + 1);
                        break;
                }
            }
        }

        // Returns null unless every list is non-empty, the first mod2 entry is positive and mod0
        // plus mod1lo lies within 3 to 90.
        if (mod2.toArray().length == 0 || mod0.toArray().length == 0 || mod1lo.toArray().length == 0 || mod1hi.toArray().length == 0 || mod2.toArray()[0] <= 0 || mod0.toArray()[0] + mod1lo.toArray()[0] < 3 || mod0.toArray()[0] + mod1lo.toArray()[0] > 90) {
            return null;
        }

        // Only the first entry of each list sets the header; later cells that differ are removed
        // by filter.
        Header header = new Header(mod2.toArray()[0], mod0.toArray()[0], mod1lo.toArray()[0], mod1hi.toArray()[0]);
        // filter nulls entries in the same array that this.cells refers to, so callers see the
        // removals.
        filter(cells, header);
        return header;
    }

    // Drops cells whose values contradict the decoded header.
    final void filter(Cell[] cells, Header header) {
        for (int i = 0; i < cells.length; i++) {
            Cell cell = cells[i];
            if (cell != null) {
                int i2 = cell.value % 30;
                // A cell past header.limit is dropped whatever its group.
                if (cell.index > header.limit) {
                    cells[i] = null;
                } else {
                    int module = (this.mirrored ? cell.index : (cell.index + 2)) % 3;
                    if (module != 0) {
                        if (module != 1) {
                            if (module == 2) {
                                if ((i2 + 1) != header.mod2Value) {
                                    cells[i] = null;
                                }
                            }
                        } else if (i2 / 3 != header.mod1Hi || i2 % 3 != header.mod1Lo) {
                            cells[i] = null;
                        }
                    } else if ((i2 * 3) + 1 != header.mod0Value) {
                        cells[i] = null;
                    }
                }
            }
        }
    }

    MatrixDecoder(CodeBounds bounds, boolean mirrored) {
        super(bounds);
        this.mirrored = mirrored;
    }

    @Override
    public final String toString() {
        // Prefixes the base description with the mirrored flag.
        return "IsLeft: " + this.mirrored + '\n' + super.toString();
    }
}
