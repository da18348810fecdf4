package o;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** Home and navigation jobs (17, 20, 21): the replies that fill the service, notification and promotion screens. */
@RunWith(RobolectricTestRunner.class)
public class JobTestAuditATest {

    /**
     * Job 17: the fetched categories fill the list and the session's menu list; the search keeps
     * the names that hold the text in any case, and with no match shows the empty image.
     */
    @Test
    public void fetchedServicesFillTheListAndTheSearchFiltersThem() throws Exception {
        FingerSelectActivity screen = Robolectric.buildActivity(FingerSelectActivity.class).get();
        RecyclerView list = new RecyclerView(screen);
        SearchEditText search = new SearchEditText(screen);
        ImageView empty = new ImageView(screen);
        set(screen, "recyclerView", list);
        set(screen, "searchField", search);
        set(screen, "emptyView", empty);
        showLoading(screen);
        MenuCategory send = menu("Send Money");
        MenuCategory bills = menu("Bill Payment");

        new FingerSelectCallback(screen, screen).onSuccess(new ArrayList<>(Arrays.asList(send, bills)), "");
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertEquals(View.GONE, screen.shimmerView.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(send, bills), MainApplication.getMenuCategories());

        search.setText("BILL");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("loan");
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        MainApplication.getMenuCategories().clear();
    }

    /** Job 20: a refused or failed notifications call still swaps the progress for the content. */
    @Test
    public void refusedOrFailedNotificationsCallShowsTheContent() {
        NotificationListActivity screen = Robolectric.buildActivity(NotificationListActivity.class).get();
        showLoading(screen);
        ApiResponse refused = new ApiResponse();
        refused.meta = new ResponseMeta();
        refused.meta.code = 10001;
        refused.meta.message = "Service unavailable";

        new skip(screen, screen).onSuccess(refused);
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertEquals(View.GONE, screen.shimmerView.getVisibility());

        showLoading(screen);
        new skip(screen, screen).onFailure(new IOException("timeout"));
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertEquals(View.GONE, screen.shimmerView.getVisibility());
    }

    /**
     * Job 21: fetched promotions fill the list and are kept for the next opening; an empty answer
     * shows the empty image and keeps the promotions already kept.
     */
    @Test
    public void fetchedPromotionsFillTheListAndAreKept() throws Exception {
        IBiometricsEngineListener screen = Robolectric.buildActivity(IBiometricsEngineListener.class).get();
        RecyclerView list = new RecyclerView(screen);
        ImageView empty = new ImageView(screen);
        empty.setVisibility(View.GONE);
        set(screen, "recyclerView", list);
        set(screen, "emptyView", empty);
        showLoading(screen);
        Promotion cashback = new Promotion();
        cashback.promotionName = "Cashback";

        new CategoryListCallback(screen, screen).onSuccess(new ArrayList<>(Arrays.asList(cashback)), "");
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertEquals(View.GONE, screen.shimmerView.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(cashback), MainApplication.shouldUpRecreateTask());

        new CategoryListCallback(screen, screen).onSuccess(new ArrayList<>(), "");
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(Arrays.asList(cashback), MainApplication.shouldUpRecreateTask());
        MainApplication.shouldUpRecreateTask().clear();
    }

    private static void showLoading(pk.ixrorix.com.ui.common.BaseActivity screen) {
        screen.parentView = new View(screen);
        screen.parentView.setVisibility(View.GONE);
        screen.shimmerView = new com.facebook.shimmer.ShimmerFrameLayout(screen);
    }

    private static MenuCategory menu(String name) {
        MenuCategory menu = new MenuCategory();
        menu.menuCategoryName = name;
        return menu;
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
