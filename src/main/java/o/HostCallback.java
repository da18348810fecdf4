/*
 * Base for objects that give hosted fragments access to an activity, its context and a main
 * Handler. Subclasses supply the host object through getHost. The remaining hooks return fixed
 * defaults: no dump output, no panel view, no options, always enabled.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import java.io.PrintWriter;

public abstract class HostCallback<E> extends ViewContainer {
    final Activity activity;
    final Context context;
    public final Handler handler;
    /**
     * Each callback gets its own HostManagerImpl, created before the context check.
     */
    final HostManager helper;
    private final int flags;

    public void dump(String prefix, PrintWriter printWriter, String[] args) {
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(this.context);
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public void onReady() {
    }

    @Override
    public View onCreatePanelView(int id) {
        return null;
    }

    public boolean hasOption(String name) {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public abstract E getHost();

    /**
     * The activity is stored before the check, but a null context aborts construction with a
     * NullPointerException.
     */
    private HostCallback(Activity activity, Context context, Handler handler) {
        this.helper = new HostManagerImpl();
        this.activity = activity;
        if (context != null) {
            this.context = context;
            this.handler = handler;
            this.flags = 0;
            return;
        }
        throw new NullPointerException("context == null");
    }

    HostCallback(HostActivity hostActivity) {
        // The host activity serves as both activity and context. new Handler() binds to the
        // constructing thread's Looper, so this must run on a thread that has one.
        this(hostActivity, hostActivity, new Handler());
    }

    public final void dispatchIntent(HostedFragment fragment, Intent intent, int requestCode, Bundle bundle) {
        // Only the stored context, intent and bundle are passed to ActivityStarter.
        ActivityStarter.startActivity(this.context, intent, bundle);
    }

    final Activity getActivity() {
        return this.activity;
    }

    final Context getContext() {
        return this.context;
    }
}
