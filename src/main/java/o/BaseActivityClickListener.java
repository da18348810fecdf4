/*
 * Sends every click on the attached view to the static BaseActivity.dismissAlert call, whichever
 * view was clicked.
 */
package o;

import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class BaseActivityClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseActivity.dismissAlert();
    }
}
