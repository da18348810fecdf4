/*
 * Works out how a carousel's keyline arrangement changes as scrolling nears the start or end. The
 * constructor measures how far the first or last keyline travels across ordered start and end step
 * lists and turns each step's share of that travel into cumulative progress points. stateForScroll
 * maps an offset in a start or end zone to a progress value and blends the two neighbouring steps,
 * returning the default in between. computeEndSteps builds such a list by moving keylines one at a
 * time with moveKeyline, and may pass the final step through shiftForPadding.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a default keyline arrangement together with the arrangements it steps through
 * when shifted towards the start or the end.
 */
public final class KeylineState {

    public final KeylineArrangement defaultState;
    public final List<KeylineArrangement> startSteps;
    public final List<KeylineArrangement> endSteps;
    /**
     * How far the first keyline moves from the default to the last start step; it sets the width
     * of the start scroll zone and divides every start step fraction.
     */
    public final float startShiftRange;
    /**
     * How far the last keyline moves back from the default to the last end step, used the same way
     * for the end zone.
     */
    public final float endShiftRange;
    private final float[] startStepPoints;
    private final float[] endStepPoints;

    /**
     * Both lists must be non-empty with keylines in each arrangement, since the ranges read their
     * last elements; the lists are kept as read-only views.
     */
    public KeylineState(KeylineArrangement defaultArrangement, List<KeylineArrangement> startList, List<KeylineArrangement> endList) {
        this.defaultState = defaultArrangement;
        this.startSteps = Collections.unmodifiableList(startList);
        this.endSteps = Collections.unmodifiableList(endList);
        this.startShiftRange = startList.get(startList.size() - 1).keylines.get(0).location - defaultArrangement.keylines.get(0).location;
        this.endShiftRange = defaultArrangement.keylines.get(defaultArrangement.keylines.size() - 1).location - endList.get(endList.size() - 1).keylines.get(endList.get(endList.size() - 1).keylines.size() - 1).location;
        this.startStepPoints = computeStepPoints(this.startShiftRange, this.startSteps, true);
        this.endStepPoints = computeStepPoints(this.endShiftRange, this.endSteps, false);
    }

    // Cumulative fraction of the shift range reached at each step; the last step is always 1.
    private static float[] computeStepPoints(float shiftRange, List<KeylineArrangement> steps, boolean isStart) {
        int size = steps.size();
        float[] points = new float[size];
        // points[0] stays 0; each later point adds the share of the range covered since the
        // previous step, measured on the first keyline for start steps and on the last keyline for
        // end steps.
        for (int i = 1; i < size; i++) {
            KeylineArrangement previous = steps.get(i - 1);
            KeylineArrangement current = steps.get(i);
            float stepFraction = isStart ? (current.keylines.get(0).location - previous.keylines.get(0).location) / shiftRange : (previous.keylines.get(previous.keylines.size() - 1).location - current.keylines.get(current.keylines.size() - 1).location) / shiftRange;
            // Pinning the last point to 1 absorbs rounding. Example: range 70 with first keylines
            // at 50, 80 and 120 gives points 0, 30/70 ≈ 0.43 and 1.
            points[i] = i == size + (-1) ? 1.0f : points[i - 1] + stepFraction;
        }
        return points;
    }

    /**
     * The start zone runs from minOffset to minOffset + startShiftRange and the end zone from
     * maxOffset − endShiftRange to maxOffset; offsets between them, including exactly endLimit,
     * get the default.
     */
    public final KeylineArrangement stateForScroll(float offset, float minOffset, float maxOffset) {
        float startLimit = this.startShiftRange + minOffset;
        float endLimit = maxOffset - this.endShiftRange;
        List<KeylineArrangement> starts = this.startSteps;
        KeylineArrangement lastStart = starts.get(starts.size() - 1);
        float startShift = lastStart.keylines.get(lastStart.firstFocalIndex).startShift;
        List<KeylineArrangement> ends = this.endSteps;
        KeylineArrangement lastEnd = ends.get(ends.size() - 1);
        float endShift = lastEnd.keylines.get(lastEnd.lastFocalIndex).endShift;
        // When the start range equals the focal startShift recorded on the last start step, the
        // start zone is widened by that shift; the end side mirrors this.
        if (this.startShiftRange == startShift) {
            startLimit += startShift;
        }
        if (this.endShiftRange == endShift) {
            endLimit -= endShift;
        }
        if (offset < startLimit) {
            // Progress falls from 1 at minOffset to 0 at startLimit, so the very start shows the
            // last start step; with minOffset 0 and startLimit 70, offset 35 gives 0.5.
            return interpolate(this.startSteps, LerpUtils.lerp(1.0f, 0.0f, minOffset, startLimit, offset), this.startStepPoints);
        }
        if (!(offset > endLimit)) {
            return this.defaultState;
        }
        return interpolate(this.endSteps, LerpUtils.lerp(0.0f, 1.0f, endLimit, maxOffset, offset), this.endStepPoints);
    }

    /**
     * Finds the neighbouring steps whose points bracket progress and blends every keyline between
     * them by the local fraction.
     */
    private static KeylineArrangement interpolate(List<KeylineArrangement> steps, float progress, float[] stepPoints) {
        float[] range;
        int size = steps.size();
        float lower = stepPoints[0];
        int i = 1;
        while (true) {
            // If no point reaches progress, or there is only one step, indices 0 and 0 with
            // fraction 0 are used, giving a copy of the first step.
            if (i >= size) {
                range = new float[]{0.0f, 0.0f, 0.0f};
                break;
            }
            float upper = stepPoints[i];
            if (progress <= upper) {
                // Example: points 0, 0.43 and 1 with progress 0.7 stop at i = 2, so steps 1 and 2
                // blend with fraction (0.7 − 0.43) / (1 − 0.43) ≈ 0.47.
                range = new float[]{LerpUtils.lerp(0.0f, 1.0f, lower, upper, progress), i - 1, i};
                break;
            }
            i++;
            lower = upper;
        }
        KeylineArrangement from = steps.get((int) range[1]);
        KeylineArrangement to = steps.get((int) range[2]);
        float fraction = range[0];
        // Entries are paired by index, so both steps must share item size and keyline count;
        // either mismatch throws.
        if (from.itemSize != to.itemSize) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
        }
        List<KeylineArrangement.Entry> fromKeylines = from.keylines;
        List<KeylineArrangement.Entry> toKeylines = to.keylines;
        if (fromKeylines.size() == toKeylines.size()) {
            List<KeylineArrangement.Entry> arrayList = new ArrayList<>();
            for (int j = 0; j < from.keylines.size(); j++) {
                KeylineArrangement.Entry fromEntry = fromKeylines.get(j);
                KeylineArrangement.Entry toEntry = toKeylines.get(j);
                float fromLocation = fromEntry.location;
                float toLocation = toEntry.location;
                float fromOffset = fromEntry.offset;
                float toOffset = toEntry.offset;
                float fromMask = fromEntry.mask;
                float toMask = toEntry.mask;
                float fromSize = fromEntry.maskedSize;
                float toSize = toEntry.maskedSize;
                arrayList.add(new KeylineArrangement.Entry(fromLocation + ((toLocation - fromLocation) * fraction), fromOffset + ((toOffset - fromOffset) * fraction), fromMask + ((toMask - fromMask) * fraction), (fromSize + ((toSize - fromSize) * fraction)) * 1.0f));
            }
            // Focal indices are blended and rounded, so with a difference of 1 they take the
            // target's values once fraction reaches 0.5.
            return new KeylineArrangement(from.itemSize, arrayList, from.firstFocalIndex + Math.round((to.firstFocalIndex - from.firstFocalIndex) * fraction), from.lastFocalIndex + Math.round(fraction * (to.lastFocalIndex - from.lastFocalIndex)));
        }
        throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
    }

    /**
     * Shrinks each non-anchor keyline by an equal share of the padding and lays them end to end,
     * from the padding on the start side or from 0 on the end side; anchors keep their offsets and
     * do not advance the layout.
     */
    public static KeylineArrangement shiftForPadding(KeylineArrangement arrangement, float padding, float containerSize, boolean isStart, float margin) {
        List<KeylineArrangement.Entry> entries = new ArrayList<>(arrangement.keylines);
        KeylineArrangement.Builder builder = new KeylineArrangement.Builder(arrangement.itemSize, containerSize);
        // Example: padding 30 over 3 non-anchor keylines takes 10 from each masked size.
        float sizeReduction = padding / arrangement.nonAnchorCount();
        float nextOffset = isStart ? padding : 0.0f;
        for (int i = 0; i < entries.size(); i++) {
            KeylineArrangement.Entry entry = entries.get(i);
            if (entry.anchor) {
                builder.addKeyline(entry.offset, entry.mask, entry.maskedSize, false, true, entry.cutoff, 0.0f, 0.0f);
            } else {
                boolean isFocal = i >= arrangement.firstFocalIndex && i <= arrangement.lastFocalIndex;
                float newSize = entry.maskedSize - sizeReduction;
                // The mask grows as the item shrinks: item size 100, margin 10 and new size 55
                // give 1 − 45/90 = 0.5.
                float mask = 1.0f - (newSize - margin) / (arrangement.itemSize - margin);
                float location = newSize / 2.0f + nextOffset;
                // The distance moved is stored as a start or end shift by side; stateForScroll
                // compares the last step's focal shift with the shift range.
                float shift = location - entry.offset;
                builder.addKeyline(location, mask, newSize, isFocal, false, entry.cutoff, isStart ? shift : 0.0f, isStart ? 0.0f : shift);
                nextOffset += newSize;
            }
        }
        return builder.build();
    }

    // Builds the arrangements the default one steps through as it is shifted towards the end.
    public static List<KeylineArrangement> computeEndSteps(CarouselContainer container, KeylineArrangement arrangement, float margin, float padding) {
        int containerLength;
        float containerSize;
        List<KeylineArrangement> steps = new ArrayList<>();
        steps.add(arrangement);
        // Ends as the highest index whose keyline is not an anchor, or −1 when every keyline is
        // one.
        int lastNonAnchor = -1;
        int size = arrangement.keylines.size() - 1;
        while (true) {
            if (size < 0) {
                break;
            } else if (!arrangement.keylines.get(size).anchor) {
                lastNonAnchor = size;
                break;
            } else {
                size--;
            }
        }
        if (container.isHorizontal()) {
            containerSize = container.getContainerWidth();
        } else {
            containerSize = container.getContainerHeight();
        }
        int containerHeight = container.getContainerHeight();
        if (container.isHorizontal()) {
            containerLength = container.getContainerWidth();
        } else {
            containerLength = containerHeight;
        }
        boolean lastFocalIsLastKeyline = false;
        // Nothing needs moving when the last focal item ends inside the container and is also the
        // last non-anchor keyline; then only padding can add a step.
        if (arrangement.keylines.get(arrangement.lastFocalIndex).offset + (arrangement.keylines.get(arrangement.lastFocalIndex).maskedSize / 2.0f) <= containerLength) {
            List<KeylineArrangement.Entry> list = arrangement.keylines;
            KeylineArrangement.Entry lastFocal = list.get(arrangement.lastFocalIndex);
            KeylineArrangement.Entry lastNonAnchorEntry = null;
            int index = list.size() - 1;
            while (true) {
                if (index >= 0) {
                    KeylineArrangement.Entry candidate = list.get(index);
                    if (!candidate.anchor) {
                        lastNonAnchorEntry = candidate;
                        break;
                    }
                    index--;
                } else {
                    break;
                }
            }
            lastFocalIsLastKeyline = lastFocal == lastNonAnchorEntry;
        }
        if (!lastFocalIsLastKeyline && lastNonAnchor != -1) {
            // One step for each non-anchor keyline after the last focal one.
            int stepCount = lastNonAnchor - arrangement.lastFocalIndex;
            // Leading edge of the first keyline; each moved arrangement is laid out again from
            // here, less the cutoffs gathered so far.
            float startEdge = arrangement.keylines.get(0).offset - (arrangement.keylines.get(0).maskedSize / 2.0f);
            // With no keylines after the last focal one but a cut-off focal item, one step shifts
            // the whole arrangement back by that cutoff without reordering, since index 0 moves to
            // 0.
            if (stepCount <= 0 && arrangement.keylines.get(arrangement.lastFocalIndex).cutoff > 0.0f) {
                steps.add(moveKeyline(arrangement, 0, 0, startEdge - arrangement.keylines.get(arrangement.lastFocalIndex).cutoff, arrangement.firstFocalIndex, arrangement.lastFocalIndex, containerSize));
                return steps;
            }
            float cutoffSum = 0.0f;
            // Each step moves the keyline now at lastNonAnchor in the previous step, the original
            // one at sourceIndex, toward the front and slides the focal window one index later.
            for (int step = 0; step < stepCount; step++) {
                KeylineArrangement previous = steps.get(steps.size() - 1);
                int sourceIndex = lastNonAnchor - step;
                cutoffSum += arrangement.keylines.get(sourceIndex).cutoff;
                int nextIndex = sourceIndex + 1;
                int targetIndex;
                if (nextIndex < arrangement.keylines.size()) {
                    // Place after the last keyline before the first focal one that has the same mask.
                    float mask = arrangement.keylines.get(nextIndex).mask;
                    targetIndex = previous.firstFocalIndex - 1;
                    while (targetIndex >= 0 && mask != previous.keylines.get(targetIndex).mask) {
                        targetIndex--;
                    }
                    // With no matching mask the keyline goes to index 1; a source with no follower
                    // goes to index 0.
                    if (targetIndex < 0) {
                        targetIndex = 0;
                    }
                    targetIndex++;
                } else {
                    targetIndex = 0;
                }
                KeylineArrangement shifted = moveKeyline(previous, lastNonAnchor, targetIndex, startEdge - cutoffSum, arrangement.firstFocalIndex + step + 1, arrangement.lastFocalIndex + step + 1, containerSize);
                // Padding is applied only to the final step, on the end side.
                if (step == stepCount - 1 && padding > 0.0f) {
                    shifted = shiftForPadding(shifted, padding, containerSize, false, margin);
                }
                steps.add(shifted);
            }
            return steps;
        }
        // Reached when nothing needs moving or every keyline is an anchor; padding alone can still
        // add one shifted step.
        if (padding > 0.0f) {
            steps.add(shiftForPadding(arrangement, padding, containerSize, false, margin));
        }
        return steps;
    }

    /**
     * Moves the keyline at sourceIndex to targetIndex (counted after removal), then lays every
     * keyline end to end from startOffset, centring each on its half size, marking
     * firstFocal..lastFocal as focal and clearing shifts.
     */
    public static KeylineArrangement moveKeyline(KeylineArrangement arrangement, int sourceIndex, int targetIndex, float startOffset, int firstFocal, int lastFocal, float containerSize) {
        List<KeylineArrangement.Entry> entries = new ArrayList<>(arrangement.keylines);
        entries.add(targetIndex, entries.remove(sourceIndex));
        KeylineArrangement.Builder builder = new KeylineArrangement.Builder(arrangement.itemSize, containerSize);
        for (int i = 0; i < entries.size(); i++) {
            KeylineArrangement.Entry entry = entries.get(i);
            float halfSize = entry.maskedSize / 2.0f;
            boolean isFocal = i >= firstFocal && i <= lastFocal;
            // Example: startOffset −20 with sizes 40 and 60 gives centres 0 and 50.
            builder.addKeyline(startOffset + halfSize, entry.mask, entry.maskedSize, isFocal, entry.anchor, entry.cutoff, 0.0f, 0.0f);
            startOffset += entry.maskedSize * 1.0f;
        }
        return builder.build();
    }
}
