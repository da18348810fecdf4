/*
 * Handles a failed start of the SMS user-consent request by doing nothing.
 */
package app;

import com.google.android.gms.tasks.OnFailureListener;

final class ConsentFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
    }
}
