/*
 * On a click, turns the shared screen to its agents tab: clears the selection, then redraws tabs,
 * content and list.
 */
package o;

import android.view.View;

public final class AgentsClickListener implements View.OnClickListener {
    private BaseScreen screen;

    public AgentsClickListener(BaseScreen baseScreen) {
        this.screen = baseScreen;
    }

    // Ignores clicks that follow the previous one within 500 ms.
    @Override
    public final void onClick(View view) {
        BaseScreen screen = this.screen;
        if (android.os.SystemClock.elapsedRealtime() - screen.lastClickTime >= 500L) {
            // The time is stamped only on accepted clicks, so taps every 400 ms pass at 0, 800 and
            // 1600 ms, skipping those between.
            screen.lastClickTime = android.os.SystemClock.elapsedRealtime();
            BaseScreen.resetSelection(screen);
            screen.selectedTab = "agents";
            screen.updateTabs();
            screen.updateContent();
            screen.refreshList();
        }
    }
}
