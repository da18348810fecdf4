package app;

import android.view.View;

/**
 * Click on a row's button in ButtonListAdapter. The adapter hands in itself and the row's
 * holder; nothing in the program says what a click does, so it only keeps them.
 */
final class ItemButtonClickListener implements View.OnClickListener {
    final ButtonListAdapter adapter;
    final ButtonListAdapter.ButtonViewHolder holder;

    ItemButtonClickListener(ButtonListAdapter adapter, ButtonListAdapter.ButtonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
    }
}
