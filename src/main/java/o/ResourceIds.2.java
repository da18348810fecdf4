package o;

public final class ResourceIds {

    // Attribute arrays and the indices of their entries.
    public static final class Items {
        /**
         * Seven entries, so each ITEM_ index from 0 to 6 falls in range. The order matters because
         * the indices refer to positions.
         */
        public static final int[] ARRAY_SEVEN_IDS;
        public static final int ITEM_SIX = 6;
        public static final int ITEM_ONE = 1;
        /**
         * Duplicates of ITEM_ONE and ITEM_ZERO by value.
         */
        public static final int ITEM_ONE_ALT = 1;
        public static final int ITEM_ZERO = 0;
        public static final int ITEM_THREE = 3;
        public static final int ITEM_FIVE = 5;
        public static final int ITEM_FOUR = 4;
        public static final int ITEM_ZERO_ALT = 0;
        public static final int ITEM_TWO = 2;
        /**
         * Holds two entries, so only indices 0 and 1 are valid here.
         */
        public static final int[] ARRAY_TWO_IDS = {2130969334, 2130969792};

        static {
            int[] ids = {16842931, 2130969350, 2130969351, 2130969352, 2130969401, 2130969411, 2130969412};
            ARRAY_SEVEN_IDS = ids;
        }
    }
}
