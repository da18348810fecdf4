package app;

/** A finder pattern found on a row: its value, where it starts and ends, and its two end points. */
public final class FinderPatternMatch {
    public final int value;
    public final int[] startEnd;
    public final ImagePoint[] points;

    public FinderPatternMatch(int value, int[] startEnd, int start, int end, int rowNumber) {
        this.value = value;
        this.startEnd = startEnd;
        this.points = new ImagePoint[]{new ImagePoint((float) start, (float) rowNumber), new ImagePoint((float) end, (float) rowNumber)};
    }
}
