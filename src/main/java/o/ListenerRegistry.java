package o;

import com.google.android.gms.common.api.internal.ListenerHolder;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The listener holders that an API client has handed out; cancel clears them all, so no event
 * reaches a listener once its client has disconnected.
 */
final class ListenerRegistry {
    private final Set<ListenerHolder<?>> holders = Collections.newSetFromMap(new WeakHashMap<>());

    final synchronized void cancel() {
        for (ListenerHolder<?> holder : this.holders) {
            holder.clear();
        }
        this.holders.clear();
    }
}
