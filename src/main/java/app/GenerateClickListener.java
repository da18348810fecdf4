/*
 * On click, looks up the QR screen's tab strip on the activity and selects the tab at index 1.
 */
package app;

import android.view.View;

import pk.ixrorix.com.R;

/**
 * The QR screen's Generate button opens the Generate QR tab.
 */
public final class GenerateClickListener implements View.OnClickListener {
    private final QrActivity activity;

    public GenerateClickListener(QrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TabStrip tabs = activity.findViewById(R.id.tab_layout_activity_qr);
        // Index 1 is the second tab; HomeClickListener selects index 0, the My QR tab.
        TabStrip.TabItem tab = tabs.getTabAt(1);
        tabs.selectTab(tab, true);
    }
}
