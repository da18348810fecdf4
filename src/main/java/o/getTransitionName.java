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
 * indexOfChild put their items on this toolbar's menu: each change runs MenuRefresher, which
 * removes the items it added last time (kept in setFingerprintResponse) and asks the providers
 * again. CrashlyticsBackgroundWorker3 is the menu view once the menu exists, and setIpadBundleId
 * the logo view once a logo is set.
 */
public class getTransitionName extends Toolbar {
    public ArrayList<MenuItem> setFingerprintResponse = new ArrayList<>();
    public final MenuHostHelper indexOfChild = new MenuHostHelper(new MenuRefresher(this));
    public ActionMenuView CrashlyticsBackgroundWorker3;
    public ImageView setIpadBundleId;

    public getTransitionName(Context context) {
        super(context);
    }

    public getTransitionName(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Makes sure the menu and the view that shows it exist. */
    public final void dispatchDisplayHint() {
        getMenu();
        if (this.CrashlyticsBackgroundWorker3 == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof ActionMenuView) {
                    this.CrashlyticsBackgroundWorker3 = (ActionMenuView) child;
                }
            }
        }
    }

    /** The items now on the menu, in menu order. */
    public final ArrayList<MenuItem> cancel() {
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
        this.setIpadBundleId = null;
        for (int i = 0; drawable != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ImageView && !(child instanceof ImageButton) && ((ImageView) child).getDrawable() == drawable) {
                this.setIpadBundleId = (ImageView) child;
            }
        }
    }
}
