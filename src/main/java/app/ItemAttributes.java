/*
 * Holds 27 attribute resource ids, in ascending order, inside a nested Styleable class.
 */
package app;

public final class ItemAttributes {
    public static final class Styleable {
        /**
         * A TypedArray obtained with this array is indexed by position in it, so reordering
         * entries changes what each index reads.
         */
        public static final int[] attrIds = {2130968626, 2130968653, 2130968745, 2130968746, 2130968747,
                2130968748, 2130968749, 2130968750, 2130968751, 2130969342, 2130969343, 2130969344, 2130969345,
                2130969441, 2130969447, 2130969448, 2130969449, 2130969996, 2130969997, 2130969998, 2130969999,
                2130970000, 2130970001, 2130970002, 2130970003, 2130970008, 2130970045};
    }
}
