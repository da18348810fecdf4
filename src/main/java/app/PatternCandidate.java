/*
 * A possible pattern center with its estimated radius and the number of detections averaged into
 * it.
 */
package app;

public final class PatternCandidate extends ImagePoint {
    public final float radius;
    public final int count;

    PatternCandidate(float x, float y, float radius) {
        this(x, y, radius, 1);
    }

    private PatternCandidate(float x, float y, float radius, int count) {
        super(x, y);
        this.radius = radius;
        this.count = count;
    }

    /**
     * Matches when the point lies within size of this center on both axes and size is within 1 of
     * the radius or within the radius itself. For example, with radius 4 and size 6 the difference
     * is 2, which is at most 4, so it matches.
     */
    final boolean matches(float size, float y, float x) {
        if (Math.abs(y - this.y) <= size && Math.abs(x - this.x) <= size) {
            float abs = Math.abs(size - this.radius);
            return abs <= 1.0f || abs <= this.radius;
        }
        return false;
    }

    /**
     * Returns a running average in which the existing center weighs count times. For example,
     * count 1 at x=10 combined with x=14 gives x=12 and count 2.
     */
    final PatternCandidate combine(float y, float x, float newRadius) {
        int count = this.count;
        int i = count + 1;
        float f4 = i;
        float combinedY = (count * this.y + y) / f4;
        float combinedRadius = (count * this.radius + newRadius) / f4;
        return new PatternCandidate((count * this.x + x) / f4, combinedY, combinedRadius, i);
    }
}
