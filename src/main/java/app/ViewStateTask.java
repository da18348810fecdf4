package app;

import android.view.View;

/**
 * Runnable that applies the stored flag to the view when run.
 */
public final class ViewStateTask implements Runnable {
    private boolean flag;
    private View view;

    @Override
    public final void run() {
        ViewHelper.applyState(this.view, this.flag);
    }

    public ViewStateTask(View view, boolean flag) {
        this.view = view;
        // The passed flag is stored and applied when the task runs.
        this.flag = flag;
    }
}
