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

    /**
     * Ensures that {@code index} specifies a valid <i>element</i> in an array,
     * list or string of size {@code size}. An element index may range from zero,
     * inclusive, to {@code size}, exclusive.
     *
     * @param index an index identifying an element of an array, list or
     *              string
     * @param size  the size of that array, list or string
     * @return the value of {@code index}
     * @throws IndexOutOfBoundsException if {@code index} is negative or is not
     *                                   less than {@code size}
     * @throws IllegalArgumentException  if {@code size} is negative
     */
    public static int requireElementIndex(int index, int size, String str) {
        // An element index needs 0 <= index < size. For example, size 3 accepts 0 to 2 and rejects
        // 3.
        if (index < 0 || index >= size) {
            String message;
            // A negative size is only noticed when the index itself is non-negative. It is then
            // reported as an IllegalArgumentException instead of an index error. A negative index
            // is always reported as such, whatever the size.
            if (index >= 0) {
                if (size < 0) {
                    // The capacity of 15 is the length of "negative size: ", plus the digits of
                    // size.
                    StringBuilder sb = new StringBuilder(String.valueOf(size).length() + 15).append("negative size: ")
                            .append(size);
                    throw new IllegalArgumentException(sb.toString());
                }
                message = MessageFormatter.format("%s (%s) must be less than size (%s)", "index",
                        Integer.valueOf(index), Integer.valueOf(size));
            } else {
                message = MessageFormatter.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            }
            throw new IndexOutOfBoundsException(message);
        }
        return index;
    }

    /**
     * Ensures that {@code start} and {@code end} specify valid <i>positions</i>
     * in an array, list or string of size {@code size}, and are in order. A
     * position index may range from zero to {@code size}, inclusive.
     *
     * @param start an index identifying the start of a range in an array, list or
     *              string
     * @param end   an index identifying the end of a range in an array, list or
     *              string
     * @param size  the size of that array, list or string
     * @throws IndexOutOfBoundsException if either index is negative or is
     *                                   greater than {@code size}, or if
     *                                   {@code end} is less than {@code start}
     * @throws IllegalArgumentException  if {@code size} is negative
     */
    public static void requireRange(
            int start,
            int end,
            int size) {
        // Positions may equal size. For example, size 4 accepts start 4 and end 4 as an empty
        // range at the end.
        if (start < 0 || end < start || end > size) {
            // The first offending bound is reported: a bad start comes before a bad end. The order
            // message is used only when both lie within 0 to size.
            throw new IndexOutOfBoundsException(start < 0 || start > size ? describeBadPosition(start, size, "start index") : (end < 0 || end > size ? describeBadPosition(end, size, "end index") : MessageFormatter.format(
                    "end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start))));
        }
    }

    /**
     * Ensures that {@code index} specifies a valid <i>position</i> in an array,
     * list or string of size {@code size}. A position index may range from zero to
     * {@code size}, inclusive.
     *
     * @param index an index identifying a position in an array, list
     *              or string
     * @param size  the size of that array, list or string
     * @return the value of {@code index}
     * @throws IndexOutOfBoundsException if {@code index} is negative or is
     *                                   greater than {@code size}
     * @throws IllegalArgumentException  if {@code size} is negative
     */
    public static int requirePositionIndex(int index, int size, String str) {
        // Unlike an element index, index equal to size is accepted here.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(describeBadPosition(index, size, "index"));
        }
        return index;
    }

    /**
     * Negative index is tested first, so it wins over a negative size. With a non-negative index
     * and a negative size, this throws instead of returning a message.
     */
    private static String describeBadPosition(int index, int size, String str) {
        if (index < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", str,
                    Integer.valueOf(index));
        }
        if (size < 0) {
            StringBuilder sb = new StringBuilder(String.valueOf(size).length() + 15).append("negative size: ")
                    .append(size);
            throw new IllegalArgumentException(sb.toString());
        }
        return MessageFormatter.format("%s (%s) must not be greater than size (%s)", str,
                Integer.valueOf(index), Integer.valueOf(size));
    }
}
