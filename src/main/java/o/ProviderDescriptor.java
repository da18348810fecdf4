/*
 * Wraps a descriptor Bundle and turns its "routes" entry into RouteDescriptor objects on first
 * use. isValid and toString both call ensureRoutes before reading the list, and the built list is
 * kept afterwards. Builder holds an extras bundle and a route list.
 */
package o;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProviderDescriptor {
	final Bundle descriptorBundle;
	List<RouteDescriptor> routes;

	ProviderDescriptor(Bundle descriptorBundle, List<RouteDescriptor> routesList) {
		this.descriptorBundle = descriptorBundle;
		this.routes = routesList;
	}

	// Lazily builds the route list from the "routes" bundles.
	final void ensureRoutes() {
		// Runs only while routes is null, so a list passed to the constructor is kept as is; a
		// missing or empty array becomes an immutable empty list.
		if (this.routes == null) {
			ArrayList<Bundle> arrayList = this.descriptorBundle.getParcelableArrayList("routes");
			if (arrayList != null && !arrayList.isEmpty()) {
				int rc = arrayList.size();
				this.routes = new ArrayList<>(rc);
				for (int i = 0; i < rc; i++) {
					List<RouteDescriptor> list = this.routes;
					Bundle bundle = (Bundle)arrayList.get(i);
					RouteDescriptor mediaRouteDescriptor = null;
					// A null bundle becomes a null entry so positions match the source array, and
					// isValid then reports false.
					if (bundle != null) {
						mediaRouteDescriptor = new RouteDescriptor(bundle, null);
					}
					list.add(mediaRouteDescriptor);
				}
			} else {
				this.routes = Collections.emptyList();
			}
		}
	}

	public final boolean isValid() {
		this.ensureRoutes();
		int n = this.routes.size();
		for (int n2 = 0; n2 < n; n2++) {
			RouteDescriptor descriptor = this.routes.get(n2);
			if (descriptor == null || !descriptor.isValid()) {
				return false;
			}
		}
		return true;
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("MediaRouteProviderDescriptor{ ");
		this.ensureRoutes();
		stringBuilder.append("routes=").append(Arrays.toString(this.routes.toArray()));
		stringBuilder.append(", isValid=").append(this.isValid());
		stringBuilder.append(" }");
		return stringBuilder.toString();
	}

	public static final class Builder {
		final Bundle extras = new Bundle();
		ArrayList<RouteDescriptor> routes;
	}
}
