/*
 * Pairs a fixed int array with named positions into it. Each INDEX_n constant in Index equals n
 * and picks the matching element of ATTR_IDS, so callers can write ATTR_IDS[Index.INDEX_n] instead
 * of a bare number. The constants are declared out of order, but together they cover every
 * position from 0 to 37 exactly once, which matches the array's 38 entries.
 */
package o;

public final class AttrHolder {
    /**
     * The constants are compile-time ints, so their values are inlined where they are used and
     * stay correct only while they line up with the array below.
     */
    public static final class Index {
        public static final int INDEX_11 = 11;
        public static final int INDEX_10 = 10;
        public static final int INDEX_6 = 6;
        public static final int INDEX_12 = 12;
        public static final int INDEX_24 = 24;
        public static final int INDEX_28 = 28;
        public static final int INDEX_32 = 32;
        public static final int INDEX_35 = 35;
        public static final int INDEX_18 = 18;
        public static final int INDEX_22 = 22;
        public static final int INDEX_17 = 17;
        public static final int INDEX_20 = 20;
        public static final int INDEX_4 = 4;
        public static final int INDEX_29 = 29;
        public static final int INDEX_33 = 33;
        public static final int INDEX_3 = 3;
        public static final int INDEX_2 = 2;
        public static final int INDEX_36 = 36;
        public static final int INDEX_0 = 0;
        public static final int INDEX_25 = 25;
        public static final int INDEX_8 = 8;
        public static final int INDEX_23 = 23;
        public static final int INDEX_34 = 34;
        public static final int INDEX_30 = 30;
        public static final int INDEX_15 = 15;
        public static final int INDEX_19 = 19;
        public static final int INDEX_27 = 27;
        public static final int INDEX_26 = 26;
        public static final int INDEX_16 = 16;
        public static final int INDEX_13 = 13;
        public static final int INDEX_5 = 5;
        public static final int INDEX_7 = 7;
        public static final int INDEX_14 = 14;
        public static final int INDEX_9 = 9;
        public static final int INDEX_31 = 31;
        public static final int INDEX_37 = 37;
        public static final int INDEX_1 = 1;
        public static final int INDEX_21 = 21;
        /**
         * The 38 entries rise by exactly one from first to last, so the element at INDEX_n is the
         * first entry plus n; for example, INDEX_3 reads 2130969267. Inserting or reordering
         * entries would shift which value each INDEX constant selects.
         */
        public static final int[] ATTR_IDS = new int[]{2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301};
    }
}
