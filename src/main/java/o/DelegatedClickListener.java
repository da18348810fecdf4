/*
 * Click listener bound to one handler and a position fixed at construction; each click forwards
 * that position to onItemClick and ignores the clicked view.
 */
package o;

import android.view.View;

public final class DelegatedClickListener implements View.OnClickListener {
    private ItemClickHandler handler;
    private int position;

    @Override
    public final void onClick(View view) {
        this.handler.onItemClick(this.position);
    }

    public DelegatedClickListener(ItemClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }
}
