package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The calls of a client whose results nobody has taken yet. A call drops out on its own once
 * nothing else holds it.
 */
final class UnconsumedCalls {
    /** The status that calls still waiting get when the connection is lost. */
    public static final Status DISCONNECTED_STATUS = new Status(8, "The connection to Google Play services was lost");

    final Set<BasePendingResult<?>> calls = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    final void add(BasePendingResult<?> call) {
        this.calls.add(call);
    }

    /** Lets go of every call; a call that its client cancels on the way is forgotten. */
    final void release() {
        for (BasePendingResult<?> call : this.calls.toArray(new BasePendingResult[0])) {
            call.zan(null);
            if (call.zam()) {
                this.calls.remove(call);
            }
        }
    }
}
