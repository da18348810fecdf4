/*
 * Pairs a styleable attribute id array with named index constants: ATTR_INDEX_n is the position of
 * an id in ATTRS, so a TypedArray obtained with ATTRS is read at those indices.
 */
package o;

public final class AttributeIds {

    public static final class Styleable
    {
        public static final int   ATTR_INDEX_0                     = 0x00000000;
        public static final int   ATTR_INDEX_1                     = 0x00000001;
        public static final int   ATTR_INDEX_2                     = 0x00000002;
        public static final int   ATTR_INDEX_3                     = 0x00000003;
        public static final int   ATTR_INDEX_4                     = 0x00000004;
        public static final int   ATTR_INDEX_5                     = 0x00000005;
        public static final int   ATTR_INDEX_6                     = 0x00000006;
        public static final int   ATTR_INDEX_7                     = 0x00000007;
        public static final int   ATTR_INDEX_8                     = 0x00000008;
        public static final int   ATTR_INDEX_9                     = 0x00000009;
        public static final int   ATTR_INDEX_10                    = 0x0000000a;
        public static final int   ATTR_INDEX_11                    = 0x0000000b;

        /**
         * Twelve ids in ascending order, matching ATTR_INDEX_0 through ATTR_INDEX_11; inserting or
         * reordering an entry shifts the positions after it, so the index constants must be
         * renumbered to match.
         */
        public static final int[] ATTRS = {
                0x010100c4, 0x010100eb, 0x010100f1, 0x7f040238, 0x7f040239,
                0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f040305, 0x7f040448,
                0x7f0404a2, 0x7f0404ae
        };
    }
}
