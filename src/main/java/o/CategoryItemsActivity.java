/*
 * Reads the category settings from the launching intent's extras and takes the company data from
 * application-wide state in MainApplication. It gives both to one CategoryCompanyListAdapter on a
 * RecyclerView. The steps run in the order layout, extras, adapter, because the adapter is built
 * from the fields just read. Any throwable raised in onCreate, checked reflection errors included,
 * passes out unchanged through sneakyThrow.
 */
package o;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import core.ReflectionSupport;

/**
 * Shows one category's items as a vertical list, configured from extras on the launching intent.
 */
public class CategoryItemsActivity extends BaseActivity {
    private String categoryName;
    private int categoryId;
    private String disclaimerText;
    private CategoryCompanyListAdapter adapter;
    private Boolean openBottomSheet;
    private int parentCategoryId;
    private Boolean scheduleCheck;
    private CategoryCompaniesResponse categoryData;
    private RecyclerView recyclerView;

    public CategoryItemsActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Activity requires its base onCreate to run first, and only then are the layout set
            // and initLayout called.
            super.onCreate(bundle);
            setContentView(R.layout.activity_category_items_2);
            initLayout();
            Intent intent = getIntent();
            if (intent != null) {
                // Missing boolean and int extras read as false and 0.
                this.scheduleCheck = Boolean.valueOf(intent.getExtras().getBoolean("Schedulecheck"));
                this.disclaimerText = intent.getStringExtra("disclaimerText");
                this.categoryId = intent.getExtras().getInt("category_id");
                // This clock value only feeds the first argument of the class lookup that supplies
                // the bottom-sheet flag's default when the extra is absent.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The default flag is read reflectively from a class resolved at runtime
                this.openBottomSheet = Boolean.valueOf(intent.getBooleanExtra("OpenBottomSheetOrActivity", ((Boolean) ((Class) ReflectionSupport.resolveClass((char) (13076 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1))), 10 - Gravity.getAbsoluteGravity(0, 0), 117 + (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getField("dispatchDisplayHint").get((Object) null)).booleanValue()));
                this.parentCategoryId = intent.getExtras().getInt("parent_category_id");
                this.categoryName = intent.getStringExtra("category_name");
                // Nothing is fetched here: the data is whatever the application holds when this
                // screen is created.
                this.categoryData = app.MainApplication.getCategoryData();
                // The raw view id must name a RecyclerView in the layout set above, or the cast
                // throws.
                this.recyclerView = (RecyclerView) findViewById(2131362996);
            }
            // The adapter gets whatever was read above. Fields left unread stay null or 0.
            this.adapter = new CategoryCompanyListAdapter(this, this.categoryData, this.categoryId, this.categoryName, this.openBottomSheet, this.disclaimerText, this.scheduleCheck);
            // LinearLayoutManager defaults to vertical orientation.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            this.recyclerView.setAdapter(this.adapter);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
