/*
 * Decodes a bit matrix by reading its codewords, splitting them into blocks for the version read
 * from the matrix, correcting each block, and merging the data bytes into one result.
 */
package o;

public final class setLines {
    /**
     * One decoder per instance, reused for every block.
     */
    private final hasPendingOperation decoder = new hasPendingOperation(setMaxHeight.checkTaskCompleted);

    // Corrects each data block, then interleaves the data bytes of all blocks back into one stream
    public final lambdasendWakefulServiceIntent0 decode(BitMatrix bits) throws setHttpAuthUsernamePassword, ChecksumException {
        setPostOnViewCreatedAlpha parser = new setPostOnViewCreatedAlpha(bits);
        FirebaseDynamicLinksImplDynamicLinkCallbacks version = parser.cancel;
        CommonNotificationBuilderDisplayNotificationInfo[] blocks = CommonNotificationBuilderDisplayNotificationInfo.setSplashScreenMessageColor(parser.getObbDir(), version);
        // The output size is the sum of the data codeword counts over all blocks.
        int totalBytes = 0;
        for (CommonNotificationBuilderDisplayNotificationInfo block : blocks) {
            totalBytes += block.cancel;
        }
        byte[] result = new byte[totalBytes];
        int blockCount = blocks.length;
        for (int j = 0; j < blockCount; j++) {
            CommonNotificationBuilderDisplayNotificationInfo block = blocks[j];
            byte[] codewords = block.dispatchDisplayHint;
            int dataCount = block.cancel;
            decodeBlock(codewords, dataCount);
            for (int k = 0; k < dataCount; k++) {
                // Data byte k of block j lands at k times the block count plus j; with 3 blocks,
                // byte 2 of block 1 goes to index 7.
                result[(k * blockCount) + j] = codewords[k];
            }
        }
        return SpinnerHelper.cancel(result);
    }

    private void decodeBlock(byte[] codewords, int dataCount) throws ChecksumException {
        int length = codewords.length;
        int[] values = new int[length];
        for (int k = 0; k < length; k++) {
            // Masking with 255 turns each signed byte into a value from 0 to 255 before
            // correction.
            values[k] = codewords[k] & 255;
        }
        try {
            // The second argument is the number of correction codewords, the total minus the data
            // count; only the corrected data part is copied back into codewords.
            this.decoder.getDrawableState(values, codewords.length - dataCount);
            for (int k = 0; k < dataCount; k++) {
                codewords[k] = (byte) values[k];
            }
        } catch (parse e) {
            // A decoder failure is reported as a ChecksumException, so decode raises that single
            // type when a block cannot be corrected.
            throw ChecksumException.cancel();
        }
    }
}
