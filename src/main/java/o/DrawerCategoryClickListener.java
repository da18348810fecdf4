/*
 * Opens the company list for the credit facility category from the dashboard drawer. Taps that
 * come less than 500 ms after the last handled one are ignored.
 */
package o;

import android.view.Gravity;
import app.MainApplication;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import app.CategoryCompaniesActivity;
import app.DashboardActivity;

public final class DrawerCategoryClickListener implements View.OnClickListener {
    /**
     * The dashboard whose lastEventTime, drawerLayout and startActivity this listener uses.
     */
    private DashboardActivity host;

    @Override
    public final void onClick(View view) {
        DashboardActivity activity = this.host;
        // ignore repeated taps within 500 ms
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
            // Stamping the time before the activity starts makes a quick second tap fail the
            // check. For example, taps at 1000 ms and 1300 ms differ by 300, so only the first
            // opens the screen.
            activity.lastEventTime = SystemClock.elapsedRealtime();
            // The drawer is closed first, so it is not left open behind the new screen.
            activity.drawerLayout.closeDrawer(Gravity.START);
            Intent intent = new Intent(activity, CategoryCompaniesActivity.class);
            intent.putExtra("category_name", MainApplication.getCreditFacilityName());
            intent.putExtra("category_id", 700);
            activity.startActivity(intent);
        }
    }

    public DrawerCategoryClickListener(DashboardActivity host) {
        this.host = host;
    }
}
