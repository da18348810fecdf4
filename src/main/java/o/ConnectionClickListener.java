package o;

import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class ConnectionClickListener implements View.OnClickListener {
    private Connection connection;

    public ConnectionClickListener(Connection connection) {
        this.connection = connection;
    }

    /**
     * Every click passes the same Connection that was given at construction.
     */
    @Override public final void onClick(View view) {
        BaseActivity.handleConnectionClick(this.connection);
    }
}
