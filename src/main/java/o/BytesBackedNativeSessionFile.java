/*
 * Abstract base for a session that owns a title, a subtitle, a custom view and a menu, and can be
 * invalidated or finished. Subclasses supply all of these. Listeners implement the nested
 * interface to learn of creation, preparation, item clicks and destruction, and each callback
 * receives the session it belongs to.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class BytesBackedNativeSessionFile {
    /**
     * Holds any object the caller attaches to the session; nothing in this class reads it.
     */
    Object sessionTag;
    boolean sessionFlag;

    /**
     * Defaults to false; subclasses override it to report an optional title.
     */
    public boolean isOptionalTitle() {
        return false;
    }

    public abstract void applySubtitle(CharSequence text);

    public abstract void applySubtitleResource(int resId);

    public abstract void applyTitleResource(int resId);

    public abstract void applyTitleText(CharSequence text);

    public abstract void attachView(View view);

    public abstract void finishSession();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract void invalidateSession();

    public abstract CharSequence readSubtitle();

    public abstract CharSequence readTitle();

    public abstract View resolveCustomView();

    /**
     * Only stores the flag; subclasses that override this decide what the flag changes.
     */
    public void setSessionFlag(boolean sessionFlag) {
        this.sessionFlag = sessionFlag;
    }

    /**
     * A listener gets the session with each call, so one listener can serve several sessions.
     */
    public interface dispatchDisplayHint {
        void onDestroyActionMode(BytesBackedNativeSessionFile session);

        boolean onActionItemClicked(BytesBackedNativeSessionFile session, MenuItem item);

        boolean onCreateActionMode(BytesBackedNativeSessionFile session, Menu menu);

        boolean onPrepareActionMode(BytesBackedNativeSessionFile session, Menu menu);
    }
}
