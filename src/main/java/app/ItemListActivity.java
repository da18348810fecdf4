/*
 * Shows a vertical list of menu categories. onCreate inflates the layout, attaches a
 * LinearLayoutManager to the RecyclerView and fills it from MenuListStore. If the store returns
 * null, no adapter is set and the list stays empty.
 */
package app;

import o.MenuListStore;
import o.MenuCategory;
import o.MenuCategoryAdapter;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

public class ItemListActivity extends BaseActivity {
    private androidx.recyclerview.widget.RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        initLayout();
        // The view id comes from a different R class than the one used for the layout.
        recyclerView = findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        List<MenuCategory> devices = MenuListStore.getItems(106);

        if (devices != null)
            recyclerView.setAdapter(new MenuCategoryAdapter(this, devices, false));

    }
}
