/*
 * Click listener that ignores the clicked view and passes the target stored at construction to the
 * static lambdaprocessInstanceComponents2.getObbDir on every click.
 */
package o;

import android.view.View;

public final class setChildDrawingOrderCallback implements View.OnClickListener {
    private lambdaprocessInstanceComponents2 target;

    public setChildDrawingOrderCallback(lambdaprocessInstanceComponents2 target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        lambdaprocessInstanceComponents2.getObbDir(this.target);
    }
}
