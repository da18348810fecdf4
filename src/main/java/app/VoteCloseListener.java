/*
 * Click handler that dismisses the held VoteFragment to close its sheet; the clicked view is not
 * read.
 */
package app;

import android.view.View;

/**
 * Close on the ticket / prediction sheet.
 */
final class VoteCloseListener implements View.OnClickListener {
    private final VoteFragment fragment;

    VoteCloseListener(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
