/*
 * Watches a view's layout bounds and, when any edge changes, posts a refresh task for the carousel
 * layout manager to the view's message queue, so it runs after the current layout pass.
 */
package o;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselRelayoutListener implements View.OnLayoutChangeListener {
    private CarouselLayoutManager layoutManager;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // New and old edges are compared pairwise; a right edge going from 100 to 120 posts a
        // refresh, while an identical relayout posts nothing.
        if (!(i == i5 && i2 == i6 && i3 == i7 && i4 == i8)) {
            view.post(new CarouselRefreshTask(carouselLayoutManager));
        }
    }

    public CarouselRelayoutListener(CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }
}
