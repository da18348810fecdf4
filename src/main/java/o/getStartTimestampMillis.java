/*
 * Base for a call whose outcome goes to a CompletableResult. getDrawableState(onOpened) runs the
 * subclass's dispatchDisplayHint and maps failures. Remote exceptions become a Status wrapped in
 * setPasswordVisibilityToggleTintMode. Runtime exceptions go straight to the result.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

abstract class getStartTimestampMillis extends setModelClass {
    protected final CompletableResult result;

    public getStartTimestampMillis(int i, CompletableResult base) {
        super(i);
        this.result = base;
    }

    @Override
    public void setSplashScreenMessageColor(access1500 access, boolean z) {
    }

    @Override
    public final void cancel(Exception object) {
        this.result.getDrawableState(object);
    }

    @Override
    public final void getDrawableState(Status status) {
        this.result.getDrawableState((setPasswordVisibilityToggleTintMode) new setPasswordVisibilityToggleTintMode(status));
    }

    @Override
    public final void getDrawableState(onOpened api) throws DeadObjectException {
        try {
            dispatchDisplayHint(api);
        } catch (DeadObjectException e) {
            // A dead remote object is reported to the result and also rethrown, so the caller sees
            // it. Other RemoteExceptions are only reported.
            getDrawableState(MiddleOutStrategy.access$3000(e));
            throw e;
        } catch (RemoteException e2) {
            getDrawableState(MiddleOutStrategy.access$3000(e2));
        } catch (RuntimeException e3) {
            this.result.getDrawableState(e3);
        }
    }

    protected abstract void dispatchDisplayHint(onOpened api) throws RemoteException;
}
