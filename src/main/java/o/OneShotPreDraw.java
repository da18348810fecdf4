/*
 * Runs a Runnable once, just before the view's next draw, then unregisters itself. install
 * registers one instance as both a pre-draw listener and an attach-state listener. The first
 * pre-draw or a detach removes both registrations, so a detach before any draw drops the action
 * without running it. On attach, the cached observer is refreshed with the view's current one.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDraw implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final Runnable action;
    private final View view;
    private ViewTreeObserver viewTreeObserver;

    private OneShotPreDraw(View view, Runnable runnable) {
        this.view = view;
        this.viewTreeObserver = view.getViewTreeObserver();
        this.action = runnable;
    }

    public static OneShotPreDraw install(View view, Runnable runnable) {
        if (view != null) {
            OneShotPreDraw oneShotPreDraw = new OneShotPreDraw(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(oneShotPreDraw);
            view.addOnAttachStateChangeListener(oneShotPreDraw);
            return oneShotPreDraw;
        }
        throw new NullPointerException("view == null");
    }

    @Override
    public final boolean onPreDraw() {
        removeListeners();
        this.action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    private void removeListeners() {
        // A dead observer can no longer be unregistered from, so the view's current observer is
        // used instead.
        if (this.viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.viewTreeObserver = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        removeListeners();
    }
}
