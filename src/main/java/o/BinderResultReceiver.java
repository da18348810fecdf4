/*
 * Carries a result callback through a parcel. Writing it puts a binder stub into the parcel, and a
 * send on that stub delivers the result code and bundle to onReceiveResult. The result is posted
 * to the handler when one is set, or run on the calling thread otherwise. Reading it back gives an
 * instance with no handler whose binder field holds the received binder, either the same-process
 * object or a proxy around it. Both paths share the binder field, which writing fills lazily under
 * the instance lock.
 */
package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderResultReceiver implements Parcelable {
    public static final Parcelable.Creator<BinderResultReceiver> CREATOR = new Parcelable.Creator<BinderResultReceiver>() {
        @Override // android.os.Parcelable.Creator
        public final BinderResultReceiver createFromParcel(Parcel parcel) {
            return new BinderResultReceiver(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final BinderResultReceiver[] newArray(int size) {
            return new BinderResultReceiver[size];
        }
    };
    final boolean isLocal;
    /**
     * When null, results run synchronously on whichever thread calls send on the stub.
     */
    final Handler handler;
    CrashlyticsBackgroundWorker2 binder;

    /**
     * Does nothing by default; subclasses override it to act on delivered results.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The lock makes concurrent writes create a single stub; if binder is already set, as on
        // an instance read from a parcel, that binder is written instead.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new ReceiverStub();
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }

    final class ReceiverStub extends CrashlyticsBackgroundWorker2.getDrawableState {
        @Override // o.CrashlyticsBackgroundWorker2.getDrawableState
        public final void send(int resultCode, Bundle resultData) {
            if (BinderResultReceiver.this.handler != null) {
                BinderResultReceiver.this.handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                BinderResultReceiver.this.onReceiveResult(resultCode, resultData);
            }
        }
    }

    final class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override // java.lang.Runnable
        public final void run() {
            BinderResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    BinderResultReceiver(Parcel parcel) {
        this.isLocal = false;
        this.handler = null;
        CrashlyticsBackgroundWorker2 receiver = null;
        IBinder remoteBinder = parcel.readStrongBinder();
        if (remoteBinder != null) {
            // Use the local implementation when the binder lives in this process, else wrap it in a proxy.
            IInterface localInterface = remoteBinder.queryLocalInterface(CrashlyticsBackgroundWorker2.getDrawableState);
            // The instanceof check keeps the cast from failing when the local interface is of
            // another type.
            receiver = localInterface != null && localInterface instanceof CrashlyticsBackgroundWorker2
                    ? (CrashlyticsBackgroundWorker2) localInterface
                    : new CrashlyticsBackgroundWorker2.getDrawableState.dispatchDisplayHint(remoteBinder);
        }
        this.binder = receiver;
    }
}
