/*
 * Click listener that opens the given material SearchView by calling its show method each time the
 * attached view is clicked.
 */
package o;

import android.view.View;

public final class SearchViewClickListener implements View.OnClickListener {
    private com.google.android.material.search.SearchView searchView;

    public SearchViewClickListener(com.google.android.material.search.SearchView searchView) {
        this.searchView = searchView;

    }

    @Override
    public final void onClick(View v) {
        this.searchView.show();

    }
}
