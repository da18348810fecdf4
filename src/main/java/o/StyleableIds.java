package o;

import com.drateria.sdk.fourf.R;

/**
 * Attribute sets read with obtainStyledAttributes, each with the index of its entries.
 */
public final class StyleableIds {
    private StyleableIds() {
    }

    /**
     * The action bar style's height.
     */
    public static final class ActionBarAttrs {
        public static final int[] ATTRS = R.styleable.ActionBar;
        public static final int HEIGHT = R.styleable.ActionBar_height;

        private ActionBarAttrs() {
        }
    }
}
