/*
 * Rebuilds per-block byte arrays from an interleaved byte stream using a block layout: each group
 * adds count blocks whose arrays hold the layout's extra bytes per block plus the group's data
 * length. reconstruct creates the blocks in group order, deals the input out one byte per block
 * per position, and throws IllegalArgumentException unless it has consumed exactly the whole
 * input.
 */
package app;

final class NotificationInfo {
    final byte[] data;
    final int extraLength;

    private NotificationInfo(int extraLength, byte[] data) {
        this.extraLength = extraLength;
        this.data = data;
    }

    static NotificationInfo[] reconstruct(byte[] rawBytes, BlockLayout layout) {
        BlockLayout.Groups groups = layout.groups;
        int total = 0;
        for (BlockLayout.Group group : groups.entries) {
            total += group.count;
        }
        NotificationInfo[] result = new NotificationInfo[total];
        BlockLayout.Group[] entries = groups.entries;
        int length = entries.length;
        int groupIndex = 0;
        int filled = 0;
        while (groupIndex < length) {
            BlockLayout.Group group = entries[groupIndex];
            for (int n = 0; n < group.count; n++) {
                int dataLength = group.dataLength;
                result[filled] = new NotificationInfo(dataLength, new byte[groups.extraPerBlock + dataLength]);
                filled++;
            }
            groupIndex++;
        }
        // Lengths come from block 0: with data length 5 and 7 extra bytes, shortLength is 5, and
        // positions 0 to 3 are dealt first, position 4 next, then positions 5 to 11.
        int shortLength = result[0].data.length - groups.extraPerBlock;
        int lastShared = shortLength - 1;
        // Interleaved bytes are dealt out to the blocks one position at a time
        int offset = 0;
        for (int position = 0; position < lastShared; position++) {
            for (int block = 0; block < total; block++) {
                result[block].data[position] = rawBytes[offset];
                offset++;
            }
        }
        // Layout number 24 gets a byte at lastShared only for blocks 0 to 7, then deals starting
        // at block 8 (with 10 blocks: 8, 9, 0, ... 7), writing blocks above 7 one position lower.
        boolean special = layout.number == 24;
        int longBlocks = special ? 8 : total;
        for (int block = 0; block < longBlocks; block++) {
            result[block].data[lastShared] = rawBytes[offset];
            offset++;
        }
        int fullLength = result[0].data.length;
        for (int position = shortLength; position < fullLength; position++) {
            for (int n = 0; n < total; n++) {
                int block = special ? (n + 8) % total : n;
                result[block].data[(!special || block <= 7) ? position : position - 1] = rawBytes[offset];
                offset++;
            }
        }
        if (offset == rawBytes.length) {
            return result;
        }
        throw new IllegalArgumentException();
    }
}
