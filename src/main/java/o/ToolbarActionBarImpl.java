/*
 * ActionBar backed by a Toolbar through a DecorToolbar wrapper, forwarding title, icon, visibility
 * and display option calls to it. Menus go through the window callback: the first getMenu installs
 * presenter and builder callbacks on the toolbar, and showOverflowMenu posts updateMenuRunnable,
 * which rebuilds the menu by asking the window callback to create and prepare panel 0. Panel,
 * submenu and item events reach the window callback, using feature id 108 for menu open and close.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;

final class ToolbarActionBarImpl extends ActionBar {
    final DecorToolbar decorToolbar;
    private boolean tabsEnabled;
    /**
     * Created in the constructor; supplies a panel view only for panel 0.
     */
    final PanelHost.Callback panelCallback;
    /**
     * Set when panel 0 first changes state so setMenuPrepared runs at most once while it stays
     * true.
     */
    boolean panelClosing;
    private ArrayList<ActionBar.Tab> tabs = new ArrayList<>();
    /**
     * Rebuilds the toolbar menu from the window callback; posted by showOverflowMenu and cancelled
     * by removeMenuCallbacks.
     */
    private final Runnable updateMenuRunnable = new Runnable() {
        @Override
        public final void run() {
            // getMenu installs the menu callbacks on first use, so the rebuild works even before
            // any other menu call.
            Menu menu = ToolbarActionBarImpl.this.getMenu();
            // Suspending dispatch needs a MenuBuilder; other Menu types are rebuilt without it.
            MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
            // Suspend item-change dispatch while the menu is rebuilt
            if (menuBuilder != null && !menuBuilder.preventDispatch) {
                menuBuilder.preventDispatch = true;
                // Reset so that only changes made during this rebuild cause the single
                // notification below.
                menuBuilder.itemsChangedWhileDispatchPrevented = false;
                menuBuilder.pendingQwertyMode = false;
            }
            try {
                // Cleared first so items from an earlier build do not survive.
                menu.clear();
                // If the callback declines either to create or to prepare, the menu is left empty
                // rather than half built.
                if (!ToolbarActionBarImpl.this.windowCallback.onCreatePanelMenu(0, menu)
                        || !ToolbarActionBarImpl.this.windowCallback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
            } finally {
                // Runs in finally so dispatch is re-enabled even when a callback throws.
                if (menuBuilder != null) {
                    menuBuilder.preventDispatch = false;
                    if (menuBuilder.itemsChangedWhileDispatchPrevented) {
                        menuBuilder.itemsChangedWhileDispatchPrevented = false;
                        // Sends one batched change notification using the qwerty mode recorded
                        // while dispatch was suspended.
                        menuBuilder.onItemsChanged(menuBuilder.pendingQwertyMode);
                    }
                }
            }
        }
    };
    final Window.Callback windowCallback;
    /**
     * Routes toolbar item clicks to the window callback as selections on panel 0.
     */
    private final Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public final boolean onMenuItemClick(MenuItem menuItem) {
            return ToolbarActionBarImpl.this.windowCallback.onMenuItemSelected(0, menuItem);
        }
    };
    /**
     * Tracks whether getMenu has installed its callbacks on the toolbar yet.
     */
    private boolean menuInitialized;

    final class MenuBuilderCallback implements MenuBuilder.Callback {
        @Override
        public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
            // Leaves the selection unhandled here.
            return false;
        }

        @Override
        public final void onMenuModeChange(MenuBuilder menuBuilder) {
            // With the overflow showing, a mode change is reported as the panel closing; otherwise
            // it is reported as opened only if the window agrees to prepare the panel.
            if (ToolbarActionBarImpl.this.decorToolbar.isOverflowMenuShowing()) {
                ToolbarActionBarImpl.this.windowCallback.onPanelClosed(108, menuBuilder);
            } else if (ToolbarActionBarImpl.this.windowCallback.onPreparePanel(0, null, menuBuilder)) {
                ToolbarActionBarImpl.this.windowCallback.onMenuOpened(108, menuBuilder);
            }
        }
    }

    final class MenuPresenterCallback implements MenuPresenter.Callback {
        /**
         * Blocks re-entry while dismissPopupMenus and onPanelClosed run, so a nested onCloseMenu
         * does nothing.
         */
        private boolean closing;

        @Override
        public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
            ToolbarActionBarImpl.this.windowCallback.onMenuOpened(108, menuBuilder);
            // Returning true tells the presenter the submenu opening was handled.
            return true;
        }

        @Override
        public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
            if (!this.closing) {
                this.closing = true;
                ToolbarActionBarImpl.this.decorToolbar.dismissPopupMenus();
                ToolbarActionBarImpl.this.windowCallback.onPanelClosed(108, menuBuilder);
                this.closing = false;
            }
        }
    }

    final class PanelCallbackImpl implements PanelHost.Callback {
        @Override
        public final View onCreatePanelView(int i) {
            // Only panel 0 gets a view, a blank View on the toolbar's context; any other id gets
            // null.
            if (i == 0) {
                return new View(ToolbarActionBarImpl.this.decorToolbar.getContext());
            }
            return null;
        }

        @Override
        public final boolean onPanelStateChanged(int i) {
            if (i == 0 && !ToolbarActionBarImpl.this.panelClosing) {
                ToolbarActionBarImpl.this.decorToolbar.setMenuPrepared();
                ToolbarActionBarImpl.this.panelClosing = true;
            }
            // Always reports the state change as not consumed.
            return false;
        }
    }

    ToolbarActionBarImpl(Toolbar toolbar, CharSequence charSequence, Window.Callback callback) {
        // The toolbar is wrapped once here; all later toolbar calls go through decorToolbar.
        this.decorToolbar = new ToolbarWidgetWrapper(toolbar, false);
        this.windowCallback = callback;
        this.decorToolbar.setWindowCallback(callback);
        // Item clicks go through menuItemClickListener to the window callback.
        toolbar.setOnMenuItemClickListener(this.menuItemClickListener);
        this.decorToolbar.setWindowTitle(charSequence);
        this.panelCallback = new PanelCallbackImpl();
    }

    @Override
    public final Context getContext() {
        return this.decorToolbar.getContext();
    }

    @Override
    public final void setBackgroundDrawable(Drawable drawable) {
        this.decorToolbar.setBackgroundDrawable(drawable);
    }

    @Override
    public final void setIcon(int i) {
        this.decorToolbar.setIcon(i);
    }

    @Override
    public final void setLogo(int i) {
        this.decorToolbar.setLogo(i);
    }

    /**
     * Has no effect in this implementation.
     */
    @Override
    public final void enableContentAnimations(boolean z) {
    }

    /**
     * Has no effect in this implementation.
     */
    @Override
    public final void enableNavigationAnimations(boolean z) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.decorToolbar.setTitle(charSequence);
    }

    @Override
    public final void setWindowTitle(CharSequence charSequence) {
        this.decorToolbar.setWindowTitle(charSequence);
    }

    @Override
    public final int getDisplayOptions() {
        return this.decorToolbar.getDisplayOptions();
    }

    @Override
    public final void hide() {
        // The toolbar takes no layout space while hidden.
        this.decorToolbar.setVisibility(View.GONE);
    }

    @Override
    public final boolean hasExpandedActionView() {
        return this.decorToolbar.hasExpandedActionView();
    }

    @Override
    public final boolean hasIcon() {
        return this.decorToolbar.hasIcon();
    }

    @Override
    public final boolean showOverflowMenu() {
        // Removes any pending post first, so repeated calls leave at most one rebuild queued.
        this.decorToolbar.getViewGroup().removeCallbacks(this.updateMenuRunnable);
        // Runs on the next animation frame, so true is returned before the menu is rebuilt.
        ViewCompat.postOnAnimation(this.decorToolbar.getViewGroup(), this.updateMenuRunnable);
        return true;
    }

    @Override
    public final boolean hideOverflowMenu() {
        // Returns false without changing anything when the toolbar cannot show an overflow menu.
        if (!this.decorToolbar.canShowOverflowMenu()) {
            return false;
        }
        this.decorToolbar.hideOverflowMenu();
        return true;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        // The method always returns true, so every key-up is
        // reported as handled.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // Only an up action opens the overflow menu.
            this.decorToolbar.showOverflowMenu();
        }
        return true;
    }

    @Override
    public final boolean onKeyShortcut(int i, KeyEvent keyEvent) {
        Menu menu = getMenu();
        if (menu == null) {
            return false;
        }
        boolean z = true;
        // Keyboard type 1 is KeyCharacterMap.NUMERIC, which turns qwerty mode off; other types
        // turn it on. A null event loads the map for device id -1, the virtual keyboard.
        if (KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() == 1) {
            z = false;
        }
        menu.setQwertyMode(z);
        // The menu's own shortcut lookup decides the result, with no extra flags.
        return menu.performShortcut(i, keyEvent, 0);
    }

    @Override
    final void removeMenuCallbacks() {
        // Cancels a rebuild queued by showOverflowMenu that has not run yet.
        this.decorToolbar.getViewGroup().removeCallbacks(this.updateMenuRunnable);
    }

    @Override
    public final void setTabsEnabled(boolean z) {
        // Only a change of value updates the flag.
        if (z != this.tabsEnabled) {
            this.tabsEnabled = z;
            int size = this.tabs.size();
            for (int i = 0; i < size; i++) {
                this.tabs.get(i);
            }
        }
    }

    final Menu getMenu() {
        // Callbacks are installed lazily on the first call; later calls return the toolbar's menu
        // directly.
        if (!this.menuInitialized) {
            this.decorToolbar.setMenu(new MenuPresenterCallback(), new MenuBuilderCallback());
            this.menuInitialized = true;
        }
        return this.decorToolbar.getMenu();
    }

    @Override
    public final void setHomeAsUpEnabled(boolean z) {
        int displayOptions = this.decorToolbar.getDisplayOptions();
        // Clears bit 4, then sets it only when the argument is true. For example, with true
        // 0b1011 becomes 0b1111.
        this.decorToolbar.setDisplayOptions((displayOptions & -5) | (z ? 4 : 0));
    }

    @Override
    public final void setTitleDisplayed() {
        int displayOptions = this.decorToolbar.getDisplayOptions();
        // Forces bit 2 on and leaves the other bits, e.g. 0b0001 becomes 0b0011.
        this.decorToolbar.setDisplayOptions(((displayOptions & -3) | 2) | 0);
    }

    @Override
    public final void setLogoDisabled() {
        int displayOptions = this.decorToolbar.getDisplayOptions();
        // Clears bit 8 only, e.g. 0b1111 becomes 0b0111.
        this.decorToolbar.setDisplayOptions(displayOptions & -9);
    }
}
