package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuHostHelper;

import java.util.ArrayList;

/**
 * The program's toolbar, handed on to the served appcompat Toolbar. Menu providers added to
 * menuHostHelper put their items on this toolbar's menu: each change runs MenuRefresher, which
 * removes the items it added last time (kept in addedMenuItems) and asks the providers
 * again. menuView and logoView stay null until the menu or a logo exists.
 */
public class getTransitionName extends Toolbar {
    public ArrayList<MenuItem> addedMenuItems = new ArrayList<>();
    public final MenuHostHelper menuHostHelper = new MenuHostHelper(new MenuRefresher(this));
    public ActionMenuView menuView;
    public ImageView logoView;

    public getTransitionName(Context context) {
        super(context);
    }

    public getTransitionName(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Makes sure the menu and the view that shows it exist. */
    public final void ensureMenuView() {
        getMenu();
        if (this.menuView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof ActionMenuView) {
                    this.menuView = (ActionMenuView) child;
                }
            }
        }
    }

    /** The items now on the menu, in menu order. */
    public final ArrayList<MenuItem> getCurrentMenuItems() {
        Menu menu = getMenu();
        ArrayList<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i));
        }
        return items;
    }

    @Override
    public void setLogo(Drawable drawable) {
        super.setLogo(drawable);
        this.logoView = null;
        for (int i = 0; drawable != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ImageView && !(child instanceof ImageButton) && ((ImageView) child).getDrawable() == drawable) {
                this.logoView = (ImageView) child;
            }
        }
    }
}
