/*
 * Runnable that clears one field on a CarouselLayoutManager and then asks the view held in another
 * of its fields to lay out again. It skips the layout request when that view is null.
 */
package o;

import android.view.View;

public final class RequestDeduplicatorGetTokenRequest implements java.lang.Runnable {

    private com.google.android.material.carousel.CarouselLayoutManager layoutManager;

    public RequestDeduplicatorGetTokenRequest(com.google.android.material.carousel.CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void run() {
        com.google.android.material.carousel.CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        carouselLayoutManager.getDrawableState = null;

        View view = carouselLayoutManager.setChipIconTintResource;
        if (view != null) {
            view.requestLayout();
        }
    }
}
