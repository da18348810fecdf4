/*
 * Implements getLocalizationArgsForKey for a client that is not connected yet. Most callbacks do
 * nothing. getDrawableState hands control back to the onMessageReceived, and getObbDir()
 * disconnects every client held in that object's map. Requests for work throw an exception instead
 * of being queued.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import android.os.Bundle;

import java.util.Collection;
import java.util.Collections;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ensureAnimationInfo implements getLocalizationArgsForKey {
    /**
     * Annotated NotOnlyInitialized, so the onMessageReceived may still be under construction when
     * it is stored here.
     */
    @NotOnlyInitialized
    private final onMessageReceived getObbDir;

    public ensureAnimationInfo(onMessageReceived onmessagereceived) {
        this.getObbDir = onmessagereceived;
    }

    @Override // o.getLocalizationArgsForKey
    public final void getObbDir(int i) {
    }

    @Override // o.getLocalizationArgsForKey
    public final boolean setSplashScreenMessageColor() {
        return true;
    }

    @Override // o.getLocalizationArgsForKey
    public final void getDrawableState() {
        // Delegates to the owner's CrashlyticsBackgroundWorker3() and keeps no state in this
        // class.
        this.getObbDir.CrashlyticsBackgroundWorker3();
    }

    @Override // o.getLocalizationArgsForKey
    public final void getObbDir(ConnectionResult performpause, Api onactivitypoststarted, boolean z) {
    }

    @Override // o.getLocalizationArgsForKey
    public final void onRestoreState(Bundle bundle) {
    }

    @Override // o.getLocalizationArgsForKey
    public final addComponent.getDrawableState dispatchDisplayHint(addComponent.getDrawableState getdrawablestate) {
        // Every call fails with IllegalStateException, so callers must wait for a connected state
        // before sending work.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override // o.getLocalizationArgsForKey
    public final void getObbDir() {
        // Calls disconnect on each value in the owner's setSplashScreenMessageColor map, and an
        // empty map is a no-op.
        for (Api.setIpadBundleId setipadbundleid : (Collection<Api.setIpadBundleId>) this.getObbDir.setSplashScreenMessageColor.values()) {
            setipadbundleid.disconnect();
        }
        // After disconnecting, it replaces the set in
        // CrashlyticsBackgroundWorker3.getDrawableState with an empty immutable set.
        this.getObbDir.CrashlyticsBackgroundWorker3.getDrawableState = Collections.emptySet();
    }
}
