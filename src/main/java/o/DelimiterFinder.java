/*
 * Finds the next delimiter from a list in a character sequence, at or after a start index, and
 * returns that position paired with the matched delimiter's length, or null when there is none.
 * setSupportCompoundDrawablesTintMode passes it to DelimitedRangesSequence with the three
 * line-break strings to split text into lines. With a single delimiter, one search call does the
 * work. With several, every delimiter is tried in list order at each position and the first one
 * that matches wins, so an earlier entry beats a later one that starts at the same index.
 */
package o;

import app.NullChecks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function2;

final class DelimiterFinder extends GetTokenResult implements Function2 {
    /**
     * Delimiters are tried in this order at each position of the scan.
     */
    private List<String> getDrawableState;
    /**
     * The constructor sets this to false whatever its argument is, so both search paths match
     * case-sensitively.
     */
    private boolean getObbDir;

    DelimiterFinder(List<String> list, boolean ignoreCase) {
        super(2);
        this.getDrawableState = list;
        this.getObbDir = false;
    }

    @Override
    public final Object invoke(Object input, Object start) {
        handleSubmitUnblock match;
        CharSequence charSequence = (CharSequence) input;
        int startIndex = ((Number) start).intValue();
        NullChecks.checkNotNullParameter(charSequence, "");
        Collection<String> delimiters = this.getDrawableState;
        boolean ignoreCase = this.getObbDir;
        // A single delimiter is searched with one call instead of a position-by-position scan.
        if (!ignoreCase && delimiters.size() == 1) {
            Iterable<String> iterable = delimiters;
            NullChecks.checkNotNullParameter(iterable, "");
            String single;
            if (iterable instanceof List) {
                List<String> list = (List<String>) iterable;
                NullChecks.checkNotNullParameter(list, "");
                int size = list.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                single = list.get(0);
            } else {
                Iterator<String> iterator = iterable.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                single = iterator.next();
                if (iterator.hasNext()) {
                    throw new IllegalArgumentException("Collection has more than one element.");
                }
            }
            int index = CrashlyticsReportSessionDevice.getObbDir(charSequence, single, startIndex, false);
            // A negative result means no occurrence; a hit is kept as the pair (index, delimiter).
            match = index >= 0 ? new handleSubmitUnblock<>(Integer.valueOf(index), single) : null;
        } else {
            // A negative start index is clamped to 0, and the range ends at the text length.
            IntProgression range = new reportToJson(startIndex < 0 ? 0 : startIndex, charSequence.length());
            int index = range.getObbDir;
            int lastIndex = range.dispatchDisplayHint;
            int step = range.setSplashScreenMessageColor;
            match = null;
            // The loop runs only when the range is non-empty in its step direction, so a start
            // past the end yields null.
            if (step > 0 && index <= lastIndex || step < 0 && lastIndex <= index) {
                while (true) {
                    String found = null;
                    for (String delimiter : delimiters) {
                        // Each delimiter is compared over its full length starting at index; the
                        // String overload is used when the text is a String.
                        boolean matches = charSequence instanceof String
                                ? CrashlyticsReportSessionDevice.dispatchDisplayHint(delimiter, 0, (String) charSequence, index, delimiter.length(), ignoreCase)
                                : CrashlyticsReportSessionDevice.cancel((CharSequence) delimiter, 0, charSequence, index, delimiter.length(), ignoreCase);
                        if (matches) {
                            found = delimiter;
                            break;
                        }
                    }
                    if (found != null) {
                        match = new handleSubmitUnblock<>(Integer.valueOf(index), found);
                        break;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index += step;
                }
            }
        }
        if (match == null) {
            return null;
        }
        // Replaces the delimiter with its length: "\r\n" found at index 2 gives (2, 2).
        return new handleSubmitUnblock<>(match.cancel, Integer.valueOf(((String) match.getDrawableState).length()));
    }
}
