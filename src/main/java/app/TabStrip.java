package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The QR screen's tab bar, handed on to the served Material TabLayout. Its tabs are TabItem, whose
 * text, custom view, view and parent the screen reads as fields; tabs is a live view of the bar's
 * tabs, and the screen adds its selection listeners straight to selectedListeners, to which the
 * bar's own listener passes each event.
 */
public class TabStrip extends TabLayout {
    public final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();

    public final List<TabItem> tabs = new AbstractList<TabItem>() {
        @Override
        public TabItem get(int index) {
            return getTabAt(index);
        }

        @Override
        public int size() {
            return getTabCount();
        }
    };

    /** A selection listener; only the selected tab is passed on. */
    public interface OnTabSelectedListener {
        void onTabSelected(TabItem tab);

        void onTabUnselected();

        void onTabReselected();
    }

    /** A tab of the bar; customView is shown once view.update() is called. */
    public static class TabItem extends Tab {
        public CharSequence text;
        public View customView;
        public TabItemView view;
        public TabStrip parent;

        @Override
        public Tab setText(CharSequence text) {
            this.text = text;
            return super.setText(text);
        }
    }

    /** The view that shows one tab in the bar. */
    public static final class TabItemView {
        private final TabItem tab;

        TabItemView(TabItem tab) {
            this.tab = tab;
        }

        /** Shows the tab's current custom view. */
        public void update() {
            tab.setCustomView(tab.customView);
        }

        public void setVisibility(int visibility) {
            ((Tab) tab).view.setVisibility(visibility);
        }
    }

    public TabStrip(Context context) {
        this(context, null);
    }

    public TabStrip(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                for (OnTabSelectedListener listener : selectedListeners.toArray(new OnTabSelectedListener[0])) {
                    listener.onTabSelected((TabItem) tab);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                for (OnTabSelectedListener listener : selectedListeners.toArray(new OnTabSelectedListener[0])) {
                    listener.onTabUnselected();
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
                for (OnTabSelectedListener listener : selectedListeners.toArray(new OnTabSelectedListener[0])) {
                    listener.onTabReselected();
                }
            }
        });
    }

    @Override
    protected Tab createTabFromPool() {
        return new TabItem();
    }

    @Override
    public Tab newTab() {
        TabItem tab = (TabItem) super.newTab();
        tab.view = new TabItemView(tab);
        tab.parent = this;
        return tab;
    }

    @Override
    public TabItem getTabAt(int index) {
        return (TabItem) super.getTabAt(index);
    }
}
