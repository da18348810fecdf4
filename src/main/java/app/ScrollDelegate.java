package app;

import android.view.View;

public interface ScrollDelegate {

    /**
     * 可滚动 view 对应的 behavior 是否参与滚动
     */
    boolean onStartScroll(View child, View target, int nestedScrollAxes, int type);

    /**
     * 可滚动 view 对应的 behavior 开始滚动
     */
    void onScrollAccepted(View child, View target, int axes, int type);

    /**
     * 可滚动 view 滚动前回调
     */
    void preScroll(View target, int dx, int dy, int[] consumed, int type);

    /**
     * 可滚动 view 滚动后回调
     */
    void dispatchScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    /**
     * 可滚动 view 停止滚动回调
     */
    void stopScroll(View target, int type);
}
