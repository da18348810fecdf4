package o;

import java.util.Map;

/**
 * Step 0 of connecting: starts the sign-in client when sign-in is needed, then has every API
 * client bind its service, each reporting to its own callbacks.
 */
final class ServiceBindingsTask implements Runnable {
    private final ConnectingController controller;
    private final Map clientCallbacks;

    ServiceBindingsTask(ConnectingController controller, Map clientCallbacks) {
        this.controller = controller;
        this.clientCallbacks = clientCallbacks;
    }

    @Override
    public final void run() {
        SignInCallbacks2 signInClient = ConnectingController.getSignInClient(this.controller);
        if (ConnectingController.isSignInRequired(this.controller) && signInClient != null) {
            signInClient.start();
        }
        for (Object entry : this.clientCallbacks.entrySet()) {
            Map.Entry clientEntry = (Map.Entry) entry;
            ((ApiSpec.Client) clientEntry.getKey()).connect((ServiceBinding.Callback) clientEntry.getValue());
        }
    }
}
