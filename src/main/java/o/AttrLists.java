/*
 * Holds Android attribute id arrays, grouped in the nested AttrConstants, together with int
 * constants that give positions inside those arrays.
 */
package o;

public final class AttrLists {
    public static final class AttrConstants {
        public static final int VISIBLE = 1;
        public static final int VARIABLE_PADDING = 2;
        public static final int DITHER = 0;
        public static final int ID = 0;
        public static final int FROM_ID = 2;
        public static final int TRANSITION_DRAWABLE = 0;
        public static final int ITEM_DRAWABLE = 1;
        public static final int EXIT_FADE_DURATION = 5;
        public static final int CONSTANT_SIZE = 3;
        public static final int DITHER_ALT = 0;
        public static final int EXIT_FADE_DURATION_ALT = 5;
        public static final int ENTER_FADE_DURATION = 4;
        public static final int DRAWABLE = 0;
        public static final int REVERSIBLE = 3;
        public static final int TO_ID = 1;
        public static final int CONSTANT_SIZE_ALT = 3;
        public static final int VARIABLE_PADDING_ALT = 2;
        public static final int ENTER_FADE_DURATION_ALT = 4;
        public static final int VISIBLE_ALT = 1;
        /**
         * DITHER, VISIBLE, VARIABLE_PADDING, CONSTANT_SIZE, ENTER_FADE_DURATION and
         * EXIT_FADE_DURATION, and their _ALT twins, are the indices 0 to 5 of this array in this
         * order. FADE_ATTRS_ALT lists the same attributes in the same order.
         */
        public static final int[] FADE_ATTRS = {android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
        public static final int[] FADE_ATTRS_ALT = {android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
        /**
         * ID (0) and ITEM_DRAWABLE (1) index this pair.
         */
        public static final int[] ID_DRAWABLE_ATTRS = {android.R.attr.id, android.R.attr.drawable};
        /**
         * TRANSITION_DRAWABLE, TO_ID, FROM_ID and REVERSIBLE are the indices 0 to 3 here, with
         * toId ahead of fromId. DRAWABLE (0) indexes the single-entry array below.
         */
        public static final int[] TRANSITION_ATTRS = {android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible};
        public static final int[] DRAWABLE_ATTRS = {android.R.attr.drawable};
    }
}
