/*
 * Opens the company list for the fixed category id 1303 with the menu's category name, dropping
 * taps within 500 ms of the last accepted one through the activity's lastEventTime.
 */
package o;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import app.CategoryCompaniesActivity;

public final class CategoryCompaniesClickListener implements View.OnClickListener {
    private CategoryMenuActivity activity;

    public void onClick(View view) {
        CategoryMenuActivity activity2 = this.activity;
        // Ignore clicks that follow the previous one within 500 ms
        if (SystemClock.elapsedRealtime() - activity2.lastEventTime >= 500) {
            activity2.lastEventTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(activity2, CategoryCompaniesActivity.class);
            intent.putExtra("category_id", 1303);
            // The name is read at click time, so a later change to categoryName is picked up,
            // while the id never changes.
            intent.putExtra("category_name", activity2.categoryName);
            activity2.startActivity(intent);
        }
    }

    public CategoryCompaniesClickListener(CategoryMenuActivity categoryMenuActivity) {
        this.activity = categoryMenuActivity;
    }
}
