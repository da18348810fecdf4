/*
 * Adapts a Completable to RemoteWrapperStub: it hands the Completable out inside an ObjectWrapper,
 * forwards cancel to it and reports a fixed version code.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class CompletableWrapper extends RemoteWrapperStub {
    private final Completable completable;

    public CompletableWrapper(Completable completable) {
        this.completable = completable;
    }

    @Override
    public final IObjectWrapper getWrappedObject() {
        return ObjectWrapper.wrap(this.completable);
    }

    @Override
    public final void cancel() {
        this.completable.cancel();
    }

    @Override
    public final void complete() {
        this.completable.getObbDir();
    }

    @Override
    public final int getVersionCode() {
        return 12451009;
    }
}
