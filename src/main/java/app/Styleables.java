package app;

public final class Styleables {
    public static final class Styleable {
        /**
         * Must match the position of android.R.attr.orientation in ATTRS.
         */
        public static final int ORIENTATION_INDEX = 0;

        public static final int[] ATTRS = {android.R.attr.orientation};
    }
}
