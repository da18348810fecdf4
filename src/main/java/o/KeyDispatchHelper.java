/*
 * Dispatches a KeyEvent for a window callback in the way Activity and Dialog do. On API 28 (P) and
 * above it only calls the supplied dispatcher; below that it reaches hidden members by reflection.
 * Activities run in this order: user interaction, menu key to the action bar, window, decor view,
 * then KeyEvent.dispatch. Dialogs run their private key listener first, then follow the same
 * window and decor path. The reflected Method and Field are looked up once and cached statically.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class KeyDispatchHelper {
    /**
     * Supplies the caller's own superclass dispatch, used directly on P and later and as the
     * fallback for other callbacks.
     */
    public interface KeyEventSuperDispatcher {

        boolean superDispatchKeyEvent(final KeyEvent event);
    }

    /**
     * Set after the first lookup attempt even if it failed, so a missing field is not searched for
     * again.
     */
    private static boolean keyListenerResolved;
    private static Field onKeyListenerField;
    private static boolean menuKeyEventResolved;

    /**
     * Stays null if the first action bar class seen has no such method.
     */
    private static Method onMenuKeyEventMethod;

    public static boolean dispatchKeyEventCompat(final KeyEventSuperDispatcher dispatcher, final View view, final Window.Callback callback, final KeyEvent event) {
        if (dispatcher == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return dispatcher.superDispatchKeyEvent(event);
        }
        if (callback instanceof Activity) {
            return dispatchActivityKeyEvent((Activity) callback, event);
        }
        if (callback instanceof Dialog) {
            return dispatchDialogKeyEvent((Dialog) callback, event);
        }
        // For any other callback, the view's own dispatch is tried first (skipped when view is
        // null), then the dispatcher; true if either one handles the event.
        if (((view == null) || !ViewKeyDispatcher.dispatchKeyEvent(view, event)) && !dispatcher.superDispatchKeyEvent(event)) {
            return false;
        } else {
            return true;
        }
    }

    private static boolean invokeMenuKeyEvent(final ActionBar actionBar, final KeyEvent event) {
        if (!menuKeyEventResolved) {
            try {
                // Looked up on the runtime class of the first action bar passed in, and then
                // reused for every later call.
                onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
            } catch (final NoSuchMethodException ignored) {
                // The method is optional; without it the menu key is not forwarded to the action bar.
            }
            menuKeyEventResolved = true;
        }
        if (onMenuKeyEventMethod != null) {
            try {
                final Object result = onMenuKeyEventMethod.invoke(actionBar, new Object[]{event});
                if (result == null) {
                    return false;
                } else {
                    // A null result from the reflected call is treated as not handled.
                    return (boolean) result;
                }
            } catch (final IllegalAccessException | InvocationTargetException ignored) {
                // Couldn't invoke the action bar's onMenuKeyEvent(KeyEvent) method.
            }
        }
        return false;
    }

    private static boolean dispatchActivityKeyEvent(final Activity activity, final KeyEvent event) {
        activity.onUserInteraction();
        final Window window = activity.getWindow();
        if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            final ActionBar actionBar = activity.getActionBar();
            // Only the menu key is offered to the action bar, and only when the window has the
            // action bar feature.
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && (actionBar != null) && invokeMenuKeyEvent(actionBar, event)) {
                return true;
            }
        }
        if (window.superDispatchKeyEvent(event)) {
            return true;
        } else {
            final View decor = window.getDecorView();
            if (ViewKeyDispatcher.dispatchKeyEvent(decor, event)) {
                return true;
            } else {
                // Last resort: KeyEvent.dispatch calls the activity's own key callbacks, using the
                // decor's dispatcher state, or null when there is no decor.
                return event.dispatch(activity, (decor != null) ? decor.getKeyDispatcherState() : null, activity);
            }
        }
    }

    private static DialogInterface.OnKeyListener getOnKeyListener(final Dialog dialog) {
        if (!keyListenerResolved) {
            try {
                // mOnKeyListener is private, so setAccessible is needed before get can read it.
                onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                onKeyListenerField.setAccessible(true);
            } catch (final NoSuchFieldException ignored) {
                // Fail silently. Should only occur if the reflection is no longer valid (e.g. name
                // changed).
            }
            keyListenerResolved = true;
        }
        if (onKeyListenerField != null) {
            try {
                return (DialogInterface.OnKeyListener) onKeyListenerField.get(dialog);
            } catch (final IllegalAccessException ignored) {
                // Couldn't get the field mOnKeyListener from {@link Dialog}.
            }
        }
        return null;
    }

    private static boolean dispatchDialogKeyEvent(final Dialog dialog, final KeyEvent event) {
        // First, handle the hidden mOnKeyListener in Dialog, if present.
        final DialogInterface.OnKeyListener onKeyListener = getOnKeyListener(dialog);
        if ((onKeyListener != null) && onKeyListener.onKey(dialog, event.getKeyCode(), event)) {
            return true;
        }
        // Now dispatch directly to the Dialog's window.
        final Window window = dialog.getWindow();
        if (window.superDispatchKeyEvent(event)) {
            return true;
        } else {
            final View decor = window.getDecorView();
            if (ViewKeyDispatcher.dispatchKeyEvent(decor, event)) {
                return true;
            } else {
                // Same fallback as for activities, with the dialog as the key receiver.
                return event.dispatch(dialog, (decor != null) ? decor.getKeyDispatcherState() : null, dialog);
            }
        }
    }

    }
