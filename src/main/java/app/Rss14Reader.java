/*
 * Decodes a two-half linear barcode from single pixel rows and joins the halves into a 14-digit
 * string. decodeRow reads the left half with decodePair, reverses the row to read the right half
 * with the same scan, and tallies each decoded pair in lists that persist across calls until reset
 * clears them. decodePair looks for a four-element finder pattern, then has decodeDataCharacter
 * read the outer and inner characters beside it and combines them into one pair. A result is
 * returned only when a left pair and a right pair, each seen more than once, agree under a
 * modulo-79 check.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Rss14Reader extends RssReaderBase {
    /**
     * Tallies of left-half pairs from every row decoded since the last reset; rightPairs does the
     * same for the right half, which is read from the reversed row.
     */
    private final List<CharacterPair> leftPairs = new ArrayList();
    private final List<CharacterPair> rightPairs = new ArrayList();
    private static final int[] OUTER_ODD_FACTORS = {1, 10, 34, 70, 126};
    private static final int[] INNER_EVEN_FACTORS = {4, 20, 48, 81};
    /**
     * The factor, offset and maximum odd width tables share one index. For outer characters it is
     * the group worked out from the odd module total, and for inner ones the group from the even
     * total.
     */
    private static final int[] OUTER_OFFSETS = {0, 161, 961, 2015, 2715};
    private static final int[] INNER_OFFSETS = {0, 336, 1036, 1516};
    private static final int[] OUTER_ODD_MAX_WIDTHS = {8, 6, 4, 3, 1};
    private static final int[] INNER_ODD_MAX_WIDTHS = {2, 4, 6, 8};
    /**
     * Nine rows of four element widths handed to parseFinderValue. The finder value it yields
     * feeds the left and right check value in decodeRow.
     */
    private static final int[][] FINDER_PATTERN_WIDTHS = {new int[]{3, 8, 2, 1}, new int[]{3, 5, 5, 1}, new int[]{3, 3, 7, 1}, new int[]{3, 1, 9, 1}, new int[]{2, 7, 4, 1}, new int[]{2, 5, 6, 1}, new int[]{2, 3, 8, 1}, new int[]{1, 5, 7, 1}, new int[]{1, 3, 9, 1}};

    @Override
    public final DecodeResult decodeRow(int rowNumber, BitRow row, Map<DecodeHint, ?> hints) throws PatternNotFoundException {
        CharacterPair leftPair = decodePair(row, false, rowNumber, hints);
        addOrTally(this.leftPairs, leftPair);
        // The right half is read with the same left-to-right scan, so the row is reversed first.
        // It is reversed back afterwards so the caller gets the row in its original orientation.
        row.reverse();
        CharacterPair rightPair = decodePair(row, true, rowNumber, hints);
        addOrTally(this.rightPairs, rightPair);
        row.reverse();
        // Only pairs whose count has risen above 1 are tried, meaning the same value was read more
        // than once. A single misread row therefore cannot produce a result on its own.
        for (CharacterPair left : this.leftPairs) {
            if (left.count > 1) {
                for (CharacterPair right : this.rightPairs) {
                    if (right.count > 1) {
                        int leftChecksum = left.checksumPortion;
                        int rightChecksum = right.checksumPortion;
                        // Example: left finder value 2 and right finder value 3 give 21. That is
                        // above 8, so it is reduced once to 20; only values above 72 are reduced
                        // twice.
                        int checkValue = left.finderPattern.value * 9 + right.finderPattern.value;
                        if (checkValue > 72) {
                            checkValue--;
                        }
                        if (checkValue > 8) {
                            checkValue--;
                        }
                        // The right checksum is weighted by 16, and the sum is taken modulo 79
                        // before being compared with the adjusted finder combination.
                        if ((leftChecksum + (rightChecksum << 4)) % 79 == checkValue) {
                            // The left value scaled by 4537077, plus the right value, gives the
                            // number that is padded below to 13 digits.
                            String valueText = String.valueOf(left.value * 4537077L + right.value);
                            StringBuilder sb = new StringBuilder(14);
                            // Left-pad to 13 digits
                            for (int length = 13 - valueText.length(); length > 0; length--) {
                                sb.append('0');
                            }
                            sb.append(valueText);
                            int checkSum = 0;
                            // The check digit weights the digits at even indices by 3. For
                            // "0000000000001" the only nonzero digit sits at index 12, so the sum
                            // is 3 and the appended digit is 7; a sum that is a multiple of 10
                            // appends 0.
                            for (int i = 0; i < 13; i++) {
                                int digit = sb.charAt(i) - '0';
                                if ((i & 1) == 0) {
                                    digit *= 3;
                                }
                                checkSum += digit;
                            }
                            int checkDigit = 10 - (checkSum % 10);
                            sb.append(checkDigit == 10 ? 0 : checkDigit);
                            ImagePoint[] leftPoints = left.finderPattern.points;
                            ImagePoint[] rightPoints = right.finderPattern.points;
                            String text = sb.toString();
                            // The first two points of each finder pattern become the result's four
                            // points.
                            ImagePoint[] points = {leftPoints[0], leftPoints[1], rightPoints[0], rightPoints[1]};
                            return new DecodeResult(text, null, points, BarcodeType.RSS_14);
                        }
                    }
                }
            }
        }
        // No tallied combination passed the check, either for this row or for any earlier one.
        throw PatternNotFoundException.getInstance();
    }

    /**
     * Increments the count of an existing pair with the same value instead of storing a duplicate.
     * A null pair, which comes from a failed decode, is ignored.
     */
    private static void addOrTally(Collection<CharacterPair> collection, CharacterPair pair) {
        if (pair == null) {
            return;
        }
        Iterator<CharacterPair> it = collection.iterator();
        while (true) {
            if (!it.hasNext()) {
                collection.add(pair);
                return;
            }
            CharacterPair next = it.next();
            if (next.value == pair.value) {
                next.count++;
                return;
            }
        }
    }

    @Override
    public final void reset() {
        this.leftPairs.clear();
        this.rightPairs.clear();
    }

    /**
     * Returns null rather than throwing when no finder pattern with decodable characters is found,
     * and addOrTally then ignores it. Failures inside decodeDataCharacter are caught here too.
     */
    private CharacterPair decodePair(BitRow row, boolean rightSide, int rowNumber, Map<DecodeHint, ?> hints) {
        try {
            // The four counters come from a base-class buffer and are zeroed so no widths from an
            // earlier use of that buffer carry over.
            int[] counters = getFinderCounters();
            counters[0] = 0;
            counters[1] = 0;
            counters[2] = 0;
            counters[3] = 0;
            int width = row.size;
            int offset = 0;
            boolean isWhite = false;
            // Skip to the first module of the wanted color
            while (true) {
                if (offset >= width) {
                    break;
                }
                isWhite = !(((1 << (offset & 31)) & row.bits[offset / 32]) != 0);
                if (rightSide == isWhite) {
                    break;
                }
                offset++;
            }
            int counterPosition = 0;
            int patternStart = offset;
            while (offset < width) {
                // A module whose color matches the current run extends that run's counter; a color
                // change closes the run.
                if ((((1 << (offset & 31)) & row.bits[offset / 32]) != 0) ^ isWhite) {
                    counters[counterPosition] = counters[counterPosition] + 1;
                } else {
                    if (counterPosition != 3) {
                        counterPosition++;
                    } else if (isFinderPattern(counters)) {
                        int[] startEnd = {patternStart, offset};
                        int start = startEnd[0];
                        boolean firstIsBlack = (row.bits[start / 32] & (1 << (start & 31))) != 0;
                        // Walk back to the start of the first element
                        int firstElementStart = startEnd[0] - 1;
                        while (firstElementStart >= 0 && (((1 << (firstElementStart & 31)) & row.bits[firstElementStart / 32]) != 0) ^ firstIsBlack) {
                            firstElementStart--;
                        }
                        firstElementStart = firstElementStart + 1;
                        int patternFirst = startEnd[0];
                        int[] firstCounters = getFinderCounters();
                        // The widths move up one slot, dropping the last, and the preceding
                        // element's width goes into slot 0 before the finder value is parsed.
                        System.arraycopy(firstCounters, 0, firstCounters, 1, firstCounters.length - 1);
                        firstCounters[0] = patternFirst - firstElementStart;
                        int value = parseFinderValue(firstCounters, FINDER_PATTERN_WIDTHS);
                        int end = startEnd[1];
                        int size = row.size;
                        int startPosition = firstElementStart;
                        // For the right side, positions are mirrored back into the unreversed row.
                        // With a row of 100 modules, an end of 30 becomes 69.
                        if (rightSide) {
                            end = (size - 1) - end;
                            startPosition = (size - 1) - firstElementStart;
                        }
                        int[] range = {firstElementStart, startEnd[1]};
                        FinderPatternMatch pattern = new FinderPatternMatch(value, range, startPosition, end, rowNumber);
                        PointCallback callback = hints == null ? null : (PointCallback) hints.get(DecodeHint.NEED_RESULT_POINT_CALLBACK);
                        if (callback != null) {
                            // The reported point lies halfway between the pattern's start and end,
                            // and is mirrored the same way on the right side.
                            float center = (startEnd[0] + startEnd[1]) / 2.0f;
                            if (rightSide) {
                                center = (size - 1) - center;
                            }
                            callback.onPointFound(new ImagePoint(center, (float) rowNumber));
                        }
                        DataSymbol outer = decodeDataCharacter(row, pattern, true);
                        DataSymbol inner = decodeDataCharacter(row, pattern, false);
                        // The pair value is the outer value times 1597 plus the inner value. The
                        // inner checksum portion is weighted by 4 before being added to the outer
                        // one.
                        return new CharacterPair((outer.value * 1597) + inner.value, outer.checksumPortion + (inner.checksumPortion << 2), pattern);
                    } else {
                        // Not a finder pattern: the first two runs are dropped and the start moves
                        // past their widths. The remaining two runs slide down, so the scan
                        // continues two elements on with the new run counted in slot 2.
                        patternStart += counters[0] + counters[1];
                        counters[0] = counters[2];
                        counters[1] = counters[3];
                        counters[2] = 0;
                        counters[3] = 0;
                        counterPosition--;
                    }
                    counters[counterPosition] = 1;
                    // The new run starts at width 1 and has the other color.
                    isWhite ^= true;
                }
                offset++;
            }
            throw PatternNotFoundException.getInstance();
        } catch (PatternNotFoundException e) {
            return null;
        }
    }

    private DataSymbol decodeDataCharacter(BitRow row, FinderPatternMatch pattern, boolean outer) throws PatternNotFoundException {
        int[] counters = getDataCounters();
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        counters[4] = 0;
        counters[5] = 0;
        counters[6] = 0;
        counters[7] = 0;
        if (outer) {
            // The outer character is read backwards, starting from the first module of the element
            // before the finder.
            recordRunsInReverse(row, pattern.startEnd[0], counters);
        } else {
            // The inner character is read forwards from just past the finder, then reversed so
            // its elements run toward the finder like the outer character's.
            recordRuns(row, pattern.startEnd[1] + 1, counters);
            for (int i = 0; i < counters.length / 2; i++) {
                int swap = counters[i];
                counters[i] = counters[(counters.length - i) - 1];
                counters[(counters.length - i) - 1] = swap;
            }
        }
        // The eight element widths are scaled to module counts: outer characters span 16 modules
        // and inner ones 15.
        int numModules = outer ? 16 : 15;
        float sum = 0.0f;
        for (int count : counters) {
            sum += count;
        }
        float elementWidth = sum / numModules;
        int[] oddCounts = getOddCounts();
        int[] evenCounts = getEvenCounts();
        float[] oddErrors = getOddErrors();
        float[] evenErrors = getEvenErrors();
        for (int i = 0; i < counters.length; i++) {
            // Example: outer widths summing 32 give an element width of 2, so a width of 5 scales
            // to 2.5, rounds to 3 and leaves an error of -0.5. Rounded values are clamped to the
            // range 1 through 8.
            float scaled = counters[i] / elementWidth;
            int rounded = (int) (scaled + 0.5f);
            if (rounded <= 0) {
                rounded = 1;
            } else if (rounded > 8) {
                rounded = 8;
            }
            int half = i / 2;
            // Even indices fill the odd-element arrays and odd indices the even ones, four of
            // each.
            if ((i & 1) == 0) {
                oddCounts[half] = rounded;
                oddErrors[half] = scaled - rounded;
            } else {
                evenCounts[half] = rounded;
                evenErrors[half] = scaled - rounded;
            }
        }
        int[] oddCounts2 = getOddCounts();
        int oddSum = 0;
        for (int count : oddCounts2) {
            oddSum += count;
        }
        int[] evenCounts2 = getEvenCounts();
        int evenSum = 0;
        for (int count : evenCounts2) {
            evenSum += count;
        }
        boolean incrementOdd = false;
        boolean decrementEven = false;
        boolean incrementEven = false;
        boolean decrementOdd = false;
        // Each group's module total must stay within fixed limits: outer 4 to 12 for both groups,
        // inner 5 to 11 for odd and 4 to 10 for even. A total outside its limits is flagged for
        // one module more or fewer.
        if (outer) {
            if (oddSum > 12) {
                decrementOdd = true;
            } else if (oddSum < 4) {
                incrementOdd = true;
            }
            if (evenSum > 12) {
                decrementEven = true;
            } else if (evenSum < 4) {
                incrementEven = true;
            }
        } else {
            if (oddSum > 11) {
                decrementOdd = true;
            } else if (oddSum < 5) {
                incrementOdd = true;
            }
            if (evenSum > 10) {
                decrementEven = true;
            } else if (evenSum < 4) {
                incrementEven = true;
            }
        }
        // mismatch is how far the rounded widths exceed the character's module size. A valid outer
        // character has an even odd total and an inner one an odd odd total; both need an even
        // even total.
        int mismatch = (oddSum + evenSum) - numModules;
        boolean oddParityBad = (oddSum & 1) == (outer ? 1 : 0);
        boolean evenParityBad = (evenSum & 1) == 1;
        // With one module too many or too few, exactly one group with bad parity must be the one
        // to change. If both parities are bad, or neither is, the character is rejected.
        if (mismatch == 1) {
            if (oddParityBad) {
                if (!evenParityBad) {
                    decrementOdd = true;
                } else {
                    throw PatternNotFoundException.getInstance();
                }
            } else if (evenParityBad) {
                decrementEven = true;
            } else {
                throw PatternNotFoundException.getInstance();
            }
        } else if (mismatch == -1) {
            if (oddParityBad) {
                if (!evenParityBad) {
                    incrementOdd = true;
                } else {
                    throw PatternNotFoundException.getInstance();
                }
            } else if (evenParityBad) {
                incrementEven = true;
            } else {
                throw PatternNotFoundException.getInstance();
            }
        } else if (mismatch == 0) {
            if (!oddParityBad) {
                if (evenParityBad) {
                    throw PatternNotFoundException.getInstance();
                }
            } else if (evenParityBad) {
                if (oddSum < evenSum) {
                    incrementOdd = true;
                    decrementEven = true;
                } else {
                    incrementEven = true;
                    decrementOdd = true;
                }
            } else {
                throw PatternNotFoundException.getInstance();
            }
        } else {
            // Off by two or more modules.
            throw PatternNotFoundException.getInstance();
        }
        // Asking to both raise and lower the same group is contradictory, so the character is
        // rejected.
        if (incrementOdd) {
            if (!decrementOdd) {
                increment(getOddCounts(), getOddErrors());
            } else {
                throw PatternNotFoundException.getInstance();
            }
        }
        if (decrementOdd) {
            decrement(getOddCounts(), getOddErrors());
        }
        if (incrementEven) {
            if (!decrementEven) {
                increment(getEvenCounts(), getOddErrors());
            } else {
                throw PatternNotFoundException.getInstance();
            }
        }
        if (decrementEven) {
            decrement(getEvenCounts(), getEvenErrors());
        }
        int oddChecksum = 0;
        int oddTotal = 0;
        // The counts are read from last to first as base-9 digits: counts {1,2,3,4} give
        // ((4*9+3)*9+2)*9+1 = 3178.
        for (int i = oddCounts.length - 1; i >= 0; i--) {
            int count = oddCounts[i];
            oddChecksum = (oddChecksum * 9) + count;
            oddTotal += count;
        }
        int evenChecksum = 0;
        int evenTotal = 0;
        for (int i = evenCounts.length - 1; i >= 0; i--) {
            int count = evenCounts[i];
            evenChecksum = (evenChecksum * 9) + count;
            evenTotal += count;
        }
        int checksumPortion = (evenChecksum * 3) + oddChecksum;
        if (outer) {
            if ((oddTotal & 1) != 0 || oddTotal > 12 || oddTotal < 4) {
                throw PatternNotFoundException.getInstance();
            }
            // An even odd total of 4 to 12 picks the group. A total of 8 gives group 2, which
            // passes 4 as the odd maximum width and 5 as the even one, weights the odd value by 34
            // and adds 961.
            int group = (12 - oddTotal) / 2;
            int oddMaxWidth = OUTER_ODD_MAX_WIDTHS[group];
            return new DataSymbol((RssValues.compute(oddCounts, oddMaxWidth, false) * OUTER_ODD_FACTORS[group]) + RssValues.compute(evenCounts, 9 - oddMaxWidth, true) + OUTER_OFFSETS[group], checksumPortion);
        } else if ((evenTotal & 1) == 0 && evenTotal <= 10 && evenTotal >= 4) {
            // An even even total of 4 to 10 picks the inner group. A total of 6 gives group 2,
            // which passes 6 as the odd maximum width and 3 as the even one, weights the even
            // value by 48 and adds 1036.
            int group = (10 - evenTotal) / 2;
            int oddMaxWidth = INNER_ODD_MAX_WIDTHS[group];
            return new DataSymbol(RssValues.compute(oddCounts, oddMaxWidth, true) + (INNER_EVEN_FACTORS[group] * RssValues.compute(evenCounts, 9 - oddMaxWidth, false)) + INNER_OFFSETS[group], checksumPortion);
        } else {
            throw PatternNotFoundException.getInstance();
        }
    }
}
