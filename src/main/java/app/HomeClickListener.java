package app;

import android.view.View;

import pk.ixrorix.com.R;

/**
 * A tap on the QR screen's home card opens the My QR tab; selecting it loads and shows the QR.
 */
public final class HomeClickListener implements View.OnClickListener {
    private final QrActivity activity;

    public HomeClickListener(QrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TabStrip tabs = activity.findViewById(R.id.tab_layout_activity_qr);
        TabStrip.TabItem tab = tabs.getTabAt(0);
        tabs.selectTab(tab, true);
    }
}
