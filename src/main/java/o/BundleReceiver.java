package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

/**
 * The local side of a BundleCallback: the remote answer that arrives in onResult is handed on to
 * offerBundle, which subclasses implement.
 */
public abstract class BundleReceiver extends Binder implements BundleCallback {
    @Override
    public void onResult(Bundle bundle) {
        offerBundle(bundle);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
