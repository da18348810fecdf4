/*
 * Caches one image request manager per host lifecycle. getOrCreate returns the cached manager, or
 * builds one through the factory using a Glide lifecycle wrapper and a ModelHolder around the
 * fragment registry. After building, it registers a listener that removes the entry when that
 * lifecycle is destroyed. Only a newly built manager is started, and only when startImmediately is
 * set; a cached manager is returned as it is.
 */
package o;

import app.NullChecks;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.LifecycleLifecycle;

import java.util.HashMap;
import java.util.Map;

final class RequestManagerCache {
    /**
     * Entries are added in getOrCreate and removed only by the onDestroy callback registered
     * there.
     */
    final Map<HostLifecycle, ImageRequestManager> requestManagers = new HashMap<>();
    private final ManagerRetriever.Factory factory;

    final class ModelHolder implements ManagerTreeNode {
        private final FragmentRegistry model;
        private RequestManagerCache owner;

        ModelHolder(FragmentRegistry model) {
            this.owner = RequestManagerCache.this;
            this.model = model;
        }
    }

    RequestManagerCache(ManagerRetriever.Factory factory) {
        this.factory = factory;
    }

    /**
     * fragments and startImmediately matter only when no manager is cached yet for this lifecycle.
     */
    final ImageRequestManager getOrCreate(Context context, Glide glide, final HostLifecycle lifecycle, FragmentRegistry fragments, boolean startImmediately) {
        NullChecks.assertMainThread();
        NullChecks.assertMainThread();
        ImageRequestManager manager = this.requestManagers.get(lifecycle);
        if (manager == null) {
            final RequestManagerCache requestManagerCache = this;
            LifecycleLifecycle lifecycleLifecycle = new LifecycleLifecycle(lifecycle);
            manager = this.factory.build(glide, lifecycleLifecycle, new ModelHolder(fragments), context);
            this.requestManagers.put(lifecycle, manager);
            // The cached manager is dropped once its lifecycle is destroyed.
            lifecycleLifecycle.dispatchDisplayHint(new LifecycleCallback() {
                @Override
                public final void onDestroy() {
                    requestManagerCache.requestManagers.remove(lifecycle);
                }

                @Override
                public final void onStart() {
                }

                @Override
                public final void onStop() {
                }
            });
            if (startImmediately) {
                manager.start();
            }
        }
        return manager;
    }
}
