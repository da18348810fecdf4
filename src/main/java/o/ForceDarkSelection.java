/*
 * Overrides three MapItemOptions setters so that each passes the value to the superclass and
 * returns this same object. Calls can therefore be chained on a ForceDarkSelection.
 */
package o;

public final class ForceDarkSelection extends MapItemOptions {
    @Override
    public final MapItemOptions setBehavior(BaseTransientBottomBarBehavior behavior) {
        super.setBehavior(behavior);
        return this;
    }

    @Override
    public final MapItemOptions setPosition(com.google.android.gms.maps.model.LatLng position) {
        super.setPosition(position);
        return this;
    }

    @Override
    public final MapItemOptions setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        return this;
    }
}
