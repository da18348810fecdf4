/*
 * Tracks requests in two sets, one held weakly and one held strongly, along with a paused flag.
 * cancelRequest removes a request from whichever sets hold it and clears it.
 */
package app;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import o.TrackedTask;

public final class RequestTracker {
    public final Set<TrackedTask> weakRequests = Collections.newSetFromMap(new WeakHashMap());
    public final Set<TrackedTask> strongRequests = new HashSet();
    public boolean paused;

    public final boolean cancelRequest(TrackedTask request) {
        // A null request counts as already cancelled and returns true.
        if (request == null) {
            return true;
        }
        // The non-short-circuit | makes both removals run, so a request held in both sets leaves
        // both. clear runs only if at least one set held it.
        boolean z = this.weakRequests.remove(request) | this.strongRequests.remove(request);
        if (z) {
            request.clear();
        }
        return z;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{numRequests=");
        // numRequests reports only the weak set's size.
        sb.append(this.weakRequests.size());
        sb.append(", isPaused=");
        sb.append(this.paused);
        sb.append("}");
        return sb.toString();
    }
}
