/*
 * Keeps the biometric matchers registered with a holder, along with a result callback and an
 * enabled flag that starts false. Subclasses define onDispatch, and cancelMatchers tells every
 * listed matcher to cancel.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractMatcherHolder {
    public final CopyOnWriteArrayList<LocalBiometricMatcher> matchers;
    public AbstractMatcherHolder(boolean ignored) {
        this.enabled = false;
        this.matchers = new CopyOnWriteArrayList<LocalBiometricMatcher>();
    }
    public MatcherCallback<MatcherResult> callback;
    public boolean enabled;
    /**
     * The copy-on-write list iterates over a snapshot, so matchers added or removed during the
     * loop do not throw and are not visited.
     */
    public final void cancelMatchers() {
        final Iterator<LocalBiometricMatcher> iterator = this.matchers.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
    }
    public abstract void onDispatch();
}
