/*
 * Scroller that decides how long banner page changes take, using the owning banner view's last
 * touch time, interval and auto scroll flag.
 */
package o;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

final class BannerScroller extends Scroller {

    private BannerView parent;

    /**
     * 默认滑动时长
     */
    private int duration;

    /**
     * 修改自动滑动和手动滑动时长
     */
    BannerScroller(BannerView parent, Context context, Interpolator interpolator, int duration) {
        super(context, interpolator);
        this.parent = parent;
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Example: with interval 4000 ms, auto scroll on and the last touch 5000 ms ago, the fixed
        // duration is used; after a touch 1000 ms ago, a requested 600 ms becomes 300.
        super.startScroll(startX, startY, dx, dy, (System.currentTimeMillis() - parent.lastTouchTime > parent.interval && parent.autoScrollEnabled) ? this.duration : duration / 2);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
