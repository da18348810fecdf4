/*
 * Draw listener that, on a draw of its view, posts a RemoveDrawListenerTask to the UI thread.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;

final class DrawListener implements ViewTreeObserver.OnDrawListener {
    final View view;
    final FirebaseMessagingRegistrarExternalSyntheticLambda0 owner;

     DrawListener( FirebaseMessagingRegistrarExternalSyntheticLambda0 lambda,  View view2) {
        this.owner = lambda;
        this.view = view2;
    }

    @Override
    public final void onDraw() {
        // The task is posted rather than run here, because a draw listener cannot be removed from
        // within onDraw.
        UiThread.post(new RemoveDrawListenerTask(this, this));
    }
}
