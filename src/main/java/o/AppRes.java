package o;

import pk.ixrorix.com.R;

/**
 * The attribute arrays that o.ScanOverlayView reads, with the index of each value it reads by
 * name.
 */
public final class AppRes {
    private AppRes() {
    }

    public static final class Styleable {
        /**
         * Points colour (0), result view colour (1), laser colour (2), laser visibility (3) and
         * mask colour (4).
         */
        public static final int[] scanOverlay = R.styleable.ScanOverlayView;

        public static final int scanOverlayLaserVisible = R.styleable.ScanOverlayView_zxing_viewfinder_laser_visibility;

        private Styleable() {
        }
    }
}
