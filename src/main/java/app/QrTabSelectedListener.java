/*
 * Forwards tab selections from the QR screen's tab strip to QrActivity.handleTabSelected. Reselect
 * and unselect events are ignored, so tapping the current tab again sends no request.
 */
package app;

final class QrTabSelectedListener implements TabStrip.OnTabSelectedListener {
    private QrActivity activity;

    QrTabSelectedListener(QrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected() {
    }

    @Override
    public final void onTabUnselected() {
    }

    @Override
    public final void onTabSelected(TabStrip.TabItem tab) {
        QrActivity.handleTabSelected(activity, tab);
    }
}
