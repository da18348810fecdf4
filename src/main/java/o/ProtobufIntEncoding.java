/*
 * Runnable that moves focus to the SearchView's checkTaskCompleted view and then shows the
 * keyboard for it. It sends the focus accessibility event only when the focus request succeeds.
 */
package o;

import com.google.android.material.search.SearchView;

public final class ProtobufIntEncoding implements Runnable {
    private SearchView searchView;

    public final void run() {
        SearchView searchView2 = this.searchView;
        if (searchView2.checkTaskCompleted.requestFocus()) {
            // 8 = AccessibilityEvent.TYPE_VIEW_FOCUSED
            searchView2.checkTaskCompleted.sendAccessibilityEvent(8);
        }
        // This runs whether or not focus was obtained.
        KeyboardUtils.showKeyboard(searchView2.checkTaskCompleted, searchView2.setJailbroken);
    }

    public ProtobufIntEncoding(SearchView searchView2) {
        this.searchView = searchView2;
    }
}
