/*
 * Ranks rectangles as focus targets for directional navigation, using the View constants
 * FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) and FOCUS_DOWN (130). Every switch throws
 * IllegalArgumentException for any other value. isBetterCandidate combines a beam test, a
 * fully-past test and two edge-gap measures. isInDirectionOf, getEdgeGap and getCenterDistance are
 * also exposed to callers. RectComparator orders items by bounds that a BoundsProvider writes into
 * reused Rects, comparing top, left, bottom and right in that order.
 */
package o;

import android.graphics.Rect;

import android.view.View;
import java.util.Comparator;

final class FocusCandidates {

    /**
     * Returns true only when rect1 lies in the beam, meaning it overlaps focusRect across the
     * movement axis, and rect2 does not. After that, rect1 wins outright if rect2 is not fully
     * past focusRect or if the move is horizontal. For up and down moves, rect1 wins only if its
     * near gap is smaller than rect2's far gap.
     */
    static boolean isBetterCandidate(int direction, Rect focusRect, Rect rect1, Rect rect2) {

        boolean overlappingRect1 = isOverlapping(direction, focusRect, rect1);
        if (!overlappingRect1) {
            return false;
        }

        boolean overlappingRect2 = isOverlapping(direction, focusRect, rect2);
        if (overlappingRect2) {
            return false;
        }

        boolean fullyInDirectionOfRect2 = isFullyInDirection(direction, focusRect, rect2);
        if (!fullyInDirectionOfRect2) {
            return true;
        }

        if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
            return true;
        }

        // Clamping turns a negative near gap into 0 and keeps the far gap at least 1. Example for
        // FOCUS_DOWN with focusRect.bottom 100: rect1.top 150 gives a gap of 50 and rect2.bottom
        // 140 gives 40, so 50 < 40 fails and rect1 is not better.
        int rect1EdgeGap = Math.max(0, getEdgeGap(direction, focusRect, rect1));
        int rect2FarEdgeGap = Math.max(1, getFarEdgeGap(direction, focusRect, rect2));

        return rect1EdgeGap < rect2FarEdgeGap;
    }

    /**
     * Returns true when binaryRect lies further along direction than candidateRect. For
     * FOCUS_DOWN, candidateRect must start above binaryRect.top (or end at or above it) and must
     * end above binaryRect.bottom. For example, candidate 0..50 against binary 40..90 gives 0 < 40
     * and 50 < 90, so the result is true.
     */
    static boolean isInDirectionOf(Rect candidateRect, Rect binaryRect, int direction) {
        int value = 0;

        switch (direction) {
            case 130:
                if ((candidateRect.top < binaryRect.top || candidateRect.bottom <= binaryRect.top) && candidateRect.bottom < binaryRect.bottom) {
                    value = 1;
                }
                break;
            case 33:
                if ((candidateRect.bottom > binaryRect.bottom || candidateRect.top >= binaryRect.bottom) && candidateRect.top > binaryRect.top) {
                    value = 1;
                }
                break;
            case 66:
                if ((candidateRect.left < binaryRect.left || candidateRect.right <= binaryRect.left) && candidateRect.right < binaryRect.right) {
                    value = 1;
                }
                break;
            case 17:
                if ((candidateRect.right > binaryRect.right || candidateRect.left >= binaryRect.right) && candidateRect.left > binaryRect.left) {
                    value = 1;
                }
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        return value != 0;
    }

    /**
     * Beam test: for left and right the vertical spans must touch, and for up and down the
     * horizontal spans must touch. Shared edges count because both comparisons are inclusive.
     */
    private static boolean isOverlapping(int direction, Rect focusRect, Rect binaryRect) {
        switch (direction) {
            case 17:
            case 66:
                return binaryRect.bottom >= focusRect.top && binaryRect.top <= focusRect.bottom;
            case 33:
            case 130:
                return binaryRect.right >= focusRect.left && binaryRect.left <= focusRect.right;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * True when binaryRect begins at or beyond the focus edge facing direction, so touching edges
     * still count as fully past.
     */
    private static boolean isFullyInDirection(int direction, Rect focusRect, Rect binaryRect) {
        boolean result = false;

        switch (direction) {
            case 130:
                result = (focusRect.bottom <= binaryRect.top);
                break;
            case 17:
                result = (focusRect.left >= binaryRect.right);
                break;
            case 33:
                result = (focusRect.top >= binaryRect.bottom);
                break;
            case 66:
                result = (focusRect.right <= binaryRect.left);
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        return result;
    }

    /**
     * Distance from the focus edge facing direction to the nearer edge of binaryRect; it is
     * negative when the two overlap along that axis.
     */
    static int getEdgeGap(int direction, Rect focusRect, Rect binaryRect) {
        switch (direction) {
            case 33:
                return focusRect.top - binaryRect.bottom;
            case 66:
                return binaryRect.left - focusRect.right;
            case 17:
                return focusRect.left - binaryRect.right;
            case 130:
                return binaryRect.top - focusRect.bottom;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Like getEdgeGap but measured to the far edge of binaryRect, so for a well-formed rect it is
     * never below the near gap.
     */
    private static int getFarEdgeGap(int direction, Rect focusRect, Rect binaryRect) {
        switch (direction) {
            case 33:
                return focusRect.top - binaryRect.top;
            case 66:
                return binaryRect.right - focusRect.right;
            case 17:
                return focusRect.left - binaryRect.left;
            case 130:
                return binaryRect.bottom - focusRect.bottom;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Distance between the two centres across the movement axis, with integer halving. For
     * FOCUS_LEFT, tops 0 and 20 with heights 10 and 7 give centres 5 and 23, so the result is 18.
     */
    static int getCenterDistance(int direction, Rect focusRect, Rect binaryRect) {
        switch (direction) {
            case 17:
            case 66:
                return Math.abs((focusRect.top + (focusRect.height() / 2))
                        - (binaryRect.top + (binaryRect.height() / 2)));
            case 33:
            case 130:
                return Math.abs((focusRect.left + (focusRect.width() / 2))
                        - (binaryRect.left + (binaryRect.width() / 2)));
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * reverse flips only the left and right comparisons; top and bottom always sort ascending.
     */
    static final class RectComparator<T> implements Comparator<T> {

        /**
         * Scratch rectangles that every compare call overwrites, so concurrent calls on one
         * instance would overwrite each other's bounds.
         */
        private final Rect firstRect = new Rect();

        private final Rect secondRect = new Rect();

        private final boolean reverse;

        private final BoundsProvider<T> boundsProvider;

        RectComparator(boolean reverse, BoundsProvider<T> boundsProvider) {
            this.reverse = reverse;
            this.boundsProvider = boundsProvider;
        }

        @Override
        public final int compare(T v1, T v2) {
            Rect firstRect = this.firstRect;
            Rect secondRect = this.secondRect;
            boundsProvider.getBounds(v1, firstRect);
            boundsProvider.getBounds(v2, secondRect);
            if (firstRect.top < secondRect.top) {
                return (-1);
            }
            if (firstRect.top > secondRect.top) {
                return 1;
            }
            if (firstRect.left < secondRect.left) {
                return reverse ? 1 : -1;
            }
            if (firstRect.left > secondRect.left) {
                return !reverse ? 1 : -1;
            }
            if (firstRect.bottom < secondRect.bottom) {
                return (-1);
            }
            if (firstRect.bottom > secondRect.bottom) {
                return 1;
            }
            if (firstRect.right < secondRect.right) {
                return reverse ? 1 : -1;
            }
            if (firstRect.right > secondRect.right) {
                return !reverse ? 1 : -1;
            }
            return 0;
        }
    }

    /**
     * Writes the bounds of item into out, a Rect that the caller supplies.
     */
    public interface BoundsProvider<T> {
        void getBounds(T item, Rect out);
    }

    public interface ItemKeyer<T, V> {
        int getKey(T item);
        V getValue(T item, int key);
    }

}
