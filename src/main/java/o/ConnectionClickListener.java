package o;

import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;
import shared.AppAlertDialog;

public final class ConnectionClickListener implements View.OnClickListener {
    private AppAlertDialog connection;

    public ConnectionClickListener(AppAlertDialog connection) {
        this.connection = connection;
    }

    /**
     * Every click passes the same Connection that was given at construction.
     */
    @Override public final void onClick(View view) {
        BaseActivity.dismissDialog(this.connection);
    }
}
