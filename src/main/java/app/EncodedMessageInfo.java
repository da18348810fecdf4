/*
 * Schema description for a message type: keeps its default instance, an encoded info string and an
 * object array. The constructor decodes a flags integer from the string's leading characters once.
 * usesMessageSetFormat reads flag bit 2 and syntax reads bit 1.
 */
package app;

final class EncodedMessageInfo implements MessageSchemaInfo {
    private final BaseMessage defaultInstance;
    private final String info;
    private final Object[] objects;
    private final int flags;

    EncodedMessageInfo(BaseMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The leading characters of info hold the flags, 13 bits per character
        // until a character below 0xD800 ends the value.
        char first = info.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        int index = 1;
        int value = first & 8191;
        int shift = 13;
        char next;
        while (true) {
            // info must hold a character below 0xD800 before it ends; charAt throws
            // StringIndexOutOfBoundsException otherwise, including on an empty string.
            next = info.charAt(index);
            if (next < 55296) {
                break;
            }
            value |= (next & 8191) << shift;
            shift += 13;
            index++;
        }
        // Example: first char 0xE000 gives value 0, then 'A' (0x41) ends the loop, so flags = 0x41
        // << 13; bits 1 and 2 are clear, giving syntax 2.
        this.flags = value | (next << shift);
    }

    final Object[] getObjects() {
        return this.objects;
    }

    final String getInfo() {
        return this.info;
    }

    @Override
    public final BaseMessage defaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final boolean usesMessageSetFormat() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final int syntax() {
        return (this.flags & 1) == 1 ? 1 : 2;
    }
}
