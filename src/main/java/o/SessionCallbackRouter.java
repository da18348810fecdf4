/*
 * Implements the setCalendarViewShown operations on top of a setThumbAdjustAuto delegate. TV_
 * wraps each listener and files it under a key derived from its Bundle, so later calls with an
 * equal bundle can reach that group. dispatchDisplayHint hands every stored listener to the
 * delegate's getObbDir and then empties the map. Lookups by id scan the delegate's route list and
 * compare each route's dispatchDisplayHint string.
 */
package o;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SessionCallbackRouter extends setCalendarViewShown {
    private final setThumbAdjustAuto delegate;
    /**
     * Each value set is created when its key is first registered and lives until
     * dispatchDisplayHint clears the map.
     */
    private final Map<FcmLifecycleCallbacksExternalSyntheticLambda0, Set<setThumbAdjustAuto.setSplashScreenMessageColor>> listenersByKey;


    public SessionCallbackRouter(setThumbAdjustAuto delegate) {
        Map<FcmLifecycleCallbacksExternalSyntheticLambda0, Set<setThumbAdjustAuto.setSplashScreenMessageColor>> map;
        map = new HashMap<>();
        this.listenersByKey = map;
        this.delegate = delegate;
    }

    @Override // o.setCalendarViewShown
    public final void TV_(Bundle bundle, lambdaschedule3 lambdaschedule3) {
        FcmLifecycleCallbacksExternalSyntheticLambda0 key = FcmLifecycleCallbacksExternalSyntheticLambda0.Gu_(bundle);
        // The set is created only on first use of a key, so later registrations with an equal key
        // add to the same set.
        if (!this.listenersByKey.containsKey(key)) {
            this.listenersByKey.put(key, new HashSet<>());
        }
        this.listenersByKey.get(key).add(new getBroadcastExecutor(lambdaschedule3));
    }

    @Override // o.setCalendarViewShown
    public final void dispatchDisplayHint() {
        Iterator<Set<setThumbAdjustAuto.setSplashScreenMessageColor>> it = this.listenersByKey.values().iterator();
        while (it.hasNext()) {
            Iterator<setThumbAdjustAuto.setSplashScreenMessageColor> listeners = it.next().iterator();
            while (listeners.hasNext()) {
                this.delegate.getObbDir(listeners.next());
            }
        }
        // Clearing after both loops, not inside them, keeps the map unchanged while its iterators
        // are open.
        this.listenersByKey.clear();
    }

    @Override // o.setCalendarViewShown
    public final void TU_(Bundle bundle, int i) {
        FcmLifecycleCallbacksExternalSyntheticLambda0 key = FcmLifecycleCallbacksExternalSyntheticLambda0.Gu_(bundle);
        // Expects TV_ to have registered this bundle's key since the last clear; each listener in
        // that group is passed to the delegate together with i.
        for (setThumbAdjustAuto.setSplashScreenMessageColor listener : this.listenersByKey.get(key)) {
            this.delegate.dispatchDisplayHint(key, listener, i);
        }
    }

    @Override // o.setCalendarViewShown
    public final void TX_(Bundle bundle) {
        FcmLifecycleCallbacksExternalSyntheticLambda0 key = FcmLifecycleCallbacksExternalSyntheticLambda0.Gu_(bundle);
        // Same lookup as TU_, but each listener of the key goes to the delegate's getObbDir.
        for (setThumbAdjustAuto.setSplashScreenMessageColor listener : this.listenersByKey.get(key)) {
            this.delegate.getObbDir(listener);
        }
    }

    @Override // o.setCalendarViewShown
    public final boolean TW_(Bundle bundle, int i) {
        return this.delegate.dispatchDisplayHint(FcmLifecycleCallbacksExternalSyntheticLambda0.Gu_(bundle), i);
    }

    @Override // o.setCalendarViewShown
    public final void cancel(String id) {
        // Stops at the first route whose id string matches; if none matches, nothing is cancelled.
        for (setThumbAdjustAuto.indexOfChild route : this.delegate.getObbDir()) {
            if (route.dispatchDisplayHint().equals(id)) {
                this.delegate.cancel(route);
                return;
            }
        }
    }

    @Override // o.setCalendarViewShown
    public final void getObbDir() {
        setThumbAdjustAuto delegate = this.delegate;
        // Feeds the delegate's setSplashScreenMessageColor result straight back into its own
        // cancel.
        delegate.cancel(delegate.setSplashScreenMessageColor());
    }

    @Override // o.setCalendarViewShown
    public final boolean cancel() {
        // True when the routes from cancel() and setSplashScreenMessageColor() carry equal id
        // strings.
        return this.delegate.cancel().dispatchDisplayHint().equals(this.delegate.setSplashScreenMessageColor().dispatchDisplayHint());
    }

    @Override // o.setCalendarViewShown
    public final Bundle TY_(String id) {
        // Returns the bundle of the first route with a matching id, or null when no route matches.
        for (setThumbAdjustAuto.indexOfChild route : this.delegate.getObbDir()) {
            if (route.dispatchDisplayHint().equals(id)) {
                return route.Gv_();
            }
        }
        return null;
    }

    @Override // o.setCalendarViewShown
    public final String getDrawableState() {
        return this.delegate.cancel().dispatchDisplayHint();
    }

    public final void dispatchDisplayHint(MediaSessionCompat mediaSessionCompat) {
        this.delegate.cancel(mediaSessionCompat);
    }

    @Override // o.setCalendarViewShown
    public final int setSplashScreenMessageColor() {
        // A fixed value, independent of any state held here.
        return 12451009;
    }
}
