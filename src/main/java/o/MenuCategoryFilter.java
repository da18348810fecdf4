/*
 * Passes each tested MenuCategory with the limit 2200 to MenuNavigator.isCategory, whose answer is
 * the result.
 */
package o;

import app.MenuNavigator;
import java.util.function.Predicate;

public final class MenuCategoryFilter implements Predicate {

    private int limit = 2200;

    public MenuCategoryFilter(int i) {
    }

    @Override
    public final boolean test(Object obj) {
        return MenuNavigator.isCategory(this.limit, (MenuCategory) obj);
    }
}
