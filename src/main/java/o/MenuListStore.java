package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The menu lists that AccountsService fetched, by menu group id, kept for the whole process. */
public final class MenuListStore {
    private static final Map<Integer, List> lists = new HashMap<>();

    private MenuListStore() {
    }

    public static void put(int menuCategoryId, List list) {
        lists.put(menuCategoryId, list);
    }

    /** The stored list of the group, or an empty list before it has been fetched. */
    public static List getItems(int menuCategoryId) {
        return lists.getOrDefault(menuCategoryId, new ArrayList());
    }
}
