/*
 * Turns a sampled two-dimensional barcode grid into its codeword bytes. The constructor checks the
 * size, looks up the symbol version from the dimensions, and copies every data region without its
 * one-module border into mappingBitMatrix. getCodewords then walks that matrix along diagonals and
 * reads each byte from eight modules, using either readCorner's standard shape or one of four
 * fixed corner shapes. Every module read goes through getModule, which wraps off-edge coordinates
 * and marks the module in readMatrix, so the sweeps skip anchors already consumed. readMatrix is
 * never reset, so getCodewords is meant to be called once per instance.
 */
package o;

final class setPostOnViewCreatedAlpha {
   /**
    * Version chosen from the grid's height and width; its indexOfChild is the exact number of
    * codewords getCodewords must produce.
    */
   final FirebaseDynamicLinksImplDynamicLinkCallbacks version;
   private final BitMatrix mappingBitMatrix;
   private final BitMatrix readMatrix;

   setPostOnViewCreatedAlpha(BitMatrix bitMatrix) throws setHttpAuthUsernamePassword {
      int dimension = bitMatrix.cancel;
      // Only the height is checked here: it must be even and within 8..144, so 10 or 144 pass
      // while 9, 6 or 146 are rejected.
      if (dimension < 8 || dimension > 144 || (dimension & 1) != 0) {
         throw setHttpAuthUsernamePassword.getDrawableState();
      } else {
         FirebaseDynamicLinksImplDynamicLinkCallbacks symbolVersion = FirebaseDynamicLinksImplDynamicLinkCallbacks.dispatchDisplayHint(bitMatrix.cancel, bitMatrix.setSplashScreenMessageColor);
         this.version = symbolVersion;
         int symbolSizeRows = symbolVersion.cancel;
         int symbolSizeColumns = symbolVersion.getObbDir;
         // The looked-up version must have exactly as many rows as the grid; a mismatch is an
         // argument error, not the size exception above.
         if (bitMatrix.cancel == symbolSizeRows) {
            int dataRegionSizeRows = symbolVersion.dispatchDisplayHint;
            int dataRegionSizeColumns = symbolVersion.getDrawableState;
            // Integer division drops the two border modules around each region: a 32-row symbol
            // with 14-row regions gives 32 / 14 = 2 regions and a 28-row mapping.
            int numDataRegionsRow = symbolSizeRows / dataRegionSizeRows;
            int numDataRegionsColumn = symbolSizeColumns / dataRegionSizeColumns;
            BitMatrix mapping = new BitMatrix(numDataRegionsColumn * dataRegionSizeColumns, numDataRegionsRow * dataRegionSizeRows);

            // Copy the data regions without their alignment patterns into one matrix
            for (int regionRow = 0; regionRow < numDataRegionsRow; ++regionRow) {
               for (int regionColumn = 0; regionColumn < numDataRegionsColumn; ++regionColumn) {
                  int columnOffset = regionColumn * dataRegionSizeColumns;

                  for (int i = 0; i < dataRegionSizeRows; ++i) {
                     int mappedRow = regionRow * dataRegionSizeRows + i;

                     for (int j = 0; j < dataRegionSizeColumns; ++j) {
                        // Each region spans its size plus 2 modules, so the +1 skips its top and
                        // left border. With 14-column regions, regionColumn 1 and j 0 read source
                        // column 1*16+1 = 17. The source is queried as (column, row).
                        if (bitMatrix.cancel(regionColumn * (dataRegionSizeColumns + 2) + 1 + j, regionRow * (dataRegionSizeRows + 2) + 1 + i)) {
                           int mappedColumn = columnOffset + j;
                           int[] bits = mapping.dispatchDisplayHint;
                           // Sets the bit directly: each row holds getDrawableState ints, the word
                           // is mappedColumn / 32 and the bit is mappedColumn & 31, so column 37
                           // sets bit 5 of the row's second word.
                           bits[mappedRow * mapping.getDrawableState + mappedColumn / 32] |= 1 << (mappedColumn & 31);
                        }
                     }
                  }
               }
            }

            this.mappingBitMatrix = mapping;
            // Same size as the mapping and initially clear; getModule marks each module it reads.
            this.readMatrix = new BitMatrix(mapping.setSplashScreenMessageColor, mapping.cancel);
         } else {
            throw new IllegalArgumentException("Dimension of bitMarix must match the version size");
         }
      }
   }

   final byte[] getCodewords() throws setHttpAuthUsernamePassword {
      byte[] result = new byte[this.version.indexOfChild];
      int numRows = this.mappingBitMatrix.cancel;
      int numColumns = this.mappingBitMatrix.setSplashScreenMessageColor;
      // The walk starts at row 4, column 0. Row and column may leave the matrix: sweeps then skip
      // the anchor, and getModule wraps the reads.
      int row = 4;
      int column = 0;
      int resultOffset = 0;
      boolean corner1Read = false;
      boolean corner2Read = false;
      boolean corner3Read = false;
      boolean corner4Read = false;

      do {
         // First corner shape, taken once when the walk reaches one row past the bottom at column
         // 0. It reads three modules of the bottom row, then the top row's last two columns and
         // rows 1 to 3 of the last column, most significant bit first. Like every corner branch,
         // it then steps row -2, column +2.
         if (row == numRows && column == 0 && !corner1Read) {
            int currentByte = 0;
            if (this.getModule(numRows - 1, 0, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(numRows - 1, 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(numRows - 1, 2, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(0, numColumns - 2, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(0, numColumns - 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(1, numColumns - 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(2, numColumns - 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(3, numColumns - 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            result[resultOffset] = (byte)currentByte;
            row -= 2;
            column += 2;
            ++resultOffset;
            corner1Read = true;
         } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read) {
            int currentByte = 0;
            if (this.getModule(numRows - 3, 0, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(numRows - 2, 0, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(numRows - 1, 0, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(0, numColumns - 4, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(0, numColumns - 3, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(0, numColumns - 2, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(0, numColumns - 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(1, numColumns - 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            result[resultOffset] = (byte)currentByte;
            row -= 2;
            column += 2;
            ++resultOffset;
            corner2Read = true;
         } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3Read) {
            int currentByte = 0;
            if (this.getModule(numRows - 1, 0, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(numRows - 1, numColumns - 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(0, numColumns - 3, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(0, numColumns - 2, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(0, numColumns - 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(1, numColumns - 3, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(1, numColumns - 2, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(1, numColumns - 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            result[resultOffset] = (byte)currentByte;
            row -= 2;
            column += 2;
            ++resultOffset;
            corner3Read = true;
         } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && !corner4Read) {
            int currentByte = 0;
            if (this.getModule(numRows - 3, 0, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(numRows - 2, 0, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(numRows - 1, 0, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(0, numColumns - 2, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(0, numColumns - 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(1, numColumns - 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(2, numColumns - 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            currentByte <<= 1;
            if (this.getModule(3, numColumns - 1, numRows, numColumns)) {
               currentByte |= 1;
            }

            result[resultOffset] = (byte)currentByte;
            row -= 2;
            column += 2;
            ++resultOffset;
            corner4Read = true;
         } else {
            // Sweep upward to the right
            while (true) {
               // A byte is placed only at an anchor that lies inside the matrix and whose module
               // is not yet marked read. The anchor is the bottom-right module of readCorner's
               // shape.
               if (row < numRows && column >= 0 && !this.readMatrix.cancel(column, row)) {
                  result[resultOffset] = (byte)this.readCorner(row, column, numRows, numColumns);
                  ++resultOffset;
               }

               if (row - 2 < 0 || column + 2 >= numColumns) {
                  break;
               }

               row -= 2;
               column += 2;
            }

            // Moves to the start of the down-left sweep: one row up and five columns right of the
            // last anchor.
            --row;
            column += 5;

            // Sweep downward to the left
            while (true) {
               if (row >= 0 && column < numColumns && !this.readMatrix.cancel(column, row)) {
                  result[resultOffset] = (byte)this.readCorner(row, column, numRows, numColumns);
                  ++resultOffset;
               }

               if (row + 2 >= numRows || column - 2 < 0) {
                  break;
               }

               row += 2;
               column -= 2;
            }

            // Moves to the start of the next up-right sweep: five rows down and one column left.
            row += 5;
            --column;
         }
      } while (row < numRows || column < numColumns);

      // The walk must yield exactly the version's codeword count; otherwise the same exception as
      // the size check is thrown.
      if (resultOffset == this.version.indexOfChild) {
         return result;
      } else {
         throw setHttpAuthUsernamePassword.getDrawableState();
      }
   }

   // Wraps negative coordinates around the symbol and marks the module as read
   private boolean getModule(int row, int column, int numRows, int numColumns) {
      // A negative row wraps to the bottom and shifts the column by 4 - ((numRows mod 8 + 4) mod
      // 8): that is +4 for 12 rows, 0 for 16 rows and -2 for 10 rows.
      if (row < 0) {
         row += numRows;
         column += 4 - ((numRows & 7) + 4 & 7);
      }

      // Runs after the row fix because that shift can make the column negative; the column wraps
      // to the right edge and the row shifts by the same formula using numColumns.
      if (column < 0) {
         column += numColumns;
         row += 4 - ((numColumns & 7) + 4 & 7);
      }

      // The module is marked read even when a corner shape reads it, so a later sweep will not
      // place a byte at that anchor.
      BitMatrix matrix = this.readMatrix;
      int index = matrix.getDrawableState * row + column / 32;
      int[] bits = matrix.dispatchDisplayHint;
      bits[index] |= 1 << (column & 31);
      return this.mappingBitMatrix.cancel(column, row);
   }

   /**
    * Packs the standard shape, most significant bit first: columns -2 and -1 of row-2, then
    * columns -2 to 0 of row-1 and of row, so the anchor itself is bit 0. Anchors near the top or
    * left edge give negative coordinates, which getModule wraps.
    */
   private int readCorner(int row, int column, int numRows, int numColumns) {
      int currentByte = 0;
      if (this.getModule(row - 2, column - 2, numRows, numColumns)) {
         currentByte |= 1;
      }

      currentByte <<= 1;
      if (this.getModule(row - 2, column - 1, numRows, numColumns)) {
         currentByte |= 1;
      }

      currentByte <<= 1;
      if (this.getModule(row - 1, column - 2, numRows, numColumns)) {
         currentByte |= 1;
      }

      currentByte <<= 1;
      if (this.getModule(row - 1, column - 1, numRows, numColumns)) {
         currentByte |= 1;
      }

      currentByte <<= 1;
      if (this.getModule(row - 1, column, numRows, numColumns)) {
         currentByte |= 1;
      }

      currentByte <<= 1;
      if (this.getModule(row, column - 2, numRows, numColumns)) {
         currentByte |= 1;
      }

      currentByte <<= 1;
      if (this.getModule(row, column - 1, numRows, numColumns)) {
         currentByte |= 1;
      }

      currentByte <<= 1;
      if (this.getModule(row, column, numRows, numColumns)) {
         currentByte |= 1;
      }

      return currentByte;
   }
}
