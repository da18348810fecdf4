/*
 * Shows a vertical list of menu categories taken from MenuListStore. onCreate inflates the layout,
 * binds the list and image views, and reads the disclaimer text, bottom-sheet flag and schedule
 * flag from the intent. It then either attaches a MenuItemAdapter that gets those three values, or
 * reveals the image view when the store returns null.
 */
package app;

import android.view.View;
import o.MenuListStore;
import o.MenuCategory;
import o.MenuItemAdapter;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

public class EntryListActivity extends BaseActivity {
    private String disclaimerText;
    private ImageView imageView;
    private boolean openBottomSheet;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private Boolean scheduleCheck;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_entry_list);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(2131362790);
        this.imageView = (ImageView) findViewById(R.id.trailingImage);
        // The layout manager must be set before the adapter, or the RecyclerView lays out no rows.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initViews();
        Intent intent = getIntent();
        this.disclaimerText = intent.getStringExtra("disclaimerText");
        if (intent != null) {
            // The default is the field's current value, false unless set earlier.
            this.openBottomSheet = intent.getBooleanExtra("OpenBottomSheetOrActivity", this.openBottomSheet);
            // Stored as a boxed Boolean because MenuItemAdapter takes a Boolean.
            this.scheduleCheck = Boolean.valueOf(intent.getBooleanExtra("Schedulecheck", false));
        }
        List<MenuCategory> entries = MenuListStore.getItems(300);
        if (entries != null) {
            this.recyclerView.setAdapter(new MenuItemAdapter(this, entries, this.openBottomSheet, this.disclaimerText, this.scheduleCheck));
        } else {
            // When there are no entries, the list stays without an adapter and the image is shown
            // instead.
            this.imageView.setVisibility(View.VISIBLE);
        }
    }
}
