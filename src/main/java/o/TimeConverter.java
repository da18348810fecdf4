package o;

public final class TimeConverter {
    // -1 marks an unset value and is passed through unchanged.
    public static int toSeconds(int millis) {
        if (millis == -1) {
            return -1;
        }
        // Integer division truncates: 1999 gives 1, and -1999 to -1001 also give -1.
        return millis / 1000;
    }
}
