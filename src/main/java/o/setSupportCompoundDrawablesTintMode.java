/*
 * String helpers for text before or after a delimiter, prefix removal, forward and backward
 * searches for characters and strings, splitting on one character, whitespace trimming and line
 * splitting. Most searches send case-sensitive work on a String to String.indexOf or lastIndexOf.
 * Otherwise they walk an index range and compare regions at each index with cancel or its String
 * counterpart. Line splitting chains DelimitedRangesSequence, DelimiterFinder and RangeSubstring
 * inside a TransformingSequence.
 */
package o;

import app.NullChecks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class setSupportCompoundDrawablesTintMode extends MediaSessionCompatQueueItem {
    /**
     * Returns the part of text before the first occurrence of delimiter, or text unchanged when
     * there is none; for example, "a=b=c" with "=" gives "a".
     */
    public static String dispatchDisplayHint(String text, String delimiter) {
        NullChecks.checkNotNullParameter(text, "");
        NullChecks.checkNotNullParameter(delimiter, "");
        NullChecks.checkNotNullParameter(text, "");
        int index = CrashlyticsReportSessionDevice.getObbDir((CharSequence) text, delimiter, 0, false);
        if (index != -1) {
            text = text.substring(0, index);
            NullChecks.checkNotNullExpressionValue(text, "");
        }
        return text;
    }

    /**
     * Removes prefix once from the start of text when it is present, otherwise returns text
     * unchanged; for example, "v1.2" with prefix "v" gives "1.2".
     */
    public static final String getDrawableState(String text, CharSequence prefix) {
        boolean hasPrefix;
        NullChecks.checkNotNullParameter(text, "");
        NullChecks.checkNotNullParameter(prefix, "");
        CharSequence textSequence = text;
        NullChecks.checkNotNullParameter(textSequence, "");
        NullChecks.checkNotNullParameter(prefix, "");
        if (!(textSequence instanceof String) || !(prefix instanceof String)) {
            hasPrefix = CrashlyticsReportSessionDevice.cancel(textSequence, 0, prefix, 0, prefix.length(), false);
        } else {
            hasPrefix = CrashlyticsReportSessionDevice.dispatchDisplayHint((String) textSequence, (String) prefix, false);
        }
        if (hasPrefix) {
            text = text.substring(prefix.length());
            NullChecks.checkNotNullExpressionValue(text, "");
        }
        return text;
    }

    /**
     * Compares length characters of text starting at offset with those of other starting at
     * otherOffset. Each pair is checked through isDeviceConnected.setSplashScreenMessageColor, and
     * the comparison stops at the first mismatch.
     */
    public static final boolean cancel(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        NullChecks.checkNotNullParameter(text, "");
        NullChecks.checkNotNullParameter(other, "");
        // A region outside either sequence gives false instead of an exception: with text length
        // 3, offset 2 and length 2, the test 2 > 3 - 2 holds, so the result is false. A length of
        // 0 with valid offsets gives true.
        if (otherOffset < 0 || offset < 0 || offset > text.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!isDeviceConnected.setSplashScreenMessageColor(text.charAt(offset + i), other.charAt(otherOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first index at or after startIndex whose character equals any of chars, or -1.
     */
    public static final int getDrawableState(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        NullChecks.checkNotNullParameter(text, "");
        NullChecks.checkNotNullParameter(chars, "");
        if (!ignoreCase && chars.length == 1 && text instanceof String) {
            char single = onWindowFocusChanged.getObbDir(chars);
            return ((String) text).indexOf(single, startIndex);
        }
        Object companion = reportToJson.getDrawableState;
        int from = startIndex < 0 ? 0 : startIndex;
        NullChecks.checkNotNullParameter(text, "");
        // Indexes run from the clamped start through the last character, length - 1, and every
        // entry of chars is tried at each index.
        IntProgression range = new reportToJson(from, text.length() - 1);
        IntIterator iterator = (IntIterator) new IntProgressionIterator(range.getObbDir,
                range.dispatchDisplayHint, range.setSplashScreenMessageColor);
        while (iterator.hasNext()) {
            int index = iterator.setSplashScreenMessageColor();
            char charAt = text.charAt(index);
            for (char c : chars) {
                if (isDeviceConnected.setSplashScreenMessageColor(c, charAt, ignoreCase)) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * A case-insensitive search, or one in a non-String, is passed on as a one-element array.
     */
    public static final int setSplashScreenMessageColor(CharSequence text, char c, int startIndex, boolean ignoreCase) {
        NullChecks.checkNotNullParameter(text, "");
        return (!ignoreCase && text instanceof String) ? ((String) text).indexOf(c, startIndex) : CrashlyticsReportSessionDevice.getDrawableState(text, new char[]{c}, startIndex, ignoreCase);
    }

    /**
     * Returns the first index of str at or after startIndex, or -1. Only a case-sensitive search
     * in a String uses String.indexOf; the rest go through the six-argument dispatchDisplayHint,
     * which scans forward to the end of the text.
     */
    public static final int getObbDir(CharSequence text, String str, int startIndex, boolean ignoreCase) {
        NullChecks.checkNotNullParameter(text, "");
        NullChecks.checkNotNullParameter(str, "");
        return (ignoreCase || !(text instanceof String)) ? dispatchDisplayHint(text, str, startIndex, text.length(), ignoreCase, false) : ((String) text).indexOf(str, startIndex);
    }

    /**
     * True when other occurs anywhere in text, matched case-sensitively from index 0.
     */
    public static final boolean dispatchDisplayHint(CharSequence text, CharSequence other, boolean ignoreCase) {
        NullChecks.checkNotNullParameter(text, "");
        NullChecks.checkNotNullParameter(other, "");
        if (other instanceof String) {
            if (CrashlyticsReportSessionDevice.getObbDir(text, (String) other, 0, false) < 0) {
                return false;
            }
            return true;
        }
        if (dispatchDisplayHint(text, other, 0, text.length(), false, false) < 0) {
            return false;
        }
        return true;
    }

    public static boolean cancel(CharSequence text, char c) {
        NullChecks.checkNotNullParameter(text, "");
        return CrashlyticsReportSessionDevice.setSplashScreenMessageColor(text, c, 0, false) >= 0;
    }

    /**
     * Splits text at every occurrence of the first character of delimiters, keeping empty pieces.
     */
    public static List dispatchDisplayHint(CharSequence text, char[] delimiters) {
        NullChecks.checkNotNullParameter(text, "");
        NullChecks.checkNotNullParameter(delimiters, "");
        String delimiter = String.valueOf(delimiters[0]);
        int index = CrashlyticsReportSessionDevice.getObbDir(text, delimiter, 0, false);
        if (index != -1) {
            ArrayList arrayList = new ArrayList(10);
            int start = 0;
            // Each piece ends at the next hit, and the next search starts just past the delimiter.
            // The tail after the last hit is always added, so "a,,b" split on ',' gives "a", "",
            // "b", and "a," gives "a", "".
            do {
                arrayList.add(text.subSequence(start, index).toString());
                start = delimiter.length() + index;
                index = CrashlyticsReportSessionDevice.getObbDir(text, delimiter, start, false);
            } while (index != -1);
            arrayList.add(text.subSequence(start, text.length()).toString());
            return arrayList;
        }
        // With no delimiter present, the result is an unmodifiable one-element list holding the
        // whole text.
        List singletonList = Collections.singletonList(text.toString());
        NullChecks.checkNotNullExpressionValue(singletonList, "");
        return singletonList;
    }

    public static final Sequence<String> getDrawableState(CharSequence text) {
        NullChecks.checkNotNullParameter(text, "");
        // "\r\n" comes first so that, when DelimiterFinder tries the list at a carriage return,
        // the two-character break matches before the lone "\r" and a CRLF pair counts as one
        // break.
        String[] lineBreaks = {"\r\n", "\n", "\r"};
        NullChecks.checkNotNullParameter(text, "");
        NullChecks.checkNotNullParameter(lineBreaks, "");
        NullChecks.checkNotNullParameter(lineBreaks, "");
        List lineBreakList = Arrays.asList(lineBreaks);
        NullChecks.checkNotNullExpressionValue(lineBreakList, "");
        Sequence ranges = (Sequence) new DelimitedRangesSequence(text, 0, 0,
                (Function2) new DelimiterFinder(lineBreakList, false));
        Function1 toLine = (Function1) new RangeSubstring(text);
        NullChecks.checkNotNullParameter(ranges, "");
        NullChecks.checkNotNullParameter(toLine, "");
        // The ranges are combined with RangeSubstring, which turns each range into the substring
        // it covers.
        return (Sequence) new TransformingSequence(ranges, toLine);
    }

    /**
     * Finds other in text over an index range and returns the first matching index, or -1. With
     * last set, the range runs backward, so the match found is the closest one at or below
     * startIndex.
     */
    public static final int dispatchDisplayHint(CharSequence text, CharSequence other, int startIndex, int endIndex, boolean ignoreCase, boolean last) {
        IntProgression range;
        if (!last) {
            int from = startIndex < 0 ? 0 : startIndex;
            int length = text.length();
            range = new reportToJson(from, endIndex > length ? length : endIndex);
        } else {
            // Searching backwards from startIndex down to endIndex
            NullChecks.checkNotNullParameter(text, "");
            // Backward: the start is clamped down to the last index, the end up to 0, and the
            // range steps by -1.
            int maxIndex = text.length() - 1;
            int from = startIndex > maxIndex ? maxIndex : startIndex;
            int to = endIndex < 0 ? 0 : endIndex;
            IntProgression.getDrawableState companion = IntProgression.cancel;
            range = new IntProgression(from, to, -1);
        }
        int index = range.getObbDir;
        int lastIndex = range.dispatchDisplayHint;
        int step = range.setSplashScreenMessageColor;
        // An empty range in its step direction returns -1 before any comparison is made.
        if ((step <= 0 || index > lastIndex) && (step >= 0 || lastIndex > index)) {
            return -1;
        }
        // When both are Strings, the String region match is used; other sequences use the general
        // region comparison. Both compare other's full length at the current index.
        if (text instanceof String && other instanceof String) {
            while (!CrashlyticsReportSessionDevice.dispatchDisplayHint((String) other, 0, (String) text, index, other.length(), ignoreCase)) {
                if (index == lastIndex) {
                    return -1;
                }
                index += step;
            }
            return index;
        }
        while (!CrashlyticsReportSessionDevice.cancel(other, 0, text, index, other.length(), ignoreCase)) {
            if (index == lastIndex) {
                return -1;
            }
            index += step;
        }
        return index;
    }

    /**
     * Returns the last index of c at or before startIndex, or -1, matching case-sensitively.
     */
    public static int getObbDir(CharSequence text, char c, int startIndex, int flags) {
        // Flag bit 2 means the search starts at the last character
        if ((flags & 2) != 0) {
            NullChecks.checkNotNullParameter(text, "");
            startIndex = text.length() - 1;
        }
        NullChecks.checkNotNullParameter(text, "");
        if (text instanceof String) {
            return ((String) text).lastIndexOf(c, startIndex);
        }
        char[] chars = {c};
        NullChecks.checkNotNullParameter(text, "");
        NullChecks.checkNotNullParameter(chars, "");
        if (text instanceof String) {
            return ((String) text).lastIndexOf(onWindowFocusChanged.getObbDir(chars), startIndex);
        }
        NullChecks.checkNotNullParameter(text, "");
        // The scan starts at startIndex or at the last index, whichever is smaller, and walks down
        // to 0.
        int index = text.length() - 1;
        if (startIndex <= index) {
            index = startIndex;
        }
        while (true) {
            if (index >= 0) {
                char charAt = text.charAt(index);
                for (int i = 0; i <= 0; i++) {
                    if (isDeviceConnected.setSplashScreenMessageColor(chars[0], charAt, false)) {
                        return index;
                    }
                }
                if (index == 0) {
                    break;
                }
                index--;
            } else {
                break;
            }
        }
        return -1;
    }

    /**
     * Returns text after the first occurrence of delimiter, or missingValue when it does not
     * occur; for example, "key=value" with "=" gives "value", while "key" gives missingValue.
     */
    public static final String setSplashScreenMessageColor(String text, String delimiter, String missingValue) {
        NullChecks.checkNotNullParameter(text, "");
        NullChecks.checkNotNullParameter(delimiter, "");
        NullChecks.checkNotNullParameter(missingValue, "");
        int index = CrashlyticsReportSessionDevice.getObbDir((CharSequence) text, delimiter, 0, false);
        if (index != -1) {
            missingValue = text.substring(index + delimiter.length(), text.length());
            NullChecks.checkNotNullExpressionValue(missingValue, "");
        }
        return missingValue;
    }

    public static final String getObbDir(String text, char c, String missingValue) {
        NullChecks.checkNotNullParameter(text, "");
        NullChecks.checkNotNullParameter(missingValue, "");
        // Flags 6 include bit 2, the bit that in this class's four-argument getObbDir moves the
        // search start to the last character; on a hit, everything after the dot is returned.
        int index = CrashlyticsReportSessionDevice.getObbDir((CharSequence) text, '.', 0, 6);
        if (index != -1) {
            missingValue = text.substring(index + 1, text.length());
            NullChecks.checkNotNullExpressionValue(missingValue, "");
        }
        return missingValue;
    }

    /**
     * Trims leading and trailing characters that are whitespace or space characters, so a no-break
     * space is removed too.
     */
    public static final CharSequence setSplashScreenMessageColor(CharSequence text) {
        NullChecks.checkNotNullParameter(text, "");
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            // Start advances first; once it reaches a non-blank character, only end moves. For "
            // ab ", start stops at 2 and end at 3, giving "ab". All-blank text leaves start past
            // end and yields an empty sequence.
            char charAt = text.charAt(!startFound ? start : end);
            boolean isBlank = Character.isWhitespace(charAt) || Character.isSpaceChar(charAt);
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isBlank) {
                break;
            } else {
                end--;
            }
        }
        return text.subSequence(start, end + 1);
    }
}
