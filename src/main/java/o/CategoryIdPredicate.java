package o;

import java.util.function.Predicate;

public final class CategoryIdPredicate implements Predicate {
    private CategoryScreen$5 callback;
    private int index;

    @Override
    public final boolean test(Object obj) {
        // The category list is read on each test call, so the comparison uses the category at that
        // index at that moment.
        CategoryScreen$5 callback = this.callback;
        int index = this.index;
        return ((CategorizedItem) obj).categoryId
                == ((Category) callback.this$0.categories.get(index)).categoryId;
    }

    public CategoryIdPredicate(CategoryScreen$5 callback, int index) {
        this.callback = callback;
        this.index = index;
    }
}
