/*
 * Holds a one-entry styleable attribute array and the index 0 of its only attribute.
 */
package app;

public final class StyleableAttrs
{
    public static final class Styleable
    {
        public static final int ATTR_INDEX;
        public static final int[] ATTRS;
        
        static {
            ATTR_INDEX = 0;
            ATTRS = new int[] { 2130969085 };
        }
    }
}
