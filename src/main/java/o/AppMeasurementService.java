package o;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

/**
 * A navigation bar item view under the name this code uses: Material's NavigationBarItemView,
 * whose subclass gives the item layout as getStyleResId and the default margin dimension as
 * getLayoutResId.
 */
public abstract class AppMeasurementService extends NavigationBarItemView {

    public AppMeasurementService(Context context) {
        super(context);
    }

    public abstract int getStyleResId();

    public abstract int getLayoutResId();

    @Override
    protected int getItemLayoutResId() {
        return getStyleResId();
    }

    @Override
    protected int getItemDefaultMarginResId() {
        return getLayoutResId();
    }
}
