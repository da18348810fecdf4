/*
 * Relays callbacks from the adapter to two listener collections it holds: the getObbDir list and
 * the setIconSize list. Each no-argument callback notifies the getObbDir list first and then the
 * setIconSize list. The listener method called often differs from the callback's own name, so read
 * the mapping method by method. Callbacks that carry an array or MediaEvent data reach only the
 * setIconSize listeners. cancel and setSplashScreenMessageColor first refresh media info through
 * updateMediaInfo.
 */
package o;

import com.google.android.gms.cast.MediaInfo;
import java.util.Iterator;
import java.util.List;

// Forwards the adapter's callbacks to its registered listeners.
final class Store implements setChipIconEnabledResource {
    /**
     * Source of both listener collections and of the session and media info. Each callback reads
     * the collections from it at call time rather than keeping its own copy.
     */
    private final DefaultLifecycleObserverAdapter adapter;

    Store(DefaultLifecycleObserverAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Runs updateMediaInfo and then the adapter's access$3600 helper before notifying any
     * listener. getObbDir listeners get setIpadBundleId and setIconSize listeners get
     * checkTaskCompleted.
     */
    @Override
    public final void cancel() {
        updateMediaInfo();
        DefaultLifecycleObserverAdapter.access$3600(this.adapter);
        Iterator<DefaultLifecycleObserverAdapter.getObbDir> it = this.adapter.getObbDir.iterator();
        while (it.hasNext()) {
            DefaultLifecycleObserverAdapter.getObbDir next = it.next();
            next.setIpadBundleId();
        }
        Iterator<DefaultLifecycleObserverAdapter.dispatchDisplayHint> hintIterator = this.adapter.setIconSize.iterator();
        while (hintIterator.hasNext()) {
            hintIterator.next().checkTaskCompleted();
        }
    }

    /**
     * Uses the same refresh-then-notify order as cancel, but without the adapter helper. getObbDir
     * listeners get setSplashScreenMessageColor and setIconSize listeners get cancel.
     */
    @Override
    public final void setSplashScreenMessageColor() {
        updateMediaInfo();
        Iterator<DefaultLifecycleObserverAdapter.getObbDir> it = this.adapter.getObbDir.iterator();
        while (it.hasNext()) {
            DefaultLifecycleObserverAdapter.getObbDir next = it.next();
            next.setSplashScreenMessageColor();
        }
        Iterator<DefaultLifecycleObserverAdapter.dispatchDisplayHint> hintIterator = this.adapter.setIconSize.iterator();
        while (hintIterator.hasNext()) {
            hintIterator.next().cancel();
        }
    }

    /**
     * Does no media refresh; both lists receive getDrawableState.
     */
    @Override
    public final void dispatchDisplayHint() {
        Iterator<DefaultLifecycleObserverAdapter.getObbDir> it = this.adapter.getObbDir.iterator();
        while (it.hasNext()) {
            DefaultLifecycleObserverAdapter.getObbDir next = it.next();
            next.getDrawableState();
        }
        Iterator<DefaultLifecycleObserverAdapter.dispatchDisplayHint> hintIterator = this.adapter.setIconSize.iterator();
        while (hintIterator.hasNext()) {
            hintIterator.next().getDrawableState();
        }
    }

    /**
     * One event reaches the two lists under different names: getObbDir listeners get cancel and
     * setIconSize listeners get getObbDir.
     */
    @Override
    public final void getObbDir() {
        Iterator<DefaultLifecycleObserverAdapter.getObbDir> it = this.adapter.getObbDir.iterator();
        while (it.hasNext()) {
            DefaultLifecycleObserverAdapter.getObbDir next = it.next();
            next.cancel();
        }
        Iterator<DefaultLifecycleObserverAdapter.dispatchDisplayHint> hintIterator = this.adapter.setIconSize.iterator();
        while (hintIterator.hasNext()) {
            hintIterator.next().getObbDir();
        }
    }

    @Override
    public final void getDrawableState() {
        Iterator<DefaultLifecycleObserverAdapter.getObbDir> it = this.adapter.getObbDir.iterator();
        while (it.hasNext()) {
            DefaultLifecycleObserverAdapter.getObbDir next = it.next();
            next.dispatchDisplayHint();
        }
        Iterator<DefaultLifecycleObserverAdapter.dispatchDisplayHint> hintIterator = this.adapter.setIconSize.iterator();
        while (hintIterator.hasNext()) {
            hintIterator.next().dispatchDisplayHint();
        }
    }

    /**
     * Forwards msg unchanged to each setIconSize listener's getObbDir(int[]). The getObbDir list
     * is not notified.
     */
    @Override
    public final void dispatchDisplayHint(int[] msg) {
        Iterator<DefaultLifecycleObserverAdapter.dispatchDisplayHint> it = this.adapter.setIconSize.iterator();
        while (it.hasNext()) {
            DefaultLifecycleObserverAdapter.dispatchDisplayHint next = it.next();
            next.getObbDir(msg);
        }
    }

    /**
     * Passes msg and attrId unchanged to each listener's cancel(int[], int).
     */
    @Override
    public final void getObbDir(int[] msg, int attrId) {
        Iterator<DefaultLifecycleObserverAdapter.dispatchDisplayHint> it = this.adapter.setIconSize.iterator();
        while (it.hasNext()) {
            DefaultLifecycleObserverAdapter.dispatchDisplayHint next = it.next();
            next.cancel(msg, attrId);
        }
    }

    @Override
    public final void cancel(int[] msg) {
        Iterator<DefaultLifecycleObserverAdapter.dispatchDisplayHint> it = this.adapter.setIconSize.iterator();
        while (it.hasNext()) {
            DefaultLifecycleObserverAdapter.dispatchDisplayHint next = it.next();
            next.setSplashScreenMessageColor(msg);
        }
    }

    @Override
    public final void getObbDir(int[] controlByteBuffer) {
        Iterator<DefaultLifecycleObserverAdapter.dispatchDisplayHint> it = this.adapter.setIconSize.iterator();
        while (it.hasNext()) {
            DefaultLifecycleObserverAdapter.dispatchDisplayHint next = it.next();
            next.dispatchDisplayHint(controlByteBuffer);
        }
    }

    /**
     * Hands the same MediaEvent array to every listener's cancel without copying it.
     */
    @Override
    public final void getObbDir(MediaEvent[] cursor) {
        Iterator<DefaultLifecycleObserverAdapter.dispatchDisplayHint> it = this.adapter.setIconSize.iterator();
        while (it.hasNext()) {
            DefaultLifecycleObserverAdapter.dispatchDisplayHint next = it.next();
            next.cancel(cursor);
        }
    }

    /**
     * Does nothing unless the adapter has a CrashlyticsBackgroundWorker4 and a non-null session.
     * The session is updated even when no MediaInfo exists. The profile list is applied only to a
     * non-null MediaInfo.
     */
    private final void updateMediaInfo() {
        if (this.adapter.CrashlyticsBackgroundWorker4 != null) {
            stopSelfResultHook session = this.adapter.getObbDir();
            if (session != null) {
                session.getDrawableState(this.adapter.CrashlyticsBackgroundWorker4.getObbDir(session));
                List<MediaEntry> activeProfiles = this.adapter.CrashlyticsBackgroundWorker4.setSplashScreenMessageColor(session);
                MediaInfo mediaInfo = this.adapter.cancel();
                if (mediaInfo != null) {
                    mediaInfo.getDrawableState(activeProfiles);
                }
            }
        }
    }
}
