/*
 * Routes every click on its view to the controller's checkTaskCompleted, whichever view was
 * clicked.
 */
package app;

import android.view.View;

public final class ReceiverClickListener implements View.OnClickListener {

    private BreadcrumbAnalyticsEventReceiver controller;

    @Override
    final public void onClick(final View view) {
        this.controller.checkTaskCompleted();
    }

    /**
     * Constructs a new {@code app.ReceiverClickListener} instance.
     */
    public ReceiverClickListener(BreadcrumbAnalyticsEventReceiver controller) {
        super();
        this.controller = controller;

    }
}
