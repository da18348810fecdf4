/*
 * On click, opens MenuCategoryActivity as the "Debit Card" category, passing on the host intent's
 * category_id (0 if absent). Clicks are dropped when they come within 500 ms of the activity's
 * last accepted event time.
 */
package app;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import shared.MenuCategoryActivity;

public final class DebitCardClickListener implements View.OnClickListener {
    private CategoryCompaniesActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CategoryCompaniesActivity activity = this.activity;
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(activity, MenuCategoryActivity.class).putExtra("category_name", "Debit Card");
            intent.putExtra("category_id", activity.getIntent().getIntExtra("category_id", 0));
            activity.startActivity(intent);
        }
    }

    public DebitCardClickListener(CategoryCompaniesActivity activity) {
        this.activity = activity;
    }
}
