package o;

import pk.ixrorix.com.R;

/**
 * Attribute arrays that views of this package read, from the app's declare-styleable resources.
 */
final class Styleables {
    private Styleables() {
    }

    static final class Views {
        // icon, layout, text: the order aapt gives the android attributes of StyledView.
        static final int[] styledViewAttrs = R.styleable.StyledView;

        private Views() {
        }
    }
}
