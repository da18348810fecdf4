/*
 * Holds listeners for context availability and the current context; the copy-on-write set
 * tolerates iteration during changes, and volatile makes context writes visible across threads.
 */
package o;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LicensingManager2 {
    public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet();
    public volatile Context context;

    public LicensingManager2() {
    }
}
