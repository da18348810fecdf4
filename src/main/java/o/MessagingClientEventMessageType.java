/*
 * Groups attribute-ID arrays in a nested Styleable class, with int constants giving positions in
 * them; a constant's letter names its array and its number the position, so ATTRS_B_4 is the fifth
 * and last entry of ATTRS_B.
 */
package o;

public final class MessagingClientEventMessageType {

    public static final class Styleable {
        // Index constants into the attribute arrays below.
        public static final int ATTRS_A_0 = 0;
        public static final int ATTRS_B_0 = 0;
        public static final int ATTRS_B_4 = 4;
        public static final int ATTRS_A_2 = 2;
        public static final int ATTRS_A_3 = 3;
        public static final int ATTRS_C_0 = 0;
        public static final int ATTRS_A_1 = 1;
        public static final int ATTRS_B_1 = 1;
        public static final int ATTRS_B_2 = 2;
        public static final int ATTRS_B_3 = 3;
        public static final int[] ATTRS_A = {2130970046, 2130970047, 2130970049, 2130970052};
        public static final int[] ATTRS_B = {2130970048, 2130970050, 2130970053, 2130970054, 2130970055};
        /**
         * ATTRS_C has a single entry, so ATTRS_C_0 is its only valid index.
         */
        public static final int[] ATTRS_C = {2130970051};
    }
}
