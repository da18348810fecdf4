/*
 * Close control of a ReportView: it closes the view, then passes null to the listener of the
 * view's controller.
 */
package o;

import android.view.View;

public final class ReportCloseClickListener implements View.OnClickListener
{
    private ReportView target;

    public ReportCloseClickListener(final ReportView target) {
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final ReportView target = this.target;
        // Closes first, then notifies the listener with null.
        target.close();
        target.controller.listener.onReport(null);
    }
}
