package o;

import android.os.RemoteException;

final class FriendlyTask extends RemoteTask {
    final ServiceClient hide;
    final BundleCallback friendly;

    FriendlyTask(ServiceClient hide, BundleCallback friendly) {
        super(hide, true);
        this.hide = hide;
        this.friendly = friendly;
    }

    @Override
    final void execute() throws RemoteException {
        ServiceStub.asInterface(ServiceClient.getBinder(this.hide)).getCurrentScreenClass(this.friendly);
    }

    /**
     * If the remote call fails, the callback still gets an answer: a null bundle.
     */
    @Override
    protected final void onFailure() {
        this.friendly.offerBundle(null);
    }
}
