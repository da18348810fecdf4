package app;

import android.view.MenuItem;

import androidx.core.view.ActionProvider;

/**
 * A menu item that takes the compat action provider, content description and tooltip itself;
 * MenuItemHelper hands these to it before falling back to the framework item's own setters.
 */
public interface CompatMenuItem extends MenuItem {
    MenuItem setCompatActionProvider(ActionProvider provider);

    CompatMenuItem setCompatContentDescription(CharSequence contentDescription);

    CompatMenuItem setCompatTooltipText(CharSequence tooltipText);
}
