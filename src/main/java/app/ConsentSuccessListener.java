/*
 * Handles a successful start of the SMS user-consent request by doing nothing.
 */
package app;

import o.SuccessListener;

final class ConsentSuccessListener implements SuccessListener {
    @Override
    public final void onSuccess(Object o) {
    }
}
