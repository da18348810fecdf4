package o;

import android.view.View;

public final class ReportClickListener implements View.OnClickListener
{
    private ReportView target;

    public ReportClickListener(final ReportView target) {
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
