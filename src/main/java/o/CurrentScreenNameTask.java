package o;

import android.os.RemoteException;

final class CurrentScreenNameTask extends RemoteTask {
    final ServiceHost hide;
    final BundleReceiver friendly;

    CurrentScreenNameTask(ServiceHost host, BundleReceiver receiver) {
        this.hide = host;
        this.friendly = receiver;
        super(host, true);
    }

    @Override
    final void execute() throws RemoteException {
        ServiceStub.asInterface(ServiceHost.getService(this.hide)).getCurrentScreenName(this.friendly);
    }

    @Override
    protected final void onFailure() {
        this.friendly.offerBundle(null);
    }
}
