package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One arrangement of carousel keylines: the item size, the keylines in order and the range of
 * focal keylines. {@link KeylineState} steps between such arrangements.
 */
public final class KeylineArrangement {

    public final float itemSize;
    public final List<Entry> keylines;
    public final int firstFocalIndex;
    public final int lastFocalIndex;

    public KeylineArrangement(float itemSize, List<Entry> keylines, int firstFocalIndex, int lastFocalIndex) {
        this.itemSize = itemSize;
        this.keylines = Collections.unmodifiableList(keylines);
        this.firstFocalIndex = firstFocalIndex;
        this.lastFocalIndex = lastFocalIndex;
    }

    /** Counts the keylines that are not anchors. */
    public final int nonAnchorCount() {
        int count = 0;
        for (Entry entry : this.keylines) {
            if (!entry.anchor) {
                count++;
            }
        }
        return count;
    }

    /**
     * One keyline. location is the item's place when items are laid out at itemSize apart; offset
     * is where the keyline sits in the container; mask and maskedSize say how far the item is cut.
     */
    public static final class Entry {
        public final float location;
        public final float offset;
        public final float mask;
        public final float maskedSize;
        public final boolean anchor;
        public final float cutoff;
        public final float startShift;
        public final float endShift;

        public Entry(float location, float offset, float mask, float maskedSize) {
            this(location, offset, mask, maskedSize, false, 0.0f, 0.0f, 0.0f);
        }

        public Entry(float location, float offset, float mask, float maskedSize, boolean anchor, float cutoff, float startShift, float endShift) {
            this.location = location;
            this.offset = offset;
            this.mask = mask;
            this.maskedSize = maskedSize;
            this.anchor = anchor;
            this.cutoff = cutoff;
            this.startShift = startShift;
            this.endShift = endShift;
        }
    }

    /** Collects keylines in order and places them itemSize apart around the first focal keyline. */
    public static final class Builder {
        private final float itemSize;
        private final float containerSize;
        private final List<Entry> entries = new ArrayList<>();
        private int firstFocalIndex = -1;
        private int lastFocalIndex = -1;

        public Builder(float itemSize, float containerSize) {
            this.itemSize = itemSize;
            this.containerSize = containerSize;
        }

        public final Builder addKeyline(float offset, float mask, float maskedSize, boolean isFocal, boolean isAnchor, float cutoff, float startShift, float endShift) {
            if (isFocal) {
                if (this.firstFocalIndex == -1) {
                    this.firstFocalIndex = this.entries.size();
                }
                this.lastFocalIndex = this.entries.size();
            }
            // The location is not known until the first focal keyline is; build() sets it.
            this.entries.add(new Entry(0.0f, offset, mask, maskedSize, isAnchor, cutoff, startShift, endShift));
            return this;
        }

        public final KeylineArrangement build() {
            if (this.firstFocalIndex == -1) {
                throw new IllegalStateException("There must be a keyline marked as focal.");
            }
            float firstFocalOffset = this.entries.get(this.firstFocalIndex).offset;
            List<Entry> keylines = new ArrayList<>();
            for (int i = 0; i < this.entries.size(); i++) {
                Entry entry = this.entries.get(i);
                float location = firstFocalOffset + (i - this.firstFocalIndex) * this.itemSize;
                keylines.add(new Entry(location, entry.offset, entry.mask, entry.maskedSize, entry.anchor, entry.cutoff, entry.startShift, entry.endShift));
            }
            return new KeylineArrangement(this.itemSize, keylines, this.firstFocalIndex, this.lastFocalIndex);
        }
    }
}
