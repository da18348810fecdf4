/*
 * A session base class that talks to a remote interface. The constructor hands CallbackStub to
 * callStartTransitionListener.dispatchDisplayHint and keeps the SessionCallbacks it returns. Calls
 * arriving on the stub are forwarded to this instance's overridable hook methods, while the query
 * and notify methods call out through sessionCallbacks. Each outgoing call catches
 * RemoteException, logs it with the method's name and falls back to false, null or nothing.
 * isConnected, isResuming and getSessionId require ComponentRuntime1.getObbDir() to return true
 * and otherwise throw IllegalStateException.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class SessionClient {
    private static final onMessageTriggered logger = new onMessageTriggered("Session");
    /**
     * Field initializers run before the constructor body, so the stub already exists when it is
     * passed to dispatchDisplayHint.
     */
    private final CallbackStub callbackStub = new CallbackStub();
    private final SessionCallbacks sessionCallbacks;

    protected SessionClient(Context context, String name, String tag) {
        this.sessionCallbacks = callStartTransitionListener.dispatchDisplayHint(context, name, tag, this.callbackStub);
    }

    /**
     * The thread check comes first, so a call from the wrong thread throws even if the remote side
     * could answer. A failed remote call yields false rather than an exception.
     */
    public final boolean isConnected() {
        if (ComponentRuntime1.getObbDir()) {
            try {
                return this.sessionCallbacks.isConnected();
            } catch (RemoteException e) {
                logger.getDrawableState(e, "Unable to call %s on %s.", "isConnected", "zzt");
                return false;
            }
        } else {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /**
     * Reports sessionCallbacks.isRunning(), under the same thread rule and false-on-failure
     * handling as isConnected.
     */
    public final boolean isResuming() {
        if (ComponentRuntime1.getObbDir()) {
            try {
                return this.sessionCallbacks.isRunning();
            } catch (RemoteException e) {
                logger.getDrawableState(e, "Unable to call %s on %s.", "isResuming", "zzt");
                return false;
            }
        } else {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /**
     * These two hooks are empty by default; the three abstract hooks below must be implemented.
     */
    protected void onSessionStarting(Bundle bundle) {
    }

    protected void onSessionStarted(Bundle bundle) {
    }

    protected abstract void onSessionActiveChanged(boolean active);

    protected abstract void onSessionResumed(Bundle bundle);

    protected abstract void onSessionResuming(Bundle bundle);

    /**
     * Sends the code 8 to the remote side. A RemoteException is only logged, so the caller cannot
     * tell that the notice was lost.
     */
    protected final void notifyFailedToStartSession() {
        try {
            this.sessionCallbacks.dispatchDisplayHint(8);
        } catch (RemoteException e) {
            logger.getDrawableState(e, "Unable to call %s on %s.", "notifyFailedToStartSession", "zzt");
        }
    }

    /**
     * Forwards the caller's code unchanged through cancel; a failure is only logged.
     */
    protected final void notifySessionEnded(int code) {
        try {
            this.sessionCallbacks.cancel(code);
        } catch (RemoteException e) {
            logger.getDrawableState(e, "Unable to call %s on %s.", "notifySessionEnded", "zzt");
        }
    }

    protected final void notifyFailedToResumeSession() {
        try {
            this.sessionCallbacks.getDrawableState(8);
        } catch (RemoteException e) {
            logger.getDrawableState(e, "Unable to call %s on %s.", "notifyFailedToResumeSession", "zzt");
        }
    }

    /**
     * Returns null, not an exception, when the remote call fails.
     */
    public final IObjectWrapper getWrappedObject() {
        try {
            return this.sessionCallbacks.getWrappedApp();
        } catch (RemoteException e) {
            logger.getDrawableState(e, "Unable to call %s on %s.", "getWrappedObject", "zzt");
            return null;
        }
    }

    /**
     * The base value is 0 once the thread check passes. The method is not final, so a subclass may
     * return a real id, which the stub passes back to the remote side.
     */
    public long getSessionId() {
        if (ComponentRuntime1.getObbDir()) {
            return 0;
        }
        throw new IllegalStateException("Must be called from the main thread.");
    }

    /**
     * Each method either reports something about the enclosing instance or calls its hook with the
     * received Bundle or flag. The calls run on whatever thread they arrive on, with no switch of
     * their own.
     */
    final class CallbackStub extends getScrollIndicators {
        private CallbackStub() {
        }

        /**
         * Gives the remote side a wrapped reference to the enclosing SessionClient.
         */
        @Override
        public final IObjectWrapper getDrawableState() {
            return ObjectWrapper.wrap(SessionClient.this);
        }

        @Override
        public final int cancel() {
            return 12451009;
        }

        @Override
        public final void On_(Bundle bundle) {
            SessionClient.this.onSessionStarting(bundle);
        }

        @Override
        public final void Op_(Bundle bundle) {
            SessionClient.this.onSessionResuming(bundle);
        }

        @Override
        public final void Oo_(Bundle bundle) {
            SessionClient.this.onSessionStarted(bundle);
        }

        @Override
        public final void Oq_(Bundle bundle) {
            SessionClient.this.onSessionResumed(bundle);
        }

        @Override
        public final void setSplashScreenMessageColor(boolean active) {
            SessionClient.this.onSessionActiveChanged(active);
        }

        @Override
        public final long setSplashScreenMessageColor() {
            return SessionClient.this.getSessionId();
        }
    }
}
