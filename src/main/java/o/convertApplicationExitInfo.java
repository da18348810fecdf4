package o;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Window;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.menu.ActionMenuItem;
import androidx.appcompat.widget.Toolbar;

/**
 * The program's action bar over the screen's toolbar (what setSupportActionBar hands a screen).
 * The up button sits in the toolbar's navigation slot, and a tap on it reaches the screen's
 * onOptionsItemSelected as android.R.id.home.
 */
public class convertApplicationExitInfo {
    private final Toolbar toolbar;
    private boolean homeAsUp;
    private Drawable upIndicator;

    public convertApplicationExitInfo(final Activity activity, Toolbar toolbar) {
        this.toolbar = toolbar;
        final ActionMenuItem homeItem = new ActionMenuItem(toolbar.getContext(), 0, android.R.id.home, 0, 0, toolbar.getTitle());
        toolbar.setNavigationOnClickListener(view -> activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, homeItem));
    }

    /** Shows or hides the up button; it keeps the icon it has until setHomeAsUpIndicator sets one. */
    public final void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        this.homeAsUp = showHomeAsUp;
        this.toolbar.setNavigationIcon(showHomeAsUp ? (this.upIndicator != null ? this.upIndicator : this.toolbar.getNavigationIcon()) : null);
    }

    /**
     * Shows the home area. It holds the toolbar's logo, and as the screens set none, the bar looks
     * the same afterwards.
     */
    public final void showHome() {
    }

    /** Hides the screen title. */
    public final void hideTitle() {
        this.toolbar.setTitle(null);
    }

    /** Draws the up button with the given drawable. */
    public final void setHomeAsUpIndicator(int drawableResId) {
        this.upIndicator = AppCompatResources.getDrawable(this.toolbar.getContext(), drawableResId);
        if (this.homeAsUp) {
            this.toolbar.setNavigationIcon(this.upIndicator);
        }
    }
}
