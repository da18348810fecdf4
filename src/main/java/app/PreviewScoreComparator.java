/*
 * Orders frame sizes by the score the given strategy assigns each of them against one preview
 * size.
 */
package app;

import java.util.Comparator;

final class PreviewScoreComparator implements Comparator {
    private ScalingStrategy strategy;
    private FrameSize previewSize;

    PreviewScoreComparator(ScalingStrategy strategy, FrameSize previewSize) {
        this.strategy = strategy;
        this.previewSize = previewSize;
    }

    // Sorts sizes by descending score.
    @Override
    public final int compare(Object obj, Object obj2) {
        FrameSize size = (FrameSize) obj;
        FrameSize size2 = (FrameSize) obj2;
        float score = this.strategy.score(size, this.previewSize);
        // The arguments are swapped so the highest score sorts first: scores 0.8 and 0.3 give
        // Float.compare(0.3, 0.8) = -1, so the 0.8 size comes first.
        return Float.compare(this.strategy.score(size2, this.previewSize), score);
    }
}
