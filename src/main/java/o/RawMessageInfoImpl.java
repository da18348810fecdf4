/*
 * Supplies message schema details from a raw info string by decoding a packed flags integer from
 * its leading chars. Bit 0 of the flags selects proto2 over proto3, and bit 1 marks a message set.
 */
package o;

final class RawMessageInfoImpl implements MessageSchemaInfo {
    final MessageInstance messageType;
    final String info;
    final Object[] objects;
    final int flags;

    RawMessageInfoImpl(MessageInstance messageType, String info, Object[] objects) {
        this.messageType = messageType;
        this.info = info;
        this.objects = objects;
        // Flags are packed into the leading chars, 13 bits per char while the char is at or above 0xD800.
        char charAt = info.charAt(0);
        // A first char below 0xD800 holds all the flags itself; for example, char 3 gives proto2
        // and a message set.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int next = index + 1;
            char nextChar = info.charAt(index);
            if (nextChar >= 55296) {
                value |= (nextChar & 8191) << shift;
                shift += 13;
                index = next;
            } else {
                // The first char below 0xD800 ends the run and supplies the top bits. For example,
                // chars 0xE005 then 0x0001 give 5 | (1 << 13) = 8197, which is proto2 and not a
                // message set.
                this.flags = value | (nextChar << shift);
                return;
            }
        }
    }

    @Override // o.MessageSchemaInfo
    public final MessageInstance getDefaultInstance() {
        return this.messageType;
    }

    @Override // o.MessageSchemaInfo
    public final SyntaxVersion getSyntax() {
        return (this.flags & 1) == 1 ? SyntaxVersion.PROTO2 : SyntaxVersion.PROTO3;
    }

    @Override // o.MessageSchemaInfo
    public final boolean isMessageSet() {
        return (this.flags & 2) == 2;
    }
}
