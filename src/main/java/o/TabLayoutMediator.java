/*
 * Keeps a TabStrip in step with a ViewPager2 and a RecyclerView adapter. applyChanges rebuilds
 * every tab from the adapter's item count and then reselects the pager's page. DataObserver calls
 * applyChanges on each adapter notification, CurrentItemUpdater turns a tab selection into a page
 * change, and PageChangeCallback mirrors scrolling and page selection onto the strip through a
 * weak reference. The adapter and the listener fields are public and are not assigned in this
 * class; while adapter is null, applyChanges only clears the tabs.
 */
package o;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;

public final class TabLayoutMediator {
    private final Callback callback;
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter;

    /**
     * Set to true on every construction path; the boolean passed through the constructor chain is
     * ignored.
     */
    public final boolean allowFirstUpdate;

    public final boolean allowLastUpdate;
    public TabStrip.OnTabSelectedListener dataObserver;
    public final TabStrip pager;
    public androidx.recyclerview.widget.RecyclerView.AdapterDataObserver adapterObserver;
    public PageChangeCallback pageCallback;
    public boolean pending;

    public final ViewPager2 viewPager;

    public TabLayoutMediator(TabStrip tabs, ViewPager2 viewPager2, Callback callback) {
        // Delegates through the constructor chain, which keeps only the strip, the pager and the
        // callback.
        this(tabs, viewPager2, callback, (byte) 0);
    }

    private TabLayoutMediator(TabStrip tabs, ViewPager2 viewPager2, Callback callback, byte b) {
        this(tabs, viewPager2, true, callback);
    }

    private TabLayoutMediator(TabStrip tabs, ViewPager2 viewPager2, boolean ignored, Callback callback) {
        this.pager = tabs;
        this.viewPager = viewPager2;
        this.allowFirstUpdate = true;
        this.allowLastUpdate = true;
        this.callback = callback;
    }

    public interface Callback {
        
        void onChanged();
    }

    // Rebuilds the tabs from the adapter and keeps the selection in line with the pager
    public final void applyChanges() {
        this.pager.removeAllTabs();
        androidx.recyclerview.widget.RecyclerView.Adapter<?> currentAdapter = this.adapter;
        if (currentAdapter != null) {
            int itemCount = currentAdapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                TabStrip.Tab tab = this.pager.newTab();
                // Notified once per tab, before that tab is appended at the end without being
                // selected.
                this.callback.onChanged();
                TabStrip strip = this.pager;
                strip.addTab(tab, strip.tabs.size(), false);
            }
            // With zero items the strip stays empty and no selection is attempted.
            if (itemCount > 0) {
                int size = this.pager.tabs.size();
                // Clamps the pager's setSplashScreenMessageColor value to the last tab index, so a
                // value of 7 with 5 tabs picks index 4.
                int min = Math.min(this.viewPager.setSplashScreenMessageColor, size - 1);
                TabStrip.Tab selectedTab = this.pager.selectedTab;
                // Reselects only when that index differs from the selected tab's position, where
                // -1 means no tab is selected.
                if (min != (selectedTab != null ? selectedTab.position : -1)) {
                    TabStrip strip = this.pager;
                    strip.selectTab(strip.getTabAt(min), true);
                }
            }
        }
    }

    public static final class CurrentItemUpdater implements TabStrip.OnTabSelectedListener {
        private final boolean smoothScroll;

        private final ViewPager2 viewPager;

        public CurrentItemUpdater(ViewPager2 viewPager2, boolean smoothScroll) {
            this.viewPager = viewPager2;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public final void onTabUnselected() {
        }

        @Override
        public final void onTabReselected() {
        }

        /**
         * Moves the pager to the chosen tab's position, smooth scrolling if configured; unselect
         * and reselect do nothing.
         */
        @Override
        public final void onTabSelected(TabStrip.Tab tab) {
            this.viewPager.setCurrentItem(tab.position, this.smoothScroll);
        }
    }

    public final class DataObserver extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {
        private TabLayoutMediator owner;

        public DataObserver() {
            this.owner = TabLayoutMediator.this;
        }

        /**
         * Every adapter notification, whatever its range or payload, triggers a full rebuild of
         * the tabs.
         */
        @Override
        public final void dispatchDisplayHint() {
            this.owner.applyChanges();
        }

        @Override
        public final void getObbDir() {
            this.owner.applyChanges();
        }

        @Override
        public final void onItemRangeChanged(int start, int count, Object payload) {
            this.owner.applyChanges();
        }

        @Override
        public final void cancel(int start, int count) {
            this.owner.applyChanges();
        }

        @Override
        public final void getObbDir(int start, int count) {
            this.owner.applyChanges();
        }
    }

    public static final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        /**
         * Weak reference, so this callback does not keep the strip alive; each method returns
         * quietly once it is cleared.
         */
        private final WeakReference<TabStrip> pager;

        /**
         * Together with scrollState, holds the last two ViewPager2 scroll states: 0 idle, 1
         * dragging, 2 settling.
         */
        private int previousScrollState;

        private int scrollState;

        public PageChangeCallback(TabStrip tabs) {
            this.pager = new WeakReference<>(tabs);
            this.scrollState = 0;
            this.previousScrollState = 0;
        }

        @Override
        public final void dispatchDisplayHint(int state) {
            // Shifts the state history before storing the new state, then copies the state onto
            // the strip.
            this.previousScrollState = this.scrollState;
            this.scrollState = state;
            TabStrip strip = this.pager.get();
            if (strip != null) {
                strip.scrollState = this.scrollState;
            }
        }

        @Override
        public final void setSplashScreenMessageColor(int position) {
            TabStrip strip = this.pager.get();
            if (strip != null) {
                boolean z = false;
                // Acts only when the page differs from the selected tab and a tab exists at that
                // index; an index beyond the tab count is ignored.
                if ((strip.selectedTab != null ? strip.selectedTab.position : -1) != position && position < strip.tabs.size()) {
                    int state = this.scrollState;
                    // The flag is true when idle, or when settling straight from idle. For
                    // example, idle then settling gives true, while dragging then settling gives
                    // false.
                    if (state == 0 || (state == 2 && this.previousScrollState == 0)) {
                        z = true;
                    }
                    strip.selectTab(strip.getTabAt(position), z);
                }
            }
        }

        @Override
        public final void onPageScrolled(int position, float offset, int offsetPixels) {
            TabStrip strip = this.pager.get();
            if (strip != null) {
                int state = this.scrollState;
                // The first flag is false only when settling without a preceding drag. The second
                // is false only when settling straight from idle. So dragging then settling gives
                // true, true, and idle then settling gives false, false.
                strip.setScrollPosition(position, offset, state != 2 || this.previousScrollState == 1, (state == 2 && this.previousScrollState == 0) ? false : true, false);
            }
        }
    }
}
