package o;

public final class MenuCategoryRunnable implements Runnable {
    private MenuCategoryLoader loader;

    public MenuCategoryRunnable(MenuCategoryLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // Loads five categories in this fixed order, one call each, using a fresh instance per
        // call with only its id set.
        MenuCategory category = new MenuCategory();
        category.idMenuCategory = "100";
        loader.loadCategory(category);
        MenuCategory category2 = new MenuCategory();
        category2.idMenuCategory = "200";
        loader.loadCategory(category2);
        MenuCategory category3 = new MenuCategory();
        category3.idMenuCategory = "300";
        loader.loadCategory(category3);
        MenuCategory category4 = new MenuCategory();
        category4.idMenuCategory = "600";
        loader.loadCategory(category4);
        MenuCategory category5 = new MenuCategory();
        category5.idMenuCategory = "603";
        loader.loadCategory(category5);
    }
}
