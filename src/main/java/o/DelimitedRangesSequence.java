package o;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function2;

/**
 * The ranges of input between delimiters. nextMatch is called with the input and the index to
 * search from, and returns a handleSubmitUnblock of the delimiter's index and length, or null when
 * no delimiter is left. Each range runs up to the next delimiter, and the last one to the end. A
 * limit above zero caps the number of ranges, the last range taking the rest of the input.
 */
final class DelimitedRangesSequence implements Sequence<reportToJson> {
    private final CharSequence input;
    private final int startIndex;
    private final int limit;
    private final Function2 nextMatch;

    DelimitedRangesSequence(CharSequence input, int startIndex, int limit, Function2 nextMatch) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.nextMatch = nextMatch;
    }

    @Override
    public final Iterator<reportToJson> setSplashScreenMessageColor() {
        return new Iterator<reportToJson>() {
            // -1 not yet worked out, 0 done, 1 nextItem ready
            private int nextState = -1;
            private int currentStartIndex = Math.min(Math.max(startIndex, 0), input.length());
            private int nextSearchIndex = this.currentStartIndex;
            private reportToJson nextItem;
            private int counter;

            private void calcNext() {
                if (this.nextSearchIndex < 0) {
                    this.nextState = 0;
                    this.nextItem = null;
                    return;
                }
                if ((limit > 0 && ++this.counter >= limit) || this.nextSearchIndex > input.length()) {
                    this.nextItem = new reportToJson(this.currentStartIndex, input.length() - 1);
                    this.nextSearchIndex = -1;
                } else {
                    handleSubmitUnblock match = (handleSubmitUnblock) nextMatch.invoke(input, Integer.valueOf(this.nextSearchIndex));
                    if (match == null) {
                        this.nextItem = new reportToJson(this.currentStartIndex, input.length() - 1);
                        this.nextSearchIndex = -1;
                    } else {
                        int index = ((Integer) match.cancel).intValue();
                        int length = ((Integer) match.getDrawableState).intValue();
                        this.nextItem = new reportToJson(this.currentStartIndex, index - 1);
                        this.currentStartIndex = index + length;
                        // An empty delimiter would match again at once, so the search moves on by one.
                        this.nextSearchIndex = this.currentStartIndex + (length == 0 ? 1 : 0);
                    }
                }
                this.nextState = 1;
            }

            @Override
            public boolean hasNext() {
                if (this.nextState == -1) {
                    calcNext();
                }
                return this.nextState == 1;
            }

            @Override
            public reportToJson next() {
                if (this.nextState == -1) {
                    calcNext();
                }
                if (this.nextState == 0) {
                    throw new NoSuchElementException();
                }
                reportToJson result = this.nextItem;
                this.nextItem = null;
                this.nextState = -1;
                return result;
            }
        };
    }
}
