/*
 * Handles window insets for a SearchView: passes the top system-window inset to the view and,
 * unless the view's setChipIconTintResource flag is set, shows setFingerprintResponse only while
 * that inset is positive, hiding it at zero.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements InsetsListener {
    private SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // o.InsetsListener
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        SearchView searchView = this.searchView;
        int indexOfChild = windowInsetsCompat.getSystemWindowInsetTop();
        searchView.getObbDir(indexOfChild);
        if (!searchView.setChipIconTintResource) {
            searchView.setFingerprintResponse.setVisibility(indexOfChild > 0 ? View.VISIBLE : View.GONE);
        }
        // The insets are returned unconsumed, so they still reach other views.
        return windowInsetsCompat;
    }
}
