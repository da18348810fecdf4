package app;

import android.view.View;

/**
 * Empties the search field when clicked.
 */
public final class SearchClearClickListener implements View.OnClickListener {
    private com.google.android.material.search.SearchView searchView;

    @Override
    public final void onClick(View view) {
        com.google.android.material.search.SearchView searchView = this.searchView;
        searchView.checkTaskCompleted.setText("");
        // when the flag is set, follow up on the cleared field after a short delay
        if (searchView.getObbDir) {
            // Posted to the text view, so it runs on the UI thread at least 100 ms after the
            // clear.
            searchView.checkTaskCompleted.postDelayed(new ProtobufIntEncoding(searchView), 100L);
        }
    }

    public SearchClearClickListener(com.google.android.material.search.SearchView searchView) {
        this.searchView = searchView;
    }
}
