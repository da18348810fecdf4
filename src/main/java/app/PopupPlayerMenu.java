package app;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

/**
 * The player's overflow menu as a popup anchored to the menu button; it holds no items of its own.
 */
public final class PopupPlayerMenu implements PlayerMenu {
    private final Context context;

    public PopupPlayerMenu(Context context) {
        this.context = context;
    }

    @Override
    public final void show(View anchor) {
        new PopupMenu(context, anchor).show();
    }
}
