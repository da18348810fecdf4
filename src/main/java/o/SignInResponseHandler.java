package o;

import java.util.concurrent.locks.Lock;

/**
 * Takes the sign-in service's answer for a connecting API client and hands it to its
 * ConnectingController.
 */
final class SignInResponseHandler extends SignInCallbacksStub {
    private final ConnectingController controller;

    SignInResponseHandler(ConnectingController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSignInResponse(SignInResponse response) {
        Lock lock = ConnectingController.getLock(this.controller);
        lock.lock();
        try {
            ConnectingController.handleSignInResponse(this.controller, response);
        } finally {
            lock.unlock();
        }
    }
}
