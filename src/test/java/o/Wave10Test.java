package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import app.AppDrawerLayout;
import app.CategoryCompaniesActivity;
import app.DashboardActivity;
import app.MainApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** Part 10 jobs of the o package: the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class Wave10Test {

    /**
     * Job 18: the drawer's category 700 entry opens that category's company list under the name the
     * dashboard stored for it; a second tap within 500 ms opens nothing.
     */
    @Test
    public void drawerCategoryTapOpensCategory700CompanyList() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).get();
        activity.drawerLayout = new AppDrawerLayout(activity);
        View drawer = new View(activity);
        AppDrawerLayout.LayoutParams params = new AppDrawerLayout.LayoutParams(100, 100);
        params.gravity = Gravity.START;
        activity.drawerLayout.addView(drawer, params);
        MainApplication.setCreditFacilityName("Running Finance");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));

        DrawerCategoryClickListener listener = new DrawerCategoryClickListener(activity);
        listener.onClick(null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryCompaniesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(700, started.getIntExtra("category_id", 0));
        assertEquals("Running Finance", started.getStringExtra("category_name"));

        listener.onClick(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
