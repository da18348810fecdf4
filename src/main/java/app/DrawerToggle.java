package app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

/**
 * Ties the start drawer of an AppDrawerLayout to a toolbar's navigation button: the button shows
 * an arrow icon that turns as the drawer moves, and a tap on it opens or closes the drawer. Once
 * in the layout's drawerListeners it follows the drawer's later moves.
 */
public class DrawerToggle implements AppDrawerLayout.DrawerListener {
    public final AppDrawerLayout drawerLayout;
    public final DrawerArrowDrawable arrowIcon;
    public final ActionBarDelegate actionBarDelegate;
    // No content description resource is given for the indicator (0 sets none).
    public final int openDescription = 0;
    public final int closeDescription = 0;
    public boolean drawerIndicatorEnabled = true;
    public boolean warnedDisplayHomeAsUp;

    /** Shows the indicator on the toolbar's navigation button. */
    public static final class ActionBarDelegate {
        private final Toolbar toolbar;

        ActionBarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** A toolbar always shows its navigation button once it has an icon. */
        public boolean isNavigationVisible() {
            return true;
        }

        public void setUpIndicator(Drawable indicator, int contentDescription) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }

    public DrawerToggle(Activity activity, AppDrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.actionBarDelegate = new ActionBarDelegate(toolbar);
        this.arrowIcon = new DrawerArrowDrawable(toolbar.getContext());
        toolbar.setNavigationOnClickListener(view -> {
            if (this.drawerIndicatorEnabled) {
                toggle();
            }
        });
    }

    private void toggle() {
        View drawer = this.drawerLayout.findDrawer(Gravity.START);
        if (drawer != null && AppDrawerLayout.isDrawerOpen(drawer)) {
            this.drawerLayout.closeDrawer(Gravity.START);
        } else {
            this.drawerLayout.openDrawer(Gravity.START);
        }
    }

    /** 0 shows the menu icon, 1 the arrow; the arrow flips once the drawer is fully open. */
    public void setPosition(float position) {
        if (position == 1.0F) {
            this.arrowIcon.setVerticalMirror(true);
        } else if (position == 0.0F) {
            this.arrowIcon.setVerticalMirror(false);
        }
        this.arrowIcon.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(Math.min(1.0F, Math.max(0.0F, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0F);
        if (this.drawerIndicatorEnabled) {
            this.actionBarDelegate.setUpIndicator(this.arrowIcon, this.closeDescription);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0F);
        if (this.drawerIndicatorEnabled) {
            this.actionBarDelegate.setUpIndicator(this.arrowIcon, this.openDescription);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
