/*
 * Decodes the codeword stream of a QR symbol held in a BitMatrix. encode first runs encodeData on
 * the matrix as given. If that throws a format or checksum error, encode resets the parser, sets
 * its cancel flag, transposes the matrix in place and runs encodeData again. encodeData unmasks
 * the matrix, marks the function-pattern modules, reads the other modules in zig-zag order into
 * raw codewords and deinterleaves them into blocks. It runs each block through rsEncoder and hands
 * the joined data bytes to getStream. The getOwnerActivity parser carries the matrix, version and
 * format state that both passes share.
 */
package o;

import java.util.Map;

public final class setCheckedIconTintResource {
    /**
     * Built once per instance and reused for every block of every decode; it receives each block's
     * codewords as ints together with that block's error-correction count.
     */
    private final hasPendingOperation rsEncoder = new hasPendingOperation(setMaxHeight.CrashlyticsBackgroundWorker3);

    public final lambdasendWakefulServiceIntent0 encode(BitMatrix dataModel, Map<DecodeHintType, ?> map) throws setHttpAuthUsernamePassword, ChecksumException {
        getOwnerActivity parser = new getOwnerActivity(dataModel);
        setHttpAuthUsernamePassword formatError = null;
        ChecksumException checksumError = null;
        try {
            // The errors are stored rather than thrown, so that the mirrored pass can still run;
            // the first pass throws at most once, so at most one of them gets set.
            return encodeData(parser, map);
        } catch (setHttpAuthUsernamePassword e) {
            formatError = e;
        } catch (ChecksumException e) {
            checksumError = e;
        }
        // Second attempt: undo the mask, mirror the matrix along its diagonal and read again
        try {
            // A non-null format means the first pass read a mask index; the same mask is applied
            // again, so the transpose starts from the bits as originally captured.
            if (parser.setSplashScreenMessageColor != null) {
                getReportFile maskPattern = getReportFile.values()[parser.setSplashScreenMessageColor.setSplashScreenMessageColor];
                int dimension = parser.getDrawableState.cancel;
                maskPattern.cancel(parser.getDrawableState, dimension);
            }
            // Clearing the cached version and format makes the next two calls read them again,
            // this time with the cancel flag set.
            parser.getObbDir = null;
            parser.setSplashScreenMessageColor = null;
            parser.cancel = true;
            parser.getDrawableState();
            parser.setSplashScreenMessageColor();
            // Transposes the matrix in place. For each pair above the diagonal whose bits differ,
            // both bits are flipped, which swaps them; equal pairs need no change. Row x, column y
            // sits in word x times the row size plus y/32, at bit y mod 32. For example, x=2 and
            // y=40 with a row size of 2 gives word 5, bit 8.
            for (int x = 0; x < parser.getDrawableState.setSplashScreenMessageColor; x++) {
                for (int y = x + 1; y < parser.getDrawableState.cancel; y++) {
                    if (parser.getDrawableState.cancel(x, y) != parser.getDrawableState.cancel(y, x)) {
                        BitMatrix matrix = parser.getDrawableState;
                        int offset = (x * matrix.getDrawableState) + (y / 32);
                        int[] bits = matrix.dispatchDisplayHint;
                        bits[offset] = (1 << (y & 31)) ^ bits[offset];
                        BitMatrix mirroredMatrix = parser.getDrawableState;
                        int mirroredOffset = (y * mirroredMatrix.getDrawableState) + (x / 32);
                        int[] mirroredBits = mirroredMatrix.dispatchDisplayHint;
                        mirroredBits[mirroredOffset] = (1 << (x & 31)) ^ mirroredBits[mirroredOffset];
                    }
                }
            }
            lambdasendWakefulServiceIntent0 result = encodeData(parser, map);
            // Only the mirrored pass attaches a setInternalKeys object to the result, which marks
            // results read this way.
            result.cancel = new setInternalKeys();
            return result;
        } catch (setHttpAuthUsernamePassword | ChecksumException e) {
            // When the mirrored pass also fails, the first pass's error wins, and a format error
            // is preferred; the mirrored error surfaces only if neither is set.
            if (formatError != null) {
                throw formatError;
            }
            if (checksumError != null) {
                throw checksumError;
            }
            throw e;
        }
    }

    private lambdasendWakefulServiceIntent0 encodeData(getOwnerActivity parser, Map<DecodeHintType, ?> map) throws setHttpAuthUsernamePassword, ChecksumException {
        int row;
        maybePropagateCancellationTo version = parser.getDrawableState();
        newInitExecutor ecLevel = parser.setSplashScreenMessageColor().dispatchDisplayHint;
        setThreads formatInfo = parser.setSplashScreenMessageColor();
        maybePropagateCancellationTo parsedVersion = parser.getDrawableState();
        // The format's mask index selects a getReportFile constant, which is applied to the whole
        // dimension-by-dimension matrix; the matrix stays unmasked afterwards.
        getReportFile maskPattern = getReportFile.values()[formatInfo.setSplashScreenMessageColor];
        int dimension = parser.getDrawableState.cancel;
        maskPattern.cancel(parser.getDrawableState, dimension);
        // The version times 4 gives versionSize, and the side is versionSize + 17: version 1 gives
        // 4 and 21 modules, version 7 gives 28 and 45.
        int versionSize = parsedVersion.cancel << 2;
        // Marks the function patterns, whose modules carry no data
        BitMatrix functionPattern = new BitMatrix(versionSize + 17);
        // These three squares cover the finder patterns with their separators and format modules;
        // for version 1, the right and bottom squares start at 13.
        functionPattern.getObbDir(0, 0, 9, 9);
        functionPattern.getObbDir(versionSize + 9, 0, 8, 9);
        functionPattern.getObbDir(0, versionSize + 9, 9, 8);
        int length = parsedVersion.getDrawableState.length;
        // An alignment pattern sits at every pair of listed centres except the three that would
        // overlap finders: first-first, first-last and last-first. Each reserves a 5×5 square
        // around its centre.
        for (int y = 0; y < length; y++) {
            int center = parsedVersion.getDrawableState[y];
            for (int x = 0; x < length; x++) {
                if ((y != 0 || (x != 0 && x != length - 1)) && (y != length - 1 || x != 0)) {
                    functionPattern.getObbDir(parsedVersion.getDrawableState[x] - 2, center - 2, 5, 5);
                }
            }
        }
        // These are the timing lines in row and column 6 between the finder areas, starting at 9
        // and versionSize modules long.
        functionPattern.getObbDir(6, 9, 1, versionSize);
        functionPattern.getObbDir(9, 6, versionSize, 1);
        // Only versions above 6 reserve version information: two 3×6 blocks that start 11 modules
        // before the far edge.
        if (parsedVersion.cancel > 6) {
            int versionInfoStart = versionSize + 6;
            functionPattern.getObbDir(versionInfoStart, 0, 3, 6);
            functionPattern.getObbDir(0, versionInfoStart, 6, 3);
        }
        int totalCodewords = parsedVersion.dispatchDisplayHint;
        byte[] rawCodewords = new byte[totalCodewords];
        int column = dimension - 1;
        int currentByte = 0;
        int readingUp = 1;
        int resultOffset = 0;
        int bitsRead = 0;
        // Reads column pairs from right to left, alternating upwards and downwards
        while (column > 0) {
            // Column 6 is the vertical timing line, so the walk shifts left by one there. For side
            // 21, the column pairs are 20/19, 18/17 down to 8/7, then 5/4, 3/2 and 1/0.
            if (column == 6) {
                column--;
            }
            for (int count = 0; count < dimension; count++) {
                if (readingUp != 0) {
                    row = (dimension - 1) - count;
                } else {
                    row = count;
                }
                // Within a pair, the right column is read first. Each data module shifts one bit
                // in, most significant first, and every eighth bit completes a codeword.
                for (int columnOffset = 0; columnOffset < 2; columnOffset++) {
                    int x = column - columnOffset;
                    if (!functionPattern.cancel(x, row)) {
                        bitsRead++;
                        currentByte <<= 1;
                        if (parser.getDrawableState.cancel(x, row)) {
                            currentByte |= 1;
                        }
                        if (bitsRead == 8) {
                            rawCodewords[resultOffset] = (byte) currentByte;
                            resultOffset++;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp ^= 1;
            column -= 2;
        }
        // A codeword count that differs from the version's total codewords means the layout did
        // not fit the version, and it is reported as a format error.
        if (resultOffset != parsedVersion.dispatchDisplayHint) {
            throw setHttpAuthUsernamePassword.getDrawableState();
        }
        if (totalCodewords != version.dispatchDisplayHint) {
            throw new IllegalArgumentException();
        }
        // The EC level's ordinal picks the version's block layout. ecBlocks.cancel is the number
        // of error-correction codewords per block, and each blockInfo gives a block count and the
        // data codewords per block.
        maybePropagateCancellationTo.cancel ecBlocks = version.getObbDir[ecLevel.ordinal()];
        int totalBlocks = 0;
        for (maybePropagateCancellationTo.setSplashScreenMessageColor blockInfo : ecBlocks.getDrawableState) {
            totalBlocks += blockInfo.getObbDir;
        }
        setIconPadding[] blocks = new setIconPadding[totalBlocks];
        int numResultBlocks = 0;
        for (maybePropagateCancellationTo.setSplashScreenMessageColor blockInfo : ecBlocks.getDrawableState) {
            int blockCount = 0;
            while (blockCount < blockInfo.getObbDir) {
                int numDataCodewords = blockInfo.getDrawableState;
                blocks[numResultBlocks] = new setIconPadding(numDataCodewords, new byte[ecBlocks.cancel + numDataCodewords]);
                blockCount++;
                numResultBlocks++;
            }
        }
        // Blocks are expected shortest first, so the backward scan finds the last block as long as
        // block 0. Example: 2 blocks of 15 and 2 of 16 data codewords, with 18 EC each, have
        // lengths 33, 33, 34, 34, which gives longerBlocksStartAt 2.
        int shorterBlocksTotalCodewords = blocks[0].cancel.length;
        int lastShorterBlock = totalBlocks - 1;
        while (lastShorterBlock >= 0 && blocks[lastShorterBlock].cancel.length != shorterBlocksTotalCodewords) {
            lastShorterBlock--;
        }
        int longerBlocksStartAt = lastShorterBlock + 1;
        int index = shorterBlocksTotalCodewords - ecBlocks.cancel;
        int rawOffset = 0;
        // In the example, index is 15, so the first 60 raw codewords go round-robin into positions
        // 0–14 of all four blocks.
        for (int i = 0; i < index; i++) {
            int blockIndex = 0;
            while (blockIndex < numResultBlocks) {
                blocks[blockIndex].cancel[i] = rawCodewords[rawOffset];
                blockIndex++;
                rawOffset++;
            }
        }
        // The extra data codeword exists only in the longer blocks, so 2 raw codewords go to
        // position 15 of blocks 2 and 3.
        int longerBlockIndex = longerBlocksStartAt;
        while (longerBlockIndex < numResultBlocks) {
            blocks[longerBlockIndex].cancel[index] = rawCodewords[rawOffset];
            longerBlockIndex++;
            rawOffset++;
        }
        // The remaining 72 EC codewords fill positions 15–32 of the short blocks and 16–33 of the
        // long ones. This keeps each block's EC codewords at its tail and uses all 134 raw
        // codewords.
        int maxCodewords = blocks[0].cancel.length;
        while (index < maxCodewords) {
            for (int blockIndex = 0; blockIndex < numResultBlocks; blockIndex++) {
                int targetIndex = blockIndex < longerBlocksStartAt ? index : index + 1;
                blocks[blockIndex].cancel[targetIndex] = rawCodewords[rawOffset];
                rawOffset++;
            }
            index++;
        }
        int totalBytes = 0;
        for (int i = 0; i < totalBlocks; i++) {
            totalBytes += blocks[i].setSplashScreenMessageColor;
        }
        byte[] resultBytes = new byte[totalBytes];
        int resultIndex = 0;
        for (int i = 0; i < totalBlocks; i++) {
            setIconPadding block = blocks[i];
            byte[] codewordBytes = block.cancel;
            int numDataCodewords = block.setSplashScreenMessageColor;
            int[] codewordInts = new int[codewordBytes.length];
            int byteIndex = 0;
            while (byteIndex < codewordBytes.length) {
                // Each byte is masked to 0–255, because Java bytes are signed.
                codewordInts[byteIndex] = codewordBytes[byteIndex] & 255;
                byteIndex++;
            }
            try {
                // A parse exception for any block aborts the whole decode as a ChecksumException.
                // Otherwise, the first numDataCodewords ints are written back and appended in
                // block order, and the EC codewords are dropped.
                this.rsEncoder.getDrawableState(codewordInts, codewordBytes.length - numDataCodewords);
                for (int j = 0; j < numDataCodewords; j++) {
                    codewordBytes[j] = (byte) codewordInts[j];
                }
                int j = 0;
                while (j < numDataCodewords) {
                    resultBytes[resultIndex] = codewordBytes[j];
                    j++;
                    resultIndex++;
                }
            } catch (parse e) {
                throw ChecksumException.cancel();
            }
        }
        // Only the data bytes go on, together with version, EC level and the caller's hints.
        return getStream.setSplashScreenMessageColor(resultBytes, version, ecLevel, map);
    }
}
