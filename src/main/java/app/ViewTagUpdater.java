/*
 * Runnable that tags a fixed array of views. It stamps each view with the current System.nanoTime
 * under one tag id, then clears a second tag id on each view. Either step is skipped when its id
 * is -1.
 */
package app;

import android.view.View;

public final class ViewTagUpdater implements Runnable {
    public final ViewTagConfig config;
    public final View[] views;

    public ViewTagUpdater(final ViewTagConfig config, final View[] views) {
        this.config = config;
        this.views = views;
    }

    @Override
    public final void run() {
        final ViewTagConfig config = this.config;
        final View[] views = this.views;
        if (config.timestampTagId != -1) {
            for (View view : views) {
                view.setTag(config.timestampTagId, Long.valueOf(System.nanoTime()));
            }
        }
        if (config.clearTagId != -1) {
            for (View view : views) {
                view.setTag(config.clearTagId, null);
            }
        }
    }
}
