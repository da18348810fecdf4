package o;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import java.util.List;

/**
 * One media route as a provider describes it in a bundle ("id", "name"); a ProviderDescriptor
 * holds a list of them.
 */
public final class RouteDescriptor {
    final Bundle bundle;
    List<IntentFilter> controlFilters;

    RouteDescriptor(Bundle bundle, List<IntentFilter> controlFilters) {
        this.bundle = bundle;
        this.controlFilters = controlFilters;
    }

    public final String getId() {
        return this.bundle.getString("id");
    }

    public final String getName() {
        return this.bundle.getString("name");
    }

    /**
     * A route is usable only with both an id and a name.
     */
    public final boolean isValid() {
        return !TextUtils.isEmpty(getId()) && !TextUtils.isEmpty(getName());
    }

    @Override
    public final String toString() {
        return "MediaRouteDescriptor{ id=" + getId() + ", name=" + getName() + ", isValid=" + isValid() + " }";
    }
}
