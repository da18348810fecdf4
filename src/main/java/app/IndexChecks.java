package app;

public final class IndexChecks {
    /**
     * Accepts 0 <= index < size and returns index, so index 3 with size 3 throws. A negative index
     * is reported before a negative size.
     */
    public static int checkIndex(int index, int size, String desc) {
        String msg;
        if (index < 0 || index >= size) {
            if (index < 0)
                msg = MessageFormatter.format("%s (%s) must not be negative", "index", index);
            else if (size < 0)
                throw new IllegalArgumentException((new StringBuilder()).append("negative size: ").append(size).toString());
            else
                msg = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size);
            throw new IndexOutOfBoundsException(msg);
        } else {
            return index;
        }
    }

    /**
     * Only called for out-of-range positions. A position equal to size counts as valid.
     */
    private static String positionMessage(int index, int size, String desc) {
        String msg;
        if (index < 0) {
            msg = MessageFormatter.format("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException((new StringBuilder()).append("negative size: ").append(size).toString());
        } else {
            msg = MessageFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        return msg;
    }

    /**
     * Accepts 0 <= start <= end <= size. An empty range such as (2, 2, 5) passes, and a bad start
     * is reported before a bad end.
     */
    public static void checkRange(int start, int end, int size) {
        String msg;
        boolean startInvalid;
        boolean endInvalid;
        if (start >= 0 && end >= start && end <= size)
            return;
        startInvalid = start < 0 || start > size;
        endInvalid = end < 0 || end > size;
        if (startInvalid) {
            msg = positionMessage(start, size, "start index");
        } else if (endInvalid) {
            msg = positionMessage(end, size, "end index");
        } else {
            // Reached only when both ends lie in [0, size] but end < start.
            msg = MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
        }
        throw new IndexOutOfBoundsException(msg);
    }

    /**
     * Unlike checkIndex, index == size is allowed.
     */
    public static int checkPosition(int index, int size, String desc) {
        if (index < 0 || index > size)
            throw new IndexOutOfBoundsException(positionMessage(index, size, "index"));
        return index;
    }
}
