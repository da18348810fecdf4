/*
 * Connects a dialog that shows a menu to that menu object and to a presenter. onKey handles MENU
 * and BACK itself: the first key-down starts tracking through the decor view's dispatcher state,
 * and a matching uncanceled key-up calls the menu's getObbDir(true) and dismisses the dialog.
 * Other keys, and cases where tracking is unavailable, go to performShortcut. A click looks up the
 * item through the host's adapter and performs it, and dismissing the dialog notifies the host.
 * The dialog and host fields are set outside the constructor and must be set before these
 * callbacks run.
 */
package o;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, getParentFragment.setSplashScreenMessageColor {
    private getParentFragment.setSplashScreenMessageColor handler;
    ListMenuPresenter host;
    connect dialog;
    parseApp menu;

    public MenuDialogHelper(parseApp app) {
        this.menu = app;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Window window;
        // 82 is KEYCODE_MENU and 4 is KEYCODE_BACK.
        if (i == 82 || i == 4) {
            // Only the first key-down (repeat count 0) starts tracking, so holding the key does
            // not restart it.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decorView = window2.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == KeyEvent.ACTION_UP && !keyEvent.isCanceled() && (window = this.dialog.getWindow()) != null) {
                View decorView2 = window.getDecorView();
                if (decorView2 != null) {
                    KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                    if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                        this.menu.getObbDir(true);
                        dialogInterface.dismiss();
                        return true;
                    }
                }
            }
        }
        return this.menu.performShortcut(i, keyEvent, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.host.setSplashScreenMessageColor(this.menu, true);
    }

    @Override // o.getParentFragment.setSplashScreenMessageColor
    public final void cancel(parseApp app, boolean z) {
        // A true flag dismisses the dialog for any menu. A false flag dismisses it only for this
        // dialog's own menu.
        if (z || app == this.menu) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        parseApp menu = this.menu;
        ListMenuPresenter host = this.host;
        // The host's adapter is created lazily
        if (host.dispatchDisplayHint == null) {
            host.dispatchDisplayHint = host.new dispatchDisplayHint();
        }
        // The click index is used directly as the adapter position.
        menu.performItemAction((sendEmptyMessageAtTime) host.dispatchDisplayHint.getItem(i), null, 0);
    }

    @Override // o.getParentFragment.setSplashScreenMessageColor
    public final boolean getObbDir(parseApp app) {
        // Always returns false.
        return false;
    }
}
