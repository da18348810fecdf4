package o;

import java.util.Locale;
import java.util.function.Predicate;

/**
 * Matches the transaction history entry among the customer's allowed menus, by its name. The
 * account screen shows its history button only when the customer has that menu.
 */
final class HistoryMenuPredicate implements Predicate<Object> {
    @Override
    public final boolean test(Object obj) {
        String name = ((MenuCategory) obj).menuCategoryName;
        return name != null && name.toLowerCase(Locale.US).contains("history");
    }
}
