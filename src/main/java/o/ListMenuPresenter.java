/*
 * Shows a menu's items as rows in a list through the inner BaseAdapter, and opens a submenu as a
 * dialog built around a MenuDialogHelper. getDrawableState(Context, parseApp) binds the menu and
 * refreshes the adapter. The adapter reads the menu's item list, offsets positions by getObbDir
 * and hides one item: the menu's getObbDir item, found by identity. Row clicks go back to the
 * bound menu through that same mapping. The getDrawableState callback is told when a submenu opens
 * and when the menu closes. List view state is saved and restored in a Bundle under
 * "android:menu:list".
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;

public final class ListMenuPresenter implements getParentFragment, AdapterView.OnItemClickListener {
    /**
     * The bound menu, null until getDrawableState(Context, parseApp) sets it. The adapter and
     * onItemClick dereference it.
     */
    parseApp indexOfChild;
    public LayoutInflater cancel;
    /**
     * Offset added to every adapter position and subtracted from the count. It is 0 unless set
     * elsewhere.
     */
    int getObbDir;
    public dispatchDisplayHint dispatchDisplayHint;
    public getParentFragment.setSplashScreenMessageColor getDrawableState;
    public getLocalOnly CrashlyticsBackgroundWorker3;
    /**
     * Layout inflated for each new row in getView.
     */
    int setSplashScreenMessageColor;
    private int checkTaskCompleted;
    private int setIconSize;
    private Context setIpadBundleId;

    public ListMenuPresenter(Context context, int resId) {
        // The resId argument is not used; rows always inflate abc_list_menu_item_layout.
        this(com.drateria.sdk.fourf.R.layout.abc_list_menu_item_layout);
        this.setIpadBundleId = context;
        this.cancel = LayoutInflater.from(context);
    }

    private ListMenuPresenter(int layoutResId) {
        this.setSplashScreenMessageColor = layoutResId;
        this.checkTaskCompleted = 0;
    }

    @Override
    public final void getDrawableState(Context context, parseApp menu) {
        // The context is replaced only when one was already set, as the public constructor always
        // does. The inflater is created only when it is missing.
        if (this.setIpadBundleId != null) {
            this.setIpadBundleId = context;
            if (this.cancel == null) {
                this.cancel = LayoutInflater.from(context);
            }
        }
        this.indexOfChild = menu;
        // notifyDataSetChanged recomputes the hidden index for the newly bound menu.
        dispatchDisplayHint adapter = this.dispatchDisplayHint;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void dispatchDisplayHint(boolean z) {
        dispatchDisplayHint adapter = this.dispatchDisplayHint;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void getDrawableState(getParentFragment.setSplashScreenMessageColor callback) {
        this.getDrawableState = callback;
    }

    @Override
    public final boolean setSplashScreenMessageColor(dispatchSetSelected subMenu) {
        // A submenu with no visible items opens no dialog and reports false.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        MenuDialogHelper helper = new MenuDialogHelper(subMenu);
        parseApp menu = helper.cancel;
        connect.Builder builder = new connect.Builder(menu.dispatchDisplayHint);
        (helper.getDrawableState = new ListMenuPresenter(builder.params.context,
                com.drateria.sdk.fourf.R.layout.abc_list_menu_item_layout)).getDrawableState = helper;
        parseApp helperMenu = helper.cancel;
        getParentFragment presenter = helper.getDrawableState;
        Context context = helperMenu.dispatchDisplayHint;
        // The menu holds the presenter only through a WeakReference.
        helperMenu.setChipIconTintResource.add(new WeakReference(presenter));
        presenter.getDrawableState(context, helperMenu);
        helperMenu.setIpadBundleId = true;
        ListMenuPresenter listPresenter = helper.getDrawableState;
        // The adapter is created lazily. Its constructor computes the hidden index at once, so the
        // presenter must be bound to the menu first.
        if (listPresenter.dispatchDisplayHint == null) {
            listPresenter.dispatchDisplayHint = listPresenter.new dispatchDisplayHint();
        }
        dispatchDisplayHint adapter = listPresenter.dispatchDisplayHint;
        builder.params.adapter = adapter;
        builder.params.itemClickListener = helper;
        // A custom title view takes precedence; otherwise the menu's icon and title are used.
        View view = menu.CrashlyticsBackgroundWorker3;
        if (view != null) {
            builder.params.customTitleView = view;
        } else {
            Drawable icon = menu.checkTaskCompleted;
            builder.params.icon = icon;
            CharSequence title = menu.setIconSize;
            builder.params.title = title;
        }
        builder.params.onKeyListener = helper;
        (helper.getObbDir = builder.create()).setOnDismissListener(helper);
        WindowManager.LayoutParams attributes = helper.getObbDir.getWindow().getAttributes();
        // The type and flag must be set before show() to take effect.
        attributes.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        attributes.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        helper.getObbDir.show();
        // The callback is told only after the dialog is showing.
        getParentFragment.setSplashScreenMessageColor callback = this.getDrawableState;
        if (callback != null) {
            callback.getObbDir(subMenu);
        }
        return true;
    }

    @Override
    public final void setSplashScreenMessageColor(parseApp menu, boolean z) {
        getParentFragment.setSplashScreenMessageColor callback = this.getDrawableState;
        if (callback != null) {
            callback.cancel(menu, z);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position goes through the adapter's mapping, so the offset and the hidden item are
        // applied the same way as for display.
        this.indexOfChild.gU_(this.dispatchDisplayHint.getObbDir(position), this, 0);
    }

    @Override
    public final int getDrawableState() {
        return this.setIconSize;
    }

    @Override
    public final Parcelable abV_() {
        // Returns null when there is no list view, so there is nothing to save.
        if (this.CrashlyticsBackgroundWorker3 == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        SparseArray<Parcelable> sparseArray = new SparseArray<>();
        getLocalOnly listView = this.CrashlyticsBackgroundWorker3;
        if (listView != null) {
            listView.saveHierarchyState(sparseArray);
        }
        bundle.putSparseParcelableArray("android:menu:list", sparseArray);
        return bundle;
    }

    @Override
    public final void abU_(Parcelable parcelable) {
        // Expects the Bundle produced by abV_, since the cast fails on any other Parcelable.
        SparseArray sparseParcelableArray = ((Bundle) parcelable).getSparseParcelableArray("android:menu:list");
        if (sparseParcelableArray != null) {
            this.CrashlyticsBackgroundWorker3.restoreHierarchyState(sparseParcelableArray);
        }
    }

    /**
     * This and the next two overrides always return false.
     */
    @Override
    public final boolean getObbDir(sendEmptyMessageAtTime item) {
        return false;
    }

    @Override
    public final boolean getDrawableState(sendEmptyMessageAtTime item) {
        return false;
    }

    @Override
    public final boolean cancel() {
        return false;
    }

    public final class dispatchDisplayHint extends BaseAdapter {
        /**
         * Index of the hidden item in the menu's item list, or -1 when no item is hidden.
         */
        private int dispatchDisplayHint = -1;

        @Override
        public final long getItemId(int i) {
            return i;
        }

        @Override
        public final Object getItem(int i) {
            return getObbDir(i);
        }

        public dispatchDisplayHint() {
            dispatchDisplayHint();
        }

        @Override
        public final int getCount() {
            parseApp menu = ListMenuPresenter.this.indexOfChild;
            menu.setSplashScreenMessageColor();
            // Example: 5 items, offset 0 and hidden index 2 give a count of 4; with no hidden item
            // the count is 5.
            int size = menu.setMaxEms.size() - ListMenuPresenter.this.getObbDir;
            return this.dispatchDisplayHint < 0 ? size : size - 1;
        }

        public final sendEmptyMessageAtTime getObbDir(int i) {
            parseApp menu = ListMenuPresenter.this.indexOfChild;
            menu.setSplashScreenMessageColor();
            AbstractList setMaxEms = menu.setMaxEms;
            // Example: with hidden index 2, position 2 maps to item 3 and position 1 stays 1, so
            // the hidden item is skipped.
            int index = i + ListMenuPresenter.this.getObbDir;
            int skipped = this.dispatchDisplayHint;
            if (skipped >= 0 && index >= skipped) {
                index++;
            }
            return (sendEmptyMessageAtTime) setMaxEms.get(index);
        }

        @Override
        public final View getView(int i, View view, ViewGroup parent) {
            // A recycled row is reused; a new one is inflated without attaching it to the parent.
            // The row view must implement the item-view interface or the cast throws.
            if (view == null) {
                view = ListMenuPresenter.this.cancel.inflate(ListMenuPresenter.this.setSplashScreenMessageColor, parent, false);
            }
            hasCrashDataForSession.getDrawableState itemView = (hasCrashDataForSession.getDrawableState) view;
            itemView.getDrawableState(getObbDir(i));
            return view;
        }

        private void dispatchDisplayHint() {
            // The match is by reference (==), so an equal but distinct item is not hidden.
            sendEmptyMessageAtTime currentItem = ListMenuPresenter.this.indexOfChild.getObbDir;
            if (currentItem != null) {
                parseApp menu = ListMenuPresenter.this.indexOfChild;
                menu.setSplashScreenMessageColor();
                ArrayList<sendEmptyMessageAtTime> items = menu.setMaxEms;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    if (items.get(i) == currentItem) {
                        this.dispatchDisplayHint = i;
                        return;
                    }
                }
            }
            this.dispatchDisplayHint = -1;
        }

        @Override
        public final void notifyDataSetChanged() {
            // The hidden index is refreshed first, so getCount and getObbDir agree with the
            // current items when listeners re-query.
            dispatchDisplayHint();
            super.notifyDataSetChanged();
        }
    }
}
