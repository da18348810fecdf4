/*
 * Runnable that reveals the content view, hides the loading view, and then binds a list to the
 * RecyclerView based on the menu item's categories. If the activity is an OverlayHost,
 * idMenuCategory picks a CategoryTypes id. Otherwise the parent category id, or the default type
 * id when there is no parent, picks one of four prepared lists. SyncDelayCalculator.selectList
 * then filters that list by idMenuCategory. Unrecognised ids return without binding anything.
 */
package o;

import android.app.Activity;
import android.view.View;

import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class SetupRecyclerViewRunnable implements Runnable {
    private RecyclerViewHelper host;

    private Activity activity;

    private MenuItemInfo itemInfo;

    private androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * List used when the deciding category id is 100, and also when the parent id is 106.
     */
    private List list100;

    /**
     * List used when the deciding category id is 200.
     */
    private List list200;

    /**
     * List used when the deciding category id is 300.
     */
    private List list300;

    /**
     * List used when the deciding category id is 600.
     */
    private List list600;

    @Override
    public final void run() {
        BaseActivity host = this.host;
        Activity activity = this.activity;
        MenuItemInfo itemInfo = this.itemInfo;
        androidx.recyclerview.widget.RecyclerView recyclerView = this.recyclerView;
        List list100 = this.list100;
        List list200 = this.list200;
        List list300 = this.list300;
        List list600 = this.list600;
        // Any exception while switching visibility is swallowed, so the list setup below still
        // runs.
        try {
            host.contentView.setVisibility(View.VISIBLE);
            host.loadingView.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        // In the OverlayHost path none of the four lists is used; the category id maps directly to
        // a type id, for example 300 goes to CategoryTypes.getThirdTypeId().
        if (activity instanceof OverlayHost) {
            int intValue = (Integer.valueOf(itemInfo.idMenuCategory)).intValue();
            if (intValue == 100) {
                RecyclerViewHelper.setupRecyclerView(CategoryTypes.getFirstTypeId(), recyclerView, activity);
                return;
            } else if (intValue == 200) {
                RecyclerViewHelper.setupRecyclerView(CategoryTypes.getSecondTypeId(), recyclerView, activity);
                return;
            } else if (intValue == 300) {
                RecyclerViewHelper.setupRecyclerView(CategoryTypes.getThirdTypeId(), recyclerView, activity);
                return;
            } else if (intValue == 600) {
                RecyclerViewHelper.setupRecyclerView(CategoryTypes.getFourthTypeId(), recyclerView, activity);
                return;
            } else {
                // Any idMenuCategory other than 100, 200, 300 or 600 leaves the RecyclerView
                // unbound.
                return;
            }
        } else if (itemInfo.parentCategoryId != null) {
            int intValue2 = (Integer.valueOf(itemInfo.parentCategoryId)).intValue();
            if (intValue2 == 100) {
                RecyclerViewHelper.setupRecyclerView(SyncDelayCalculator.selectList(Integer.valueOf(itemInfo.idMenuCategory).intValue(), list100), recyclerView, activity);
                return;
            } else if (intValue2 != 106) {
                if (intValue2 == 200) {
                    RecyclerViewHelper.setupRecyclerView(SyncDelayCalculator.selectList(Integer.valueOf(itemInfo.idMenuCategory).intValue(), list200), recyclerView, activity);
                    return;
                } else if (intValue2 == 300) {
                    RecyclerViewHelper.setupRecyclerView(SyncDelayCalculator.selectList(Integer.valueOf(itemInfo.idMenuCategory).intValue(), list300), recyclerView, activity);
                    return;
                } else if (intValue2 == 600) {
                    RecyclerViewHelper.setupRecyclerView(SyncDelayCalculator.selectList(Integer.valueOf(itemInfo.idMenuCategory).intValue(), list600), recyclerView, activity);
                    return;
                } else {
                    return;
                }
            } else {
                RecyclerViewHelper.setupRecyclerView(SyncDelayCalculator.selectList(Integer.valueOf(itemInfo.idMenuCategory).intValue(), list100), recyclerView, activity);
                return;
            }
        } else {
            // Without a parent category, the app-wide default type id chooses the list in the same
            // way, with 100 going to list100.
            int defaultTypeId = CategoryTypes.getDefaultTypeId();
            if (defaultTypeId != 100) {
                if (defaultTypeId == 200) {
                    RecyclerViewHelper.setupRecyclerView(SyncDelayCalculator.selectList(Integer.valueOf(itemInfo.idMenuCategory).intValue(), list200), recyclerView, activity);
                    return;
                } else if (defaultTypeId == 300) {
                    RecyclerViewHelper.setupRecyclerView(SyncDelayCalculator.selectList(Integer.valueOf(itemInfo.idMenuCategory).intValue(), list300), recyclerView, activity);
                    return;
                } else if (defaultTypeId == 600) {
                    RecyclerViewHelper.setupRecyclerView(SyncDelayCalculator.selectList(Integer.valueOf(itemInfo.idMenuCategory).intValue(), list600), recyclerView, activity);
                    return;
                } else {
                    // A default type id outside 100, 200, 300 and 600 binds nothing.
                    return;
                }
            } else {
                RecyclerViewHelper.setupRecyclerView(SyncDelayCalculator.selectList(Integer.valueOf(itemInfo.idMenuCategory).intValue(), list100), recyclerView, activity);
                return;
            }
        }
    }

    /**
     * The constructor takes the lists in the order 100, 600, 200, 300, which differs from the
     * field order, so callers must pass list600 as the sixth argument.
     */
    public SetupRecyclerViewRunnable(RecyclerViewHelper host, Activity activity, MenuItemInfo itemInfo, androidx.recyclerview.widget.RecyclerView recyclerView, List list100, List list600, List list200, List list300) {
        this.host = host;
        this.activity = activity;
        this.itemInfo = itemInfo;
        this.recyclerView = recyclerView;
        this.list100 = list100;
        this.list200 = list200;
        this.list300 = list300;
        this.list600 = list600;
    }
}
