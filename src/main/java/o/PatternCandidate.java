package o;

/**
 * A finder pattern candidate: its centre, its estimated module size (position) and how many scans
 * confirmed it (count). Note that aboutEquals and combineEstimate take y before x.
 */
public final class PatternCandidate extends ResultPoint {
    public final float position;
    public final int count;

    PatternCandidate(float x, float y, float position) {
        this(x, y, position, 1);
    }

    private PatternCandidate(float x, float y, float position, int count) {
        super(x, y);
        this.position = position;
        this.count = count;
    }

    /**
     * Whether (x, y) lies within moduleSize of this centre and the module sizes differ by at most
     * 1 or by at most this module size.
     */
    final boolean aboutEquals(float moduleSize, float y, float x) {
        if (Math.abs(y - this.dispatchDisplayHint) <= moduleSize && Math.abs(x - this.getObbDir) <= moduleSize) {
            float difference = Math.abs(moduleSize - this.position);
            return difference <= 1.0f || difference <= this.position;
        }
        return false;
    }

    /** The count-weighted average of this candidate and the new sighting. */
    final PatternCandidate combineEstimate(float y, float x, float newModuleSize) {
        int combinedCount = this.count + 1;
        float combinedX = (this.count * this.getObbDir + x) / combinedCount;
        float combinedY = (this.count * this.dispatchDisplayHint + y) / combinedCount;
        float combinedSize = (this.count * this.position + newModuleSize) / combinedCount;
        return new PatternCandidate(combinedX, combinedY, combinedSize, combinedCount);
    }
}
