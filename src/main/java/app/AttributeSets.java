/*
 * Pairs Android attribute id arrays with index constants that give each attribute's position in
 * its array; for example, NAME_ID_TAG_TAG is 2 because tag comes third in NAME_ID_TAG.
 */
package app;

public final class AttributeSets {

    public static final class Styleable {
        public static final int[] NAME_TAG = {android.R.attr.name, android.R.attr.tag};
        public static final int[] NAME_ID_TAG = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
        public static final int NAME_ID_TAG_ID = 1;
        public static final int NAME_ID_TAG_NAME = 0;
        public static final int NAME_ID_TAG_TAG = 2;
        public static final int NAME_TAG_NAME = 0;
        public static final int NAME_TAG_TAG = 1;
    }
}
