package o;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Recomputes the carousel's keylines: setting its alignment again drops the cached keyline state
 * and requests a new layout.
 */
public final class CarouselRefreshTask implements Runnable {
    private final CarouselLayoutManager layoutManager;

    public CarouselRefreshTask(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void run() {
        layoutManager.setCarouselAlignment(layoutManager.getCarouselAlignment());
    }
}
