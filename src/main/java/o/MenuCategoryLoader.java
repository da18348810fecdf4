package o;

/**
 * Loads the menu items of one menu category (MenuCategoryRunnable asks for the send-money
 * categories 100, 200, 300, 600 and 603 in turn).
 */
public interface MenuCategoryLoader {
    void loadCategory(CategoryRequest request);
}
