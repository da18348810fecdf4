package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.InviteFriendActivity;

import shared.MenuCategoryActivity;

/**
 * Debit cards, nano-loans and rewards jobs (47-56) of the app package: the parts that run without a
 * hidden lookup.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsLoansRewardsJobsTest {

    /**
     * Debit cards, the Debit Card entry of a category screen: it opens the Debit Card menu
     * category under the category id the screen was started with; a second tap within half a second
     * opens nothing.
     */
    @Test
    public void debitCardTapOpensItsCategoryOncePerHalfSecond() {
        Intent start = new Intent().putExtra("category_id", 500);
        CategoryCompaniesActivity screen =
                Robolectric.buildActivity(CategoryCompaniesActivity.class, start).get();
        screen.lastEventTime = SystemClock.elapsedRealtime() - 500;
        DebitCardClickListener listener = new DebitCardClickListener(screen);

        listener.onClick(null);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MenuCategoryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Debit Card", opened.getStringExtra("category_name"));
        assertEquals(500, opened.getIntExtra("category_id", 0));

        listener.onClick(null);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The invite item of the drawer opens the invite screen with the menu's description. */
    @Test
    public void drawerInviteItemHandsOnItsMenuDescription() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View item = new View(activity);
        item.setTag(2131363278, 1600);
        item.setTag(2131363279, "Invite Friends");
        item.setTag(2131363277, "Invite a friend and earn cashback");

        MenuNavigator.openDrawerItem(activity, item);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteFriendActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Invite a friend and earn cashback", opened.getStringExtra("menu_description"));
    }
}
