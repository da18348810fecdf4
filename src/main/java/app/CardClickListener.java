/*
 * Handles a click on a card screen. After a 500 ms debounce it takes the first menu category from
 * a filtered list and stores that category's ids and name as tags on the card view, along with the
 * card's PAN and type code. It then hands the tagged view to CardScreens.openCard.
 */
package app;

import android.os.SystemClock;
import android.view.View;

import java.util.List;

public final class CardClickListener implements View.OnClickListener {
    private CardScreen state;

    public CardClickListener(CardScreen screen) {
        this.state = screen;
    }

    @Override
    public final void onClick(View view) {
        CardScreen screen = this.state;
        // Ignores clicks that arrive within 500 ms of the previous one.
        if (SystemClock.elapsedRealtime() - screen.lastEventTime >= 500) {
            screen.lastEventTime = SystemClock.elapsedRealtime();
            // The filtered list must not be empty; each get(0) below throws
            // IndexOutOfBoundsException otherwise.
            List categories = CardScreen.filterCategories(CardScreens.menuFor(500), 503);
            screen.cardView.setTag(2131363278, Integer.valueOf(((MenuCategory) categories.get(0)).menuCategory));
            screen.cardView.setTag(2131363280, Integer.valueOf(((MenuCategory) categories.get(0)).parentCategory));
            screen.cardView.setTag(2131363279, ((MenuCategory) categories.get(0)).menuCategoryName);
            screen.cardView.setTag(2131362189, screen.card.PAN);
            screen.cardView.setTag(2131362190, screen.card.cardTypeCode);
            CardScreens.openCard(screen, screen.cardView, false, false);
        }
    }
}
