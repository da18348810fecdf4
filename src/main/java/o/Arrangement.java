/*
 * Splits a total length among large, medium and small items for given counts, scoring each split
 * by how far its large size drifts from a target. findBest builds one Arrangement per combination
 * of counts. The constructor does all the sizing and scoring, leaving the final sizes and the cost
 * in fields.
 */
package o;

final class Arrangement {
    private float cost;
    float largeSize;
    private int priority;
    float smallSize;
    int smallCount;
    float mediumSize;
    int mediumCount;
    final int largeCount;

    /**
     * Solves the sizes so that largeCount*L + mediumCount*M + smallCount*S equals totalSize.
     * Example: total 100, small target 10 within 8..12, counts small 2, medium 0, large 1, large
     * target 70. The leftover of 10 lifts small to 12, so L = (100-24)/1 = 76, M = 44 and cost is
     * 6*priority.
     */
    private Arrangement(int priority, float smallSize, float minSmallSize,
                            float maxSmallSize, int smallCount, float mediumSize, int mediumCount,
                            float largeSize, int largeCount, float totalSize) {
        this.priority = priority;
        this.smallSize = smallSize < minSmallSize ? minSmallSize : smallSize > maxSmallSize ? maxSmallSize : smallSize;
        this.smallCount = smallCount;
        this.mediumSize = mediumSize;
        this.mediumCount = mediumCount;
        this.largeSize = largeSize;
        this.largeCount = largeCount;
        float leftoverSize = totalSize - (largeSize * largeCount + mediumSize * mediumCount + this.smallSize * smallCount);
        if (smallCount > 0 && leftoverSize > 0) {
            this.smallSize = this.smallSize + Math.min(leftoverSize / (float) smallCount, maxSmallSize -
                    this.smallSize);
        } else if (smallCount > 0 && leftoverSize < 0) {
            this.smallSize = this.smallSize + Math.max(leftoverSize / (float) smallCount, minSmallSize -
                    this.smallSize);
        }
        this.smallSize = this.smallCount > 0 ? this.smallSize : 0.0f;
        float halfMediumCount = this.mediumCount / 2.0f;
        // Each medium item is the mean of S and L, so it counts as half a small plus half a large;
        // this line solves for L given S.
        float size = (totalSize - ((this.smallCount + halfMediumCount) * (this.smallCount > 0 ? this.smallSize : 0.0f)))
                / (largeCount + halfMediumCount);
        this.largeSize = size;
        this.mediumSize = (this.smallSize + size) / 2.0f;
        // Moves up to 10% of the total medium size between medium and large to pull L back toward
        // its target. A positive targetLeftoverSize means L came out below its target.
        if (this.mediumCount > 0 && this.largeSize != largeSize) {
            float targetLeftoverSize = (largeSize - this.largeSize) * (float) largeCount;
            float transferSize = Math.min(Math.abs(targetLeftoverSize), this.mediumSize * 0.1f *
                    (float) this.mediumCount);
            if (targetLeftoverSize > 0.0f) {
                this.mediumSize -= transferSize / this.mediumCount;
                this.largeSize += transferSize / largeCount;
            } else {
                this.mediumSize += transferSize / this.mediumCount;
                this.largeSize -= transferSize / largeCount;
            }
        }
        // Rejects with MAX_VALUE any split that has all three counts unless L > M > S, and any
        // large-plus-small split with L <= S. Otherwise the cost is the large-size error times
        // priority.
        this.cost = largeCount > 0 && this.smallCount > 0 && this.mediumCount > 0
                ? this.largeSize > this.mediumSize && this.mediumSize > this.smallSize
                ? Math.abs(largeSize - this.largeSize) * this.priority : Float.MAX_VALUE
                : largeCount > 0 && this.smallCount > 0 && this.largeSize <= this.smallSize
                ? Float.MAX_VALUE : Math.abs(largeSize - this.largeSize) * this.priority;
    }

    @Override
    public final String toString() {
        return "Arrangement [priority=" + this.priority + ", smallCount=" + this.smallCount + ", "
                + "smallSize=" + this.smallSize + ", mediumCount=" + this.mediumCount + ", "
                + "mediumSize=" + this.mediumSize + ", largeCount=" + this.largeCount + ", "
                + "largeSize=" + this.largeSize + ", cost=" + this.cost + "]";
    }

    /**
     * Numbers the options 1, 2, 3... in loop order and uses that as priority, so later options pay
     * a larger multiplier on the same error. Only a strictly lower cost replaces the best, so ties
     * keep the earlier option. A cost of 0 returns at once, and an empty array yields null.
     */
    static Arrangement findBest(float totalSize, float targetSmallSize, float minSmallSize, float maxSmallSize,
                                    int[] smallCounts, float targetMediumSize, int[] mediumCounts,
                                    float targetLargeSize, int[] largeCounts) {
        Arrangement out = null;
        int priority = 1;
        for (int largeCount : largeCounts) {
            for (int mediumCount : mediumCounts) {
                for (int smallCount : smallCounts) {
                    Arrangement option = new Arrangement(priority, targetSmallSize, minSmallSize, maxSmallSize,
                            smallCount, targetMediumSize, mediumCount, targetLargeSize, largeCount, totalSize);
                    if (out == null || option.cost < out.cost) {
                        out = option;
                        if (out.cost == 0.0f) {
                            return out;
                        }
                    }

                    priority++;
                }
            }
        }
        return out;
    }
}
