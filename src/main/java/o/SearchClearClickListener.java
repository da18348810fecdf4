/*
 * Listens for clicks on the search sheet's clear button, and a click dismisses the owning
 * fragment.
 */
package o;

import android.view.View;

final class SearchClearClickListener implements View.OnClickListener {
    private CurrencySearchFragment owner;

    SearchClearClickListener(CurrencySearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.dismiss();
    }
}
