/*
 * Contract for a toolbar that shows, hides and tracks its options menu, dismisses popups, and
 * accepts a window callback, a window title and window feature requests.
 */
package o;

import android.view.Menu;
import android.view.Window;
import androidx.appcompat.view.menu.MenuPresenter;

public interface ToolbarWrapper {
    boolean canShowMenu();

    boolean isMenuShowing();

    void dismissPopups();

    void initFeature(int featureId);

    boolean isMenuShowPending();

    boolean showMenu();

    void setMenu(Menu menu, MenuPresenter.Callback callback);

    void setMenuPrepared();

    boolean hideMenu();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
