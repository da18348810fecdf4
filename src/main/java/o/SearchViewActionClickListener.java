/*
 * Hands each click on the view it is set on to the SearchView it was built with, by calling that
 * SearchView's setIconSize.
 */
package o;

import android.view.View;

public final class SearchViewActionClickListener implements android.view.View.OnClickListener
{

    private com.google.android.material.search.SearchView searchView;


    public final void onClick(View view)
    {
        this.searchView.setIconSize();
    }

    public SearchViewActionClickListener(final com.google.android.material.search.SearchView searchView)
    {
        super();
        this.searchView = searchView;
        return;
    }
}
