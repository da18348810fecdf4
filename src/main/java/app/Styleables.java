package app;

import pk.ixrorix.com.R;

public final class Styleables {
    public static final class Styleable {
        /**
         * Must match the position of android.R.attr.orientation in ATTRS.
         */
        public static final int ORIENTATION_INDEX = 0;

        public static final int[] ATTRS = {android.R.attr.orientation};
    }

    /**
     * The shape appearance attributes (from the material resources) that ShapeModel reads, each
     * array in the index order that it reads them. The style array is only read from a theme, with
     * no attribute set, so it need not be in ascending id order.
     */
    public static final class Shape {
        public static final int[] reference = {R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay};

        public static final int[] style = {
                R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight,
                R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize,
                R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft,
                R.attr.cornerSizeTopRight};
    }
}
