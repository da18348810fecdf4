package o;

import app.MainApplication;
import java.util.ArrayList;
import java.util.List;

/**
 * The menu entries of the session (MainApplication's menu categories), all or those of one
 * category.
 */
public final class MenuRepository {
    private MenuRepository() {
    }

    public static List<MenuCategory> getMenuList() {
        return MainApplication.getMenuCategories();
    }

    public static List<MenuCategory> getMenuListById(int menuCategory) {
        List<MenuCategory> entries = new ArrayList<>();
        if (MainApplication.getMenuCategories() != null) {
            for (MenuCategory entry : MainApplication.getMenuCategories()) {
                if (entry.menuCategory == menuCategory) {
                    entries.add(entry);
                }
            }
        }
        return entries;
    }
}
