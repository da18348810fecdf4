/*
 * Runnable that asks a loader to load five menu categories, one after another, with ids 100, 200,
 * 300, 600 and 603.
 */
package o;

public final class MenuCategoryRunnable implements Runnable {
    private MenuCategoryLoader loader;

    public MenuCategoryRunnable(MenuCategoryLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // Each call gets a new request object, so the loader never sees one instance reused with a
        // changed id; the order of the ids is the order of the calls.
        CategoryRequest category = new CategoryRequest();
        category.idMenuCategory = "100";
        loader.loadCategory(category);
        CategoryRequest category2 = new CategoryRequest();
        category2.idMenuCategory = "200";
        loader.loadCategory(category2);
        CategoryRequest category3 = new CategoryRequest();
        category3.idMenuCategory = "300";
        loader.loadCategory(category3);
        CategoryRequest category4 = new CategoryRequest();
        category4.idMenuCategory = "600";
        loader.loadCategory(category4);
        CategoryRequest category5 = new CategoryRequest();
        category5.idMenuCategory = "603";
        loader.loadCategory(category5);
    }
}
