package o;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaveG4Test {
    /** Bundle screen: a tap on a category button highlights it and shows only that category's bundles. */
    @Test
    public void tappedCategoryIsHighlightedAndFiltersTheBundles() {
        RemoteSettingsclearCachedSettings1 screen = Robolectric.buildActivity(RemoteSettingsclearCachedSettings1.class).get();
        screen.bundleRecyclerView = new RecyclerView(screen);
        screen.categoryRecyclerView = new RecyclerView(screen);
        screen.emptyView = new android.widget.ImageView(screen);
        BundleCategory all = new BundleCategory();
        BundleCategory data = new BundleCategory();
        data.categoryId = 2;
        data.bundleCategoryName = "Data";
        BundleItem daily = new BundleItem();
        daily.categoryId = 3;
        BundleItem weekly = new BundleItem();
        weekly.categoryId = 2;
        BundlesResponse answer = new BundlesResponse();
        answer.bundleCategoryBean = new ArrayList<>(Arrays.asList(all, data));
        answer.bundlesResponseBean = new ArrayList<>(Arrays.asList(daily, weekly));
        new BundleListCallback(screen, screen).onSuccess(answer, "");

        ReceiverAdapter adapter = screen.bundleAdapter;
        ReceiverAdapter.ButtonViewHolder holder = (ReceiverAdapter.ButtonViewHolder) adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Data", holder.button.getText().toString());
        holder.button.performClick();

        assertEquals(1, adapter.selectedPosition);
        assertEquals(Arrays.asList(weekly), screen.categoryAdapter.items);
    }
}
