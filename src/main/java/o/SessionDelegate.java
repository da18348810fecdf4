/*
 * Wraps a non-null SessionComponent and forwards start and stop to the controller that the
 * component returns from getErrorInfo.
 */
package o;

import app.NullChecks;

import android.content.Context;

import org.checkerframework.dataflow.qual.Pure;

public class SessionDelegate implements ManagedSession {
    public final SessionComponent component;

    SessionDelegate(SessionComponent sessionComponent) {
        // Rejecting null here lets start and stop dereference the component without further
        // checks.
        NullChecks.requireNonNull(sessionComponent);
        this.component = sessionComponent;
    }

    public void start() {
        // Each call asks the component for its controller again, so the delegate keeps no
        // controller of its own.
        this.component.getErrorInfo().start();
    }

    public void stop() {
        this.component.getErrorInfo().stop();
    }

    @Override
    @Pure
    public final Remover getRemover() {
        throw null;
    }

    @Override
    @Pure
    public final SessionController getErrorInfo() {
        throw null;
    }

    @Override
    @Pure
    public final SyncState syncState() {
        throw null;
    }

    @Override
    @Pure
    public final DateChangedListener getDateChangedListener() {
        throw null;
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }
}
