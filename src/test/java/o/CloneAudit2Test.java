package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.SystemClock;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.MainApplication;
import shared.MenuCategoryActivity;

/** First-commit listeners joined to their hosts in place of helper clones. */
@RunWith(RobolectricTestRunner.class)
public class CloneAudit2Test {

    /**
     * Job 37: a tap on a saved favourite makes it the session's favourite and opens its menu entry
     * like its service tile; a second tap within 500 ms is dropped.
     */
    @Test
    public void favouriteTapOpensItsMenuAndKeepsTheFavourite() {
        FavouritesActivity screen = Robolectric.buildActivity(FavouritesActivity.class).get();
        screen.lastEventTime = SystemClock.elapsedRealtime() - 500;
        MenuItemEntity favourite = new MenuItemEntity();
        favourite.menuCategoryId = 101;
        favourite.menuName = "Wallet Transfer";
        FavouritesAdapter adapter = new FavouritesAdapter(screen, Arrays.asList(new MenuItemEntity(), favourite));
        SessionInitiator tap = new SessionInitiator(adapter, favourite);

        tap.onClick(null);
        assertSame(favourite, MainApplication.getFavourite());
        Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MenuCategoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(101, started.getIntExtra("category_id", 0));
        assertEquals("Wallet Transfer", started.getStringExtra("category_name"));

        tap.onClick(null);
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
